package com.app.core;

/* Generated layout resource identifiers. */
public final class LayoutIds
{
    /**
     * These fields are public static but not final, so any code can reassign them at run time, and
     * none of them is a compile-time constant. They cannot serve as case labels in a switch
     * statement; compare them with if/else or look them up in a map instead.
     */
    public static int LAYOUT_A = 2131427472;
    /**
     * The numbered suffixes are separate fields, not an index. LAYOUT_A0 (2131427603) is not
     * LAYOUT_A (2131427472) plus an offset, so a loop cannot step from one to the next.
     */
    public static int LAYOUT_A0 = 2131427603;
    public static int LAYOUT_A1 = 2131427815;
    public static int LAYOUT_A2 = 2131428018;
    public static int LAYOUT_A3 = 2131428138;
    public static int LAYOUT_A4 = 2131428295;
    public static int LAYOUT_A5 = 2131428375;
    /**
     * Letter order does not give evenly spaced values. LAYOUT_A is 2131427472 and LAYOUT_B is
     * 2131427473, but LAYOUT_W is 2131427494 and LAYOUT_X is 2131427496, a step of two.
     */
    public static int LAYOUT_B = 2131427473;
    public static int LAYOUT_B0 = 2131427610;
    public static int LAYOUT_B1 = 2131427816;
    public static int LAYOUT_B2 = 2131428021;
    public static int LAYOUT_B3 = 2131428142;
    public static int LAYOUT_B4 = 2131428296;
    public static int LAYOUT_C = 2131427474;
    public static int LAYOUT_C0 = 2131427611;
    public static int LAYOUT_C1 = 2131427818;
    public static int LAYOUT_C2 = 2131428026;
    public static int LAYOUT_C3 = 2131428143;
    public static int LAYOUT_C4 = 2131428297;
    public static int LAYOUT_D = 2131427475;
    public static int LAYOUT_D0 = 2131427612;
    public static int LAYOUT_D1 = 2131427819;
    public static int LAYOUT_D2 = 2131428032;
    public static int LAYOUT_D3 = 2131428145;
    public static int LAYOUT_D4 = 2131428298;
    public static int LAYOUT_E = 2131427476;
    public static int LAYOUT_E0 = 2131427626;
    public static int LAYOUT_E1 = 2131427820;
    public static int LAYOUT_E2 = 2131428033;
    public static int LAYOUT_E3 = 2131428146;
    public static int LAYOUT_E4 = 2131428299;
    public static int LAYOUT_F = 2131427477;
    public static int LAYOUT_F0 = 2131427627;
    public static int LAYOUT_F1 = 2131427861;
    public static int LAYOUT_F2 = 2131428035;
    public static int LAYOUT_F3 = 2131428157;
    public static int LAYOUT_F4 = 2131428300;
    public static int LAYOUT_G = 2131427478;
    public static int LAYOUT_G0 = 2131427633;
    public static int LAYOUT_G1 = 2131427866;
    public static int LAYOUT_G2 = 2131428037;
    public static int LAYOUT_G3 = 2131428158;
    public static int LAYOUT_G4 = 2131428301;
    public static int LAYOUT_H = 2131427479;
    public static int LAYOUT_H0 = 2131427634;
    public static int LAYOUT_H1 = 2131427867;
    public static int LAYOUT_H2 = 2131428038;
    public static int LAYOUT_H3 = 2131428171;
    public static int LAYOUT_H4 = 2131428302;
    public static int LAYOUT_I = 2131427480;
    public static int LAYOUT_I0 = 2131427638;
    public static int LAYOUT_I1 = 2131427869;
    public static int LAYOUT_I2 = 2131428041;
    public static int LAYOUT_I3 = 2131428172;
    public static int LAYOUT_I4 = 2131428303;
    public static int LAYOUT_J = 2131427481;
    public static int LAYOUT_J0 = 2131427639;
    public static int LAYOUT_J1 = 2131427871;
    public static int LAYOUT_J2 = 2131428042;
    public static int LAYOUT_J3 = 2131428178;
    public static int LAYOUT_J4 = 2131428304;
    public static int LAYOUT_K = 2131427482;
    public static int LAYOUT_K0 = 2131427696;
    public static int LAYOUT_K1 = 2131427872;
    public static int LAYOUT_K2 = 2131428043;
    public static int LAYOUT_K3 = 2131428180;
    public static int LAYOUT_K4 = 2131428305;
    public static int LAYOUT_L = 2131427483;
    public static int LAYOUT_L0 = 2131427697;
    public static int LAYOUT_L1 = 2131427873;
    public static int LAYOUT_L2 = 2131428046;
    public static int LAYOUT_L3 = 2131428184;
    public static int LAYOUT_L4 = 2131428306;
    public static int LAYOUT_M = 2131427484;
    public static int LAYOUT_M0 = 2131427702;
    public static int LAYOUT_M1 = 2131427874;
    public static int LAYOUT_M2 = 2131428047;
    public static int LAYOUT_M3 = 2131428185;
    public static int LAYOUT_M4 = 2131428307;
    public static int LAYOUT_N = 2131427485;
    public static int LAYOUT_N0 = 2131427708;
    public static int LAYOUT_N1 = 2131427875;
    public static int LAYOUT_N2 = 2131428049;
    public static int LAYOUT_N3 = 2131428186;
    public static int LAYOUT_N4 = 2131428308;
    public static int LAYOUT_O = 2131427486;
    public static int LAYOUT_O0 = 2131427713;
    public static int LAYOUT_O1 = 2131427876;
    public static int LAYOUT_O2 = 2131428050;
    public static int LAYOUT_O3 = 2131428187;
    public static int LAYOUT_O4 = 2131428309;
    public static int LAYOUT_P = 2131427487;
    public static int LAYOUT_P0 = 2131427718;
    public static int LAYOUT_P1 = 2131427877;
    public static int LAYOUT_P2 = 2131428051;
    public static int LAYOUT_P3 = 2131428207;
    public static int LAYOUT_P4 = 2131428311;
    public static int LAYOUT_Q = 2131427488;
    public static int LAYOUT_Q0 = 2131427719;
    public static int LAYOUT_Q1 = 2131427878;
    public static int LAYOUT_Q2 = 2131428052;
    public static int LAYOUT_Q3 = 2131428214;
    public static int LAYOUT_Q4 = 2131428312;
    public static int LAYOUT_R = 2131427489;
    public static int LAYOUT_R0 = 2131427720;
    public static int LAYOUT_R1 = 2131427879;
    public static int LAYOUT_R2 = 2131428054;
    public static int LAYOUT_R3 = 2131428220;
    public static int LAYOUT_R4 = 2131428313;
    public static int LAYOUT_S = 2131427490;
    public static int LAYOUT_S0 = 2131427721;
    public static int LAYOUT_S1 = 2131427880;
    public static int LAYOUT_S2 = 2131428057;
    public static int LAYOUT_S3 = 2131428230;
    public static int LAYOUT_S4 = 2131428315;
    public static int LAYOUT_T = 2131427491;
    public static int LAYOUT_T0 = 2131427722;
    public static int LAYOUT_T1 = 2131427881;
    public static int LAYOUT_T2 = 2131428058;
    public static int LAYOUT_T3 = 2131428233;
    public static int LAYOUT_T4 = 2131428319;
    public static int LAYOUT_U = 2131427492;
    public static int LAYOUT_U0 = 2131427725;
    public static int LAYOUT_U1 = 2131427882;
    public static int LAYOUT_U2 = 2131428060;
    public static int LAYOUT_U3 = 2131428242;
    public static int LAYOUT_U4 = 2131428320;
    public static int LAYOUT_V = 2131427493;
    public static int LAYOUT_V0 = 2131427726;
    public static int LAYOUT_V1 = 2131427883;
    public static int LAYOUT_V2 = 2131428061;
    public static int LAYOUT_V3 = 2131428243;
    public static int LAYOUT_V4 = 2131428321;
    public static int LAYOUT_W = 2131427494;
    public static int LAYOUT_W0 = 2131427727;
    public static int LAYOUT_W1 = 2131427884;
    public static int LAYOUT_W2 = 2131428062;
    public static int LAYOUT_W3 = 2131428244;
    public static int LAYOUT_W4 = 2131428322;
    /**
     * The gap between LAYOUT_W and LAYOUT_X shows the list has holes. Code that assumes every
     * integer in a range belongs to one of these fields will accept values that match no field.
     */
    public static int LAYOUT_X = 2131427496;
    public static int LAYOUT_X0 = 2131427761;
    public static int LAYOUT_X1 = 2131427885;
    public static int LAYOUT_X2 = 2131428064;
    public static int LAYOUT_X3 = 2131428260;
    public static int LAYOUT_X4 = 2131428326;
    public static int LAYOUT_Y = 2131427497;
    public static int LAYOUT_Y0 = 2131427762;
    public static int LAYOUT_Y1 = 2131427886;
    public static int LAYOUT_Y2 = 2131428066;
    public static int LAYOUT_Y3 = 2131428261;
    public static int LAYOUT_Y4 = 2131428327;
    /**
     * The uppercase group ends here. Its values range from 2131427472 up to 2131428375
     * (LAYOUT_A5), so a range check on this group alone would take in many lowercase values as
     * well.
     */
    public static int LAYOUT_Z = 2131427498;
    public static int LAYOUT_Z0 = 2131427763;
    public static int LAYOUT_Z1 = 2131427887;
    public static int LAYOUT_Z2 = 2131428067;
    public static int LAYOUT_Z3 = 2131428262;
    public static int LAYOUT_Z4 = 2131428328;
    /**
     * Java names are case-sensitive, so layout_a and LAYOUT_A are different fields with different
     * values, 2131427332 and 2131427472. Changing only the case of a reference silently selects
     * another layout.
     */
    public static int layout_a = 2131427332;
    /**
     * The values here are not grouped by suffix. layout_a0 is 2131427499, just above LAYOUT_Z at
     * 2131427498, so code cannot tell which group a value came from by its size.
     */
    public static int layout_a0 = 2131427499;
    public static int layout_a1 = 2131427764;
    public static int layout_a2 = 2131427888;
    public static int layout_a3 = 2131428068;
    public static int layout_a4 = 2131428263;
    /**
     * The lowercase letters have suffixes up to 5, but the uppercase letters reach suffix 5 only
     * at LAYOUT_A5. Do not assume the same suffixes exist in both groups.
     */
    public static int layout_a5 = 2131428329;
    public static int layout_b = 2131427338;
    public static int layout_b0 = 2131427500;
    public static int layout_b1 = 2131427765;
    public static int layout_b2 = 2131427889;
    public static int layout_b3 = 2131428073;
    public static int layout_b4 = 2131428264;
    public static int layout_b5 = 2131428332;
    public static int layout_c = 2131427341;
    public static int layout_c0 = 2131427501;
    public static int layout_c1 = 2131427766;
    public static int layout_c2 = 2131427890;
    public static int layout_c3 = 2131428074;
    public static int layout_c4 = 2131428266;
    public static int layout_c5 = 2131428333;
    public static int layout_d = 2131427347;
    public static int layout_d0 = 2131427502;
    public static int layout_d1 = 2131427767;
    public static int layout_d2 = 2131427891;
    public static int layout_d3 = 2131428075;
    public static int layout_d4 = 2131428267;
    public static int layout_d5 = 2131428334;
    public static int layout_e = 2131427348;
    public static int layout_e0 = 2131427504;
    public static int layout_e1 = 2131427768;
    public static int layout_e2 = 2131427892;
    public static int layout_e3 = 2131428076;
    public static int layout_e4 = 2131428268;
    public static int layout_e5 = 2131428335;
    public static int layout_f = 2131427413;
    public static int layout_f0 = 2131427505;
    public static int layout_f1 = 2131427769;
    public static int layout_f2 = 2131427893;
    public static int layout_f3 = 2131428077;
    public static int layout_f4 = 2131428269;
    public static int layout_f5 = 2131428336;
    public static int layout_g = 2131427414;
    public static int layout_g0 = 2131427507;
    public static int layout_g1 = 2131427770;
    public static int layout_g2 = 2131427894;
    public static int layout_g3 = 2131428078;
    public static int layout_g4 = 2131428270;
    public static int layout_g5 = 2131428337;
    public static int layout_h = 2131427421;
    public static int layout_h0 = 2131427508;
    public static int layout_h1 = 2131427771;
    public static int layout_h2 = 2131427895;
    public static int layout_h3 = 2131428079;
    public static int layout_h4 = 2131428273;
    public static int layout_h5 = 2131428339;
    public static int layout_i = 2131427424;
    public static int layout_i0 = 2131427509;
    public static int layout_i1 = 2131427783;
    public static int layout_i2 = 2131427896;
    public static int layout_i3 = 2131428080;
    public static int layout_i4 = 2131428274;
    public static int layout_i5 = 2131428341;
    public static int layout_j = 2131427442;
    public static int layout_j0 = 2131427510;
    public static int layout_j1 = 2131427785;
    public static int layout_j2 = 2131427898;
    public static int layout_j3 = 2131428081;
    public static int layout_j4 = 2131428275;
    public static int layout_j5 = 2131428342;
    public static int layout_k = 2131427454;
    public static int layout_k0 = 2131427512;
    public static int layout_k1 = 2131427786;
    public static int layout_k2 = 2131427935;
    public static int layout_k3 = 2131428082;
    public static int layout_k4 = 2131428276;
    public static int layout_k5 = 2131428343;
    public static int layout_l = 2131427455;
    public static int layout_l0 = 2131427516;
    public static int layout_l1 = 2131427787;
    public static int layout_l2 = 2131427936;
    public static int layout_l3 = 2131428083;
    public static int layout_l4 = 2131428277;
    public static int layout_l5 = 2131428346;
    public static int layout_m = 2131427456;
    public static int layout_m0 = 2131427517;
    public static int layout_m1 = 2131427788;
    public static int layout_m2 = 2131427976;
    public static int layout_m3 = 2131428088;
    public static int layout_m4 = 2131428278;
    public static int layout_m5 = 2131428351;
    public static int layout_n = 2131427457;
    public static int layout_n0 = 2131427519;
    public static int layout_n1 = 2131427789;
    public static int layout_n2 = 2131427977;
    public static int layout_n3 = 2131428095;
    public static int layout_n4 = 2131428279;
    public static int layout_n5 = 2131428353;
    public static int layout_o = 2131427458;
    public static int layout_o0 = 2131427520;
    public static int layout_o1 = 2131427790;
    public static int layout_o2 = 2131427978;
    public static int layout_o3 = 2131428096;
    public static int layout_o4 = 2131428280;
    public static int layout_o5 = 2131428354;
    public static int layout_p = 2131427459;
    public static int layout_p0 = 2131427528;
    public static int layout_p1 = 2131427791;
    public static int layout_p2 = 2131427979;
    public static int layout_p3 = 2131428097;
    public static int layout_p4 = 2131428281;
    public static int layout_p5 = 2131428355;
    public static int layout_q = 2131427460;
    public static int layout_q0 = 2131427534;
    public static int layout_q1 = 2131427792;
    public static int layout_q2 = 2131427981;
    public static int layout_q3 = 2131428111;
    public static int layout_q4 = 2131428283;
    public static int layout_q5 = 2131428356;
    public static int layout_r = 2131427461;
    public static int layout_r0 = 2131427537;
    public static int layout_r1 = 2131427793;
    public static int layout_r2 = 2131427988;
    public static int layout_r3 = 2131428123;
    public static int layout_r4 = 2131428285;
    public static int layout_r5 = 2131428358;
    public static int layout_s = 2131427462;
    public static int layout_s0 = 2131427538;
    public static int layout_s1 = 2131427794;
    public static int layout_s2 = 2131427989;
    public static int layout_s3 = 2131428125;
    public static int layout_s4 = 2131428287;
    public static int layout_s5 = 2131428367;
    public static int layout_t = 2131427463;
    public static int layout_t0 = 2131427539;
    public static int layout_t1 = 2131427801;
    public static int layout_t2 = 2131427990;
    public static int layout_t3 = 2131428126;
    public static int layout_t4 = 2131428288;
    public static int layout_t5 = 2131428368;
    public static int layout_u = 2131427464;
    public static int layout_u0 = 2131427567;
    public static int layout_u1 = 2131427802;
    public static int layout_u2 = 2131427996;
    public static int layout_u3 = 2131428132;
    public static int layout_u4 = 2131428289;
    public static int layout_u5 = 2131428369;
    public static int layout_v = 2131427467;
    public static int layout_v0 = 2131427571;
    public static int layout_v1 = 2131427809;
    public static int layout_v2 = 2131428006;
    public static int layout_v3 = 2131428133;
    public static int layout_v4 = 2131428290;
    public static int layout_v5 = 2131428370;
    public static int layout_w = 2131427468;
    public static int layout_w0 = 2131427573;
    public static int layout_w1 = 2131427810;
    public static int layout_w2 = 2131428008;
    public static int layout_w3 = 2131428134;
    public static int layout_w4 = 2131428291;
    public static int layout_w5 = 2131428371;
    public static int layout_x = 2131427469;
    public static int layout_x0 = 2131427578;
    public static int layout_x1 = 2131427811;
    public static int layout_x2 = 2131428009;
    public static int layout_x3 = 2131428135;
    public static int layout_x4 = 2131428292;
    public static int layout_x5 = 2131428372;
    public static int layout_y = 2131427470;
    public static int layout_y0 = 2131427582;
    public static int layout_y1 = 2131427812;
    public static int layout_y2 = 2131428014;
    public static int layout_y3 = 2131428136;
    public static int layout_y4 = 2131428293;
    public static int layout_y5 = 2131428373;
    public static int layout_z = 2131427471;
    public static int layout_z0 = 2131427590;
    public static int layout_z1 = 2131427814;
    public static int layout_z2 = 2131428017;
    public static int layout_z3 = 2131428137;
    public static int layout_z4 = 2131428294;
    /**
     * No two fields in this class share a value. A reverse lookup from value to name stays
     * unambiguous only while that holds, and reassigning a field at run time can break it.
     */
    public static int layout_z5 = 2131428374;

}
