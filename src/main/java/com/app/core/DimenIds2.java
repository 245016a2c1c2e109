/*
 * Holds resource identifiers as public static int fields, in three parts: number literals in an
 * upper-case and a lower-case group, two short aliases copied from lower-case fields, and a block
 * copied from R.string. No field is final, so readers load each value from this class at run time
 * instead of having it inlined. The aliases and the R.string block are filled by static
 * initialisers, which run top to bottom, so each copy takes the value its source holds at that
 * moment.
 */
package com.app.core;

/* Generated resource identifiers. */
public final class DimenIds2
{

    /**
     * The 26 upper-case literals rise strictly from DIMEN_A to DIMEN_Z, but not in steps of one:
     * DIMEN_B is 2131886422 and DIMEN_C is 2131886425, a gap of 3, so no value can be worked out
     * from its neighbour or its letter.
     */
    public static int DIMEN_A = 2131886421;
    public static int DIMEN_B = 2131886422;
    public static int DIMEN_C = 2131886425;
    public static int DIMEN_D = 2131886441;
    public static int DIMEN_E = 2131886442;
    public static int DIMEN_F = 2131886443;
    public static int DIMEN_G = 2131886444;
    public static int DIMEN_H = 2131886445;
    public static int DIMEN_I = 2131886447;
    public static int DIMEN_J = 2131886448;
    public static int DIMEN_K = 2131886449;
    public static int DIMEN_L = 2131886451;
    public static int DIMEN_M = 2131886494;
    public static int DIMEN_N = 2131886495;
    public static int DIMEN_O = 2131886496;
    public static int DIMEN_P = 2131886497;
    public static int DIMEN_Q = 2131886499;
    public static int DIMEN_R = 2131886501;
    public static int DIMEN_S = 2131886505;
    public static int DIMEN_T = 2131886508;
    public static int DIMEN_U = 2131886513;
    public static int DIMEN_V = 2131886520;
    public static int DIMEN_W = 2131886521;
    public static int DIMEN_X = 2131886522;
    public static int DIMEN_Y = 2131886524;
    public static int DIMEN_Z = 2131886525;


    /**
     * Each letter has a plain name and a 0-suffixed twin. The plain names rise from 2131886081
     * (dimen_a) to 2131886349 (dimen_z), all below DIMEN_A at 2131886421, and the 0 names rise
     * from 2131886527 (dimen_a0) to 2131886671 (dimen_z0), all above DIMEN_Z at 2131886525, so all
     * 78 literals in this class differ.
     */
    public static int dimen_a = 2131886081;
    public static int dimen_a0 = 2131886527;
    public static int dimen_b = 2131886109;
    public static int dimen_b0 = 2131886528;
    public static int dimen_c = 2131886111;
    public static int dimen_c0 = 2131886530;
    public static int dimen_d = 2131886128;
    public static int dimen_d0 = 2131886531;
    public static int dimen_e = 2131886130;
    public static int dimen_e0 = 2131886536;
    public static int dimen_f = 2131886132;
    public static int dimen_f0 = 2131886539;
    public static int dimen_g = 2131886138;
    public static int dimen_g0 = 2131886540;
    public static int dimen_h = 2131886178;
    public static int dimen_h0 = 2131886546;
    public static int dimen_i = 2131886180;
    public static int dimen_i0 = 2131886555;
    public static int dimen_j = 2131886181;
    public static int dimen_j0 = 2131886575;
    public static int dimen_k = 2131886182;
    public static int dimen_k0 = 2131886576;
    public static int dimen_l = 2131886183;
    public static int dimen_l0 = 2131886581;
    public static int dimen_m = 2131886187;
    public static int dimen_m0 = 2131886584;
    public static int dimen_n = 2131886193;
    public static int dimen_n0 = 2131886598;
    public static int dimen_o = 2131886196;
    public static int dimen_o0 = 2131886599;
    public static int dimen_p = 2131886197;
    public static int dimen_p0 = 2131886600;
    public static int dimen_q = 2131886201;
    public static int dimen_q0 = 2131886601;
    public static int dimen_r = 2131886202;
    public static int dimen_r0 = 2131886602;
    public static int dimen_s = 2131886285;
    public static int dimen_s0 = 2131886626;
    /**
     * dimen_t is the source of the alias t below; t copies it once at class initialisation, so a
     * later assignment to dimen_t leaves t at 2131886292.
     */
    public static int dimen_t = 2131886292;
    public static int dimen_t0 = 2131886630;
    public static int dimen_u = 2131886293;
    public static int dimen_u0 = 2131886640;
    /**
     * dimen_v feeds the alias v in the same way, so v keeps 2131886294 even if dimen_v is
     * reassigned afterwards.
     */
    public static int dimen_v = 2131886294;
    public static int dimen_v0 = 2131886655;
    public static int dimen_w = 2131886295;
    public static int dimen_w0 = 2131886658;
    public static int dimen_x = 2131886324;
    public static int dimen_x0 = 2131886659;
    public static int dimen_y = 2131886345;
    public static int dimen_y0 = 2131886662;
    public static int dimen_z = 2131886349;
    public static int dimen_z0 = 2131886671;

