package com.app.core;

/* Generated string resource identifiers. */
public final class StringIds
{
    /**
     * Fields are public static and not final, so they can be reassigned and are not compile-time
     * constants. They cannot be used as switch case labels.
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
    public static int STRING_S = 2131624158;
    public static int STRING_T = 2131624160;
    public static int STRING_U = 2131624162;
    public static int STRING_V = 2131624163;
    public static int STRING_W = 2131624164;

    /**
     * The lowercase values run below the uppercase ones, from 2131623964. string_z is 2131624019,
     * which is one less than STRING_A at 2131624020.
     */
    public static int string_a = 2131623964;
    public static int string_b = 2131623965;
    public static int string_c = 2131623966;
    public static int string_d = 2131623967;
    public static int string_e = 2131623968;
    public static int string_f = 2131623969;
    public static int string_g = 2131623970;
    public static int string_h = 2131623971;
    /**
     * There is a gap here. string_h is 2131623971 but string_i is 2131623973, so stepping by one
     * from one field does not reach the next.
     */
    public static int string_i = 2131623973;
    public static int string_j = 2131623975;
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

}
