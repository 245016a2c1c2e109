/*
 * Holds string and layout identifiers as public static int fields: literal numbers in an
 * upper-case and a lower-case group, then a block whose values are copied from R.string and
 * R.layout during class initialisation. No field is final, so readers load each value from this
 * class at run time, and the copied block keeps what the R fields held when StringIds was first
 * initialised.
 */
package com.app.core;

/* Generated string resource identifiers. */
public final class StringIds
{
    /**
     * STRING_A to STRING_L run in steps of one from 2131624020 to 2131624031, then the sequence
     * jumps to STRING_M at 2131624149.
     */
    public static int STRING_A = 2131624020;
    public static int STRING_B = 2131624021;
    public static int STRING_C = 2131624022;
    public static int STRING_D = 2131624023;
    public static int STRING_E = 2131624024;
    public static int STRING_F = 2131624025;
    public static int STRING_G = 2131624026;
    public static int STRING_H = 2131624027;
    public static int STRING_I = 2131624028;
    public static int STRING_J = 2131624029;
    public static int STRING_K = 2131624030;
    public static int STRING_L = 2131624031;
    public static int STRING_M = 2131624149;
    public static int STRING_N = 2131624150;
    public static int STRING_O = 2131624151;
    public static int STRING_P = 2131624152;
    public static int STRING_Q = 2131624153;
    public static int STRING_R = 2131624154;
    /**
     * From STRING_R (2131624154) the steps widen to 4, 2, 2, 1 and 1, ending at STRING_W,
     * 2131624164.
     */
    public static int STRING_S = 2131624158;
    public static int STRING_T = 2131624160;
    public static int STRING_U = 2131624162;
    public static int STRING_V = 2131624163;
    public static int STRING_W = 2131624164;

    /**
     * The lower-case group ends at string_z, 2131624019, one below STRING_A, and rises with gaps
     * such as string_h (2131623971) to string_i (2131623973), so all 49 literals here are
     * distinct.
     */
    public static int string_a = 2131623964;
    public static int string_b = 2131623965;
    public static int string_c = 2131623966;
    public static int string_d = 2131623967;
    public static int string_e = 2131623968;
    public static int string_f = 2131623969;
    public static int string_g = 2131623970;
    public static int string_h = 2131623971;
    public static int string_i = 2131623973;
    public static int string_j = 2131623975;
    /**
     * string_k is 18 above string_j, and string_m is 12 above string_l.
     */
    public static int string_k = 2131623993;
    public static int string_l = 2131623994;
    public static int string_m = 2131624006;
    public static int string_n = 2131624007;
    public static int string_o = 2131624008;
    public static int string_p = 2131624009;
    public static int string_q = 2131624010;
    public static int string_r = 2131624011;
    public static int string_s = 2131624012;
    public static int string_t = 2131624013;
    public static int string_u = 2131624014;
    public static int string_v = 2131624015;
    public static int string_w = 2131624016;
    public static int string_x = 2131624017;
    public static int string_y = 2131624018;
    public static int string_z = 2131624019;

    /**
     * Names that no number above holds: the generated R's layouts and strings.
     */
    public static int actionDialog = R.layout.layout_dialog_logout_exit;
    public static int activityVod = R.layout.activity_vod;
    public static int amountFormat = R.string.amountFormat;
    public static int budgetPayUnavailable = R.string.budgetPayUnavailable;
    public static int buttonListLayout = R.layout.layout_dialog_product_specification;
    public static int creditAvailableFormat = R.string.creditAvailableFormat;
    public static int creditExceedsAvailable = R.string.creditExceedsAvailable;
    public static int creditExceedsTotal = R.string.creditExceedsTotal;
    public static int dialogMessage = R.string.dialogMessage;
    public static int dialogTitle = R.string.dialogTitle;
    public static int discardOrderMessage = R.string.discardOrderMessage;
    /**
     * errorDialog and messageDialog both read R.layout.dialog_message, so they hold the same id
     * and cannot be told apart by value.
     */
    public static int errorDialog = R.layout.dialog_message;
    public static int failureMessage = R.string.failureMessage;
    public static int featureCategoryLayout = R.layout.feature_category_item;
    public static int featureItemLayout = R.layout.product_specification_item;
    public static int fragmentTermsAndConditions = R.layout.fragment_terms_and_conditions;
    public static int infoPanel = R.layout.layout_dialog_product_description;
    public static int invalidPromoCode = R.string.invalidPromoCode;
    public static int invalidStoreCredit = R.string.invalidStoreCredit;
    public static int itemImagePager = R.layout.item_image_pager;
    public static int itemTextLayout = R.layout.chip_login_indicator;
    public static int layout_error_video = R.layout.layout_error_video;
    public static int loading = R.string.loading;
    public static int loadingMessage = R.string.loadingMessage;
    /**
     * The names here do not track the R entries they read: loginForm reads activty_login, while
     * loginLayout and loginScreen read fragment_recently_on_air and activity_program_guide; only
     * the right-hand reference decides the value.
     */
    public static int loginForm = R.layout.activty_login;
    public static int loginLayout = R.layout.fragment_recently_on_air;
    public static int loginScreen = R.layout.activity_program_guide;
    public static int messageDialog = R.layout.dialog_message;
    public static int orderReleased = R.string.orderReleased;
    public static int panel = R.layout.keyboard_promocode;
    public static int payableAmountFormat = R.string.payableAmountFormat;
    public static int payment_detail = R.layout.activity_checkout;
    public static int player_controls = R.layout.layout_custom_keyboard;
    public static int player_screen = R.layout.layout_home_live_video;
    public static int productDetail = R.layout.activity_review;
    public static int promoCodeApplied = R.string.promoCodeApplied;
    /**
     * ratingFormat, like amountFormat and loadingMessage above, matches the field of the same name
     * in DimenIds2 because both read the same R.string entry.
     */
    public static int ratingFormat = R.string.ratingFormat;
    public static int recentlyOnAir = R.string.recentlyOnAir;
    public static int scrollForm = R.layout.layout_dialog_marketing_popup;
    public static int scrollFormLayout = R.layout.layout_dialog_program_guide_description;
    public static int storeCreditApplied = R.string.storeCreditApplied;
    public static int storeCreditKeyboardScreen = R.layout.popup_store_credit;
    public static int termsAndConditions = R.string.termsAndConditions;
    public static int todayLeadingValue = R.string.todayLeadingValue;
    public static int vodListItem = R.layout.vod_list_item;
}