    /** Short names that the bindings read for the two values above. */
    public static int t = dimen_t;
    /**
     * Both aliases must stay below their sources: Java rejects a static initialiser that reads a
     * later static field by its simple name, so moving t or v above dimen_t or dimen_v stops the
     * class from compiling.
     */
    public static int v = dimen_v;

    /** Strings that no slot holds: the generated ids. */
    public static int aboutText = R.string.aboutText;
    /**
     * amountFormat, loadingMessage and ratingFormat are also declared in StringIds from the same
     * R.string entries, so both classes hold equal values for these names; reassigning one class's
     * field does not change the other.
     */
    public static int amountFormat = R.string.amountFormat;
    public static int backPressMessage = R.string.backPressMessage;
    public static int buyAllPaymentLabel = R.string.buyAllPaymentLabel;
    public static int ccStatusOff = R.string.ccStatusOff;
    public static int ccStatusOn = R.string.ccStatusOn;
    public static int couponMessage = R.string.couponMessage;
    public static int customerFeedbackText = R.string.customerFeedbackText;
    public static int default_font = R.string.default_font;
    public static int discountText = R.string.discountText;
    public static int emailConfirmationFormat = R.string.emailConfirmationFormat;
    public static int genericErrorMessage = R.string.genericErrorMessage;
    public static int headerText = R.string.headerText;
    public static int helpTextFormat = R.string.helpTextFormat;
    public static int helplineLabel = R.string.helplineLabel;
    /**
     * labelNegative and labelPositive read different R.string entries from label_negative and
     * label_positive below, so the camel-case and underscore names are separate ids.
     */
    public static int labelNegative = R.string.labelNegative;
    public static int labelPositive = R.string.labelPositive;
    public static int label_negative = R.string.label_negative;
    public static int label_neutral = R.string.label_neutral;
    public static int label_positive = R.string.label_positive;
    public static int loadingMessage = R.string.loadingMessage;
    public static int miniPlayerError = R.string.miniPlayerError;
    public static int notificationText = R.string.notificationText;
    public static int notificationTicker = R.string.notificationTicker;
    public static int notificationTitle = R.string.notificationTitle;
    public static int offlineText = R.string.offlineText;
    public static int orderFailedStatus = R.string.orderFailedStatus;
    public static int orderFailureHelpFormat = R.string.orderFailureHelpFormat;
    public static int paymentFailedStatus = R.string.paymentFailedStatus;
    public static int paymentFailureHelpFormat = R.string.paymentFailureHelpFormat;
    public static int paymentSuccessStatus = R.string.paymentSuccessStatus;
    public static int playerErrorMessage = R.string.playerErrorMessage;
    public static int pleaseWait = R.string.pleaseWait;
    public static int positionLabel = R.string.positionLabel;
    public static int priceFormat = R.string.priceFormat;
    public static int priceText = R.string.priceText;
    public static int productNotAvailable = R.string.productNotAvailable;
    public static int profileError = R.string.profileError;
    public static int programGuideText = R.string.programGuideText;
    public static int ratingFormat = R.string.ratingFormat;
    public static int reserveOrderFailed = R.string.reserveOrderFailed;
    public static int returnPolicyText = R.string.returnPolicyText;
    public static int roaOfflineText = R.string.roaOfflineText;
    public static int soldOut = R.string.soldOut;
    /**
     * Each stringSlot field takes the R.string entry of the same name; the number in the name says
     * nothing about the id it holds.
     */
    public static int stringSlot03 = R.string.stringSlot03;
    public static int stringSlot04 = R.string.stringSlot04;
    public static int stringSlot48 = R.string.stringSlot48;
    public static int stringSlot51 = R.string.stringSlot51;
    public static int successTitle = R.string.successTitle;
    public static int termsOfUseText = R.string.termsOfUseText;
    public static int watchLiveText = R.string.watchLiveText;
}
