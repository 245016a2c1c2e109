package app.resources;

/**
 * Every value here is a public static field that is not final, so any class can read it and any
 * class can reassign it at run time. Each read fetches the current field value; the compiler does
 * not fold it into the caller the way it would a constant. The class declares no constructor, so
 * Java supplies a public no-argument one. Marking the class final only blocks subclassing. All
 * initializers run once, in textual order, when the class is first initialized.
 */
public final class ResourceIds {
   /**
    * Int values are not unique across fields. A and Q both hold 1, and many other fields share
    * numbers across the naming runs. Code that compares against these fields cannot tell from the
    * value alone which field it came from. Because none of them are constant expressions, they
    * also cannot serve as switch case labels.
    */
   public static int A = 1;
   /**
    * A0 holds 37, the same number as z5. The letter-plus-5 run starts at A5 = 38 and climbs by one
    * per letter, so renumbering one field here can make it collide with a neighbour in the same
    * run.
    */
   public static int A0 = 37;
   /**
    * None of these fields is volatile. If one thread writes a field after class initialization,
    * Java gives no guarantee that another thread sees the new value unless both synchronize.
    * Values set by the initializers themselves are visible to every thread that uses the class
    * after it has been initialized.
    */
   public static int A2 = 4;
   /**
    * A3 has no initializer, so it keeps the int default 0. The same holds for F0, G3, H2, J3, M4,
    * N1, O0, O4, P, P1, R0, R2, U2, U3, X2, Y5, a3, e3, g4, i1, j2, j3, m1, n, o1, t1, w2, y4 and
    * z.
    */
   public static int A3;
   public static int A4 = 2;
   public static int A5 = 38;
   public static int B = 2;
   /**
    * B0 and B5 both hold 39, C0 and C5 both hold 40, and D0 and D5 both hold 41. The letter-plus-0
    * run starts at A0 = 37 and skips 38, which A5 holds, so for three letters it runs level with
    * the letter-plus-5 run. An if chain testing these fields matches whichever one it tests first.
    */
   public static int B0 = 39;
   public static int B2 = 5;
   public static int B4 = 3;
   public static int B5 = 39;
   public static int C = 3;
   public static int C0 = 40;
   public static int C2 = 6;
   public static int C4 = 4;
   public static int C5 = 40;
   /**
    * The single upper-case letters A through K count from 1 to 11. N then drops back to 3, P is
    * left at 0, and Q through Z count from 1 to 10. L, M and O are int arrays, not ints. For
    * example, Z is 10, so Z + 1 equals K.
    */
   public static int D = 4;
   public static int D0 = 41;
   public static int D2 = 7;
   public static int D4 = 5;
   public static int D5 = 41;
   public static int E = 5;
   public static int E2 = 8;
   public static int E4 = 6;
   public static int E5 = 42;
   public static int F = 6;
   /**
    * F0 stays 0, and G0 restarts the letter-plus-0 numbering at 1, with H0 through L0 continuing
    * up to 6. The names E0 and M0 belong to arrays declared further down, so that run has no int
    * for those letters.
    */
   public static int F0;
   public static int F2 = 9;
   public static int F4 = 7;
   public static int F5 = 43;
   public static int G = 7;
   public static int G0 = 1;
   public static int G3;
   public static int G4 = 8;
   public static int G5 = 44;
   public static int H = 8;
   public static int H0 = 2;
   public static int H2;
   public static int H4 = 9;
   public static int H5 = 45;
   public static int I = 9;
   public static int I0 = 3;
   public static int I2 = 1;
   public static int I4 = 10;
   public static int I5 = 46;
   public static int J = 10;
   public static int J0 = 4;
   public static int J2 = 2;
   public static int J3;
   /**
    * J4 is 12 and K4 is 14. The letter-plus-4 run, which rose by one from A4 = 2 to I4 = 10, skips
    * 11 and 13 at this point. Later, Z4 = 11 takes one of those gaps, and Y4 = 10 repeats I4.
    */
   public static int J4 = 12;
   public static int J5 = 47;
   public static int K = 11;
   public static int K0 = 5;
   public static int K2 = 3;
   /**
    * K3 through S3 count from 1 to 9. U3 then falls back to 0, and V3 through Z3 count from 1 to 5
    * again, so V3 equals K3 and Z3 equals O3.
    */
   public static int K3 = 1;
   public static int K4 = 14;
   public static int K5 = 48;
   public static int L0 = 6;
   public static int L2 = 4;
   public static int L3 = 2;
   public static int L5 = 49;
   public static int M2 = 5;
   public static int M3 = 3;
   public static int M4;
   public static int M5 = 50;
   public static int N = 3;
   public static int N1;
   public static int N2 = 6;
   public static int N3 = 4;
   public static int N5 = 51;
   public static int O0;
   /**
    * O2 is 10 after N2 = 6, a jump of four. P2 is 11, which is also where the lower-case run a2 =
    * 11 through f2 = 16 begins, so a2 == P2.
    */
   public static int O2 = 10;
   public static int O3 = 5;
   public static int O4;
   public static int O5 = 52;
   public static int P;
   public static int P0 = 1;
   public static int P1;
   public static int P2 = 11;
   public static int P3 = 6;
   public static int P4 = 1;
   /**
    * P5 is 55 after O5 = 52, so no letter-plus-5 field holds 53 or 54. The run continues from Q5 =
    * 56 to W5 = 62. X5 is an array and Y5 stays 0, so Z5 = 1 does not continue the sequence.
    */
   public static int P5 = 55;
   public static int Q = 1;
   /**
    * Q1 through Z1 count from 1 to 10 in step with Q through Z. For each of those ten letters, the
    * plain field and its 1-suffixed field hold the same number; for example, T and T1 are both 4.
    */
   public static int Q1 = 1;
   public static int Q3 = 7;
   public static int Q4 = 2;
   public static int Q5 = 56;
   public static int R = 2;
   public static int R0;
   public static int R1 = 2;
   public static int R2;
   public static int R3 = 8;
   public static int R4 = 3;
   public static int R5 = 57;
   public static int S = 3;
   public static int S0 = 1;
   public static int S1 = 3;
   public static int S2 = 1;
   public static int S3 = 9;
   public static int S4 = 4;
   public static int S5 = 58;
   public static int T = 4;
   public static int T0 = 2;
   public static int T1 = 4;
   public static int T4 = 5;
   public static int T5 = 59;
   public static int U = 5;
   public static int U1 = 5;
   public static int U2;
   public static int U3;
   public static int U4 = 6;
   public static int U5 = 60;
   public static int V = 6;
   public static int V1 = 6;
   public static int V2 = 1;
   public static int V3 = 1;
   public static int V4 = 7;
   public static int V5 = 61;
   public static int W = 7;
   public static int W1 = 7;
   public static int W3 = 2;
   public static int W4 = 8;
   public static int W5 = 62;
   public static int X = 8;
   public static int X1 = 8;
   public static int X2;
   public static int X3 = 3;
   public static int X4 = 9;
   public static int Y = 9;
   public static int Y1 = 9;
   public static int Y2 = 1;
   public static int Y3 = 4;
   public static int Y4 = 10;
   public static int Y5;
   public static int Z = 10;
   public static int Z1 = 10;
   public static int Z3 = 5;
   public static int Z4 = 11;
   public static int Z5 = 1;
   /**
    * a0 through z0 count from 11 to 36, and a5 through z5 count from 12 to 37. For every
    * lower-case letter the 5-suffixed field is the 0-suffixed one plus 1; for example, m0 is 23
    * and m5 is 24.
    */
   public static int a0 = 11;
   public static int a2 = 11;
   public static int a3;
   public static int a4 = 6;
   public static int a5 = 12;
   public static int a6 = 2;
   public static int b0 = 12;
   public static int b2 = 12;
   public static int b3 = 1;
   public static int b4 = 9;
   public static int b5 = 13;
   public static int c0 = 13;
   public static int c2 = 13;
   public static int c3 = 2;
   public static int c4 = 10;
   public static int c5 = 14;
   public static int d0 = 14;
   public static int d2 = 14;
   public static int d5 = 15;
   public static int e0 = 15;
   public static int e2 = 15;
   public static int e3;
   public static int e5 = 16;
   public static int f0 = 16;
   public static int f2 = 16;
   public static int f3 = 1;
   public static int f5 = 17;
   public static int g0 = 17;
   /**
    * g2 is 19 after f2 = 16, skipping 17 and 18, and h2 continues at 20. No 2-suffixed field in
    * the class holds 17 or 18.
    */
   public static int g2 = 19;
   public static int g3 = 2;
   public static int g4;
   public static int g5 = 18;
   public static int h0 = 18;
   public static int h2 = 20;
   public static int h4 = 1;
   public static int h5 = 19;
   public static int i0 = 19;
   public static int i1;
   public static int i4 = 2;
   public static int i5 = 20;
   public static int j0 = 20;
   public static int j1 = 1;
   public static int j2;
   public static int j3;
   public static int j4 = 3;
   public static int j5 = 21;
   public static int k0 = 21;
   public static int k2 = 1;
   public static int k4 = 4;
   public static int k5 = 22;
   public static int l0 = 22;
   public static int l2 = 2;
   public static int l4 = 5;
   public static int l5 = 23;
   public static int m0 = 23;
   public static int m1;
   public static int m4 = 6;
   public static int m5 = 24;
   public static int n;
   public static int n0 = 24;
   public static int n2 = 1;
   public static int n4 = 7;
   public static int n5 = 25;
   public static int o = 1;
   public static int o0 = 25;
   public static int o1;
   public static int o2 = 2;
   public static int o5 = 26;
   public static int p0 = 26;
   public static int p1 = 1;
   public static int p2 = 3;
   public static int p5 = 27;
   public static int q0 = 27;
   public static int q2 = 4;
   public static int q5 = 28;
   public static int r0 = 28;
   /**
    * r2 is 6 after q2 = 4, so the run from n2 = 1 to u2 = 9 has no field holding 5. Among the
    * 2-suffixed fields, only M2 in the upper-case run holds 5.
    */
   public static int r2 = 6;
   public static int r5 = 29;
   public static int s0 = 29;
   public static int s2 = 7;
   public static int s5 = 30;
   public static int t0 = 30;
   public static int t1;
   public static int t2 = 8;
   public static int t5 = 31;
   public static int u0 = 31;
   public static int u1 = 1;
   public static int u2 = 9;
   public static int u5 = 32;
   public static int v0 = 32;
   public static int v1 = 2;
   public static int v5 = 33;
   public static int w0 = 33;
   public static int w2;
   public static int w5 = 34;
   public static int x0 = 34;
   public static int x2 = 1;
   public static int x5 = 35;
   public static int y0 = 35;
   public static int y2 = 2;
   public static int y4;
   public static int y5 = 36;
   public static int z;
   public static int z0 = 36;
   public static int z2 = 3;
   public static int z4 = 1;
   public static int z5 = 37;
   /**
    * a is a shared, mutable array. Any code can reassign the field or overwrite an element, and
    * every holder of the same reference sees the change. It has 29 elements, so valid indices run
    * from 0 to 28 and a[29] throws ArrayIndexOutOfBoundsException. The values rise in order, so
    * inserting one moves every later element up one index.
    */
   public static int[] a = new int[]{
         2130968645,
         2130968652,
         2130968653,
         2130968818,
         2130968819,
         2130968820,
         2130968821,
         2130968822,
         2130968823,
         2130968862,
         2130968891,
         2130968892,
         2130968919,
         2130969064,
         2130969071,
         2130969080,
         2130969081,
         2130969085,
         2130969102,
         2130969123,
         2130969240,
         2130969306,
         2130969392,
         2130969399,
         2130969400,
         2130969528,
         2130969531,
         2130969627,
         2130969637
   };
   /**
    * b has one element, so 0 is its only valid index. The same number also opens H1 and d1, but
    * those are separate arrays, so writing b[0] leaves H1[0] and d1[0] unchanged.
    */
   public static int[] b = new int[]{16842931};
   /**
    * c has one element. Its value also appears inside M, Y0, Z0, b1 and c6, and each of those
    * copies is an independent int slot.
    */
   public static int[] c = new int[]{16843071};
   /**
    * d has length 0. A loop over it runs zero times, d[0] throws ArrayIndexOutOfBoundsException,
    * and Arrays.binarySearch(d, v) returns -1 for any v. Code that needs at least one entry has to
    * check d.length first.
    */
   public static int[] d = new int[0];
   /**
    * e shares five of its six values with a; the exception is e[2]. For example, e[0] and a[0]
    * hold the same number, but e == a is false because they are distinct objects.
    */
   public static int[] e = new int[]{2130968645, 2130968652, 2130968778, 2130969064, 2130969531, 2130969637};
   public static int[] f = new int[]{2130968939, 2130969110};
   public static int[] g = new int[]{
         16842994,
         2130968716,
         2130968717,
         2130969229,
         2130969230,
         2130969302,
         2130969475,
         2130969488
   };
   /**
    * h and q4 hold the same six values in the same order but are separate array objects. h == q4
    * is false while Arrays.equals(h, q4) is true, and writing h[0] does not change q4[0].
    */
   public static int[] h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
   /**
    * i's second value is j's first value and is the only value in r4. i's first value opens p4, e6
    * and j6. Each copy is its own element, so editing one array leaves the others as they were.
    */
   public static int[] i = new int[]{16842960, 16843161};
   public static int[] j = new int[]{16843161, 16843849, 16843850, 16843851};
   /**
    * k holds three values just under 16.85 million, then five near 2.13 billion, in ascending
    * order. The larger values sit about 16.5 million below Integer.MAX_VALUE, so arithmetic on
    * them can overflow. For example, 2130969521 + 20000000 wraps around to -2143997775.
    */
   public static int[] k = new int[]{
         16842964,
         16843919,
         16844096,
         2130968919,
         2130968940,
         2130969219,
         2130969220,
         2130969521
   };
   public static int[] l = new int[]{2130969515, 2130969516, 2130969518, 2130969519};
   public static int[] m = new int[]{2130969213, 2130969214};
   /**
    * p and q each put one smaller value before three larger ones, in ascending order. q[0] appears
    * again at index 2 of t4, not at index 0, so positions do not line up between the arrays.
    */
   public static int[] p = new int[]{16843033, 2130969503, 2130969625, 2130969626};
   public static int[] q = new int[]{16843074, 2130969620, 2130969621, 2130969622};
   /**
    * r has seven elements, all in the lower range. Its first value also opens s, O, d3, X5 and c6.
    */
   public static int[] r = new int[]{
         16842804,
         16843117,
         16843118,
         16843119,
         16843120,
         16843666,
         16843667
   };
   /**
    * s has 21 elements, so valid indices run from 0 to 20. It contains x4's last four values at
    * s[15], s[16], s[19] and s[20], while x4 keeps them at indices 12 to 15. An index that is
    * valid in one array therefore does not locate the same value in the other.
    */
   public static int[] s = new int[]{
         16842804,
         2130968638,
         2130968639,
         2130968640,
         2130968641,
         2130968642,
         2130968903,
         2130968904,
         2130968905,
         2130968906,
         2130968908,
         2130968909,
         2130968910,
         2130968911,
         2130968965,
         2130968991,
         2130969001,
         2130969149,
         2130969222,
         2130969572,
         2130969600
   };
   /**
    * t is the longest array in the class at 127 elements, so t[126] is its last valid index. Its
    * values rise strictly from first to last, which is the order Arrays.binarySearch requires; a
    * value inserted out of place would break such a lookup.
    */
   public static int[] t = new int[]{
         16842839,
         16842926,
         2130968576,
         2130968577,
         2130968578,
         2130968579,
         2130968580,
         2130968581,
         2130968582,
         2130968583,
         2130968584,
         2130968585,
         2130968586,
         2130968587,
         2130968588,
         2130968590,
         2130968591,
         2130968592,
         2130968593,
         2130968594,
         2130968595,
         2130968596,
         2130968597,
         2130968598,
         2130968599,
         2130968600,
         2130968601,
         2130968602,
         2130968603,
         2130968604,
         2130968605,
         2130968606,
         2130968607,
         2130968608,
         2130968613,
         2130968616,
         2130968617,
         2130968618,
         2130968619,
         2130968637,
         2130968680,
         2130968709,
         2130968710,
         2130968711,
         2130968712,
         2130968713,
         2130968718,
         2130968719,
         2130968734,
         2130968743,
         2130968787,
         2130968788,
         2130968789,
         2130968790,
         2130968791,
         2130968792,
         2130968793,
         2130968800,
         2130968801,
         2130968807,
         2130968833,
         2130968888,
         2130968889,
         2130968890,
         2130968893,
         2130968895,
         2130968913,
         2130968914,
         2130968916,
         2130968917,
         2130968918,
         2130969080,
         2130969094,
         2130969225,
         2130969226,
         2130969227,
         2130969228,
         2130969231,
         2130969232,
         2130969233,
         2130969234,
         2130969235,
         2130969236,
         2130969237,
         2130969238,
         2130969239,
         2130969342,
         2130969343,
         2130969344,
         2130969391,
         2130969393,
         2130969404,
         2130969406,
         2130969407,
         2130969408,
         2130969453,
         2130969455,
         2130969456,
         2130969457,
         2130969500,
         2130969501,
         2130969539,
         2130969583,
         2130969585,
         2130969586,
         2130969587,
         2130969589,
         2130969590,
         2130969591,
         2130969592,
         2130969595,
         2130969596,
         2130969639,
         2130969640,
         2130969641,
         2130969642,
         2130969676,
         2130969685,
         2130969686,
         2130969687,
         2130969688,
         2130969689,
         2130969690,
         2130969691,
         2130969692,
         2130969693,
         2130969694
   };
   /**
    * u holds seven ascending values, all in the upper range. Its length is 7, so any index taken
    * from an int field must be at most 6.
    */
   public static int[] u = new int[]{
         2130968646, 2130968656, 2130968658, 2130969083, 2130969274, 2130969311, 2130969675
   };
   public static int[] v = new int[]{
         16843065,
         2130969069,
         2130969103,
         2130969283,
         2130969468,
         2130969470,
         2130969650,
         2130969653,
         2130969655
   };
   /**
    * w and x open with the same two values, so w[0] == x[0] and w[1] == x[1]. w's last three
    * values, w[8] to w[10], match z1's three values in order, but z1 is a separate array, so
    * changing w[8] leaves z1[0] as it was.
    */
   public static int[] w = new int[]{
         2130968654,
         2130968919,
         2130968952,
         2130968953,
         2130968954,
         2130968955,
         2130968956,
         2130969072,
         2130969336,
         2130969338,
         2130969339
   };
   public static int[] x = new int[]{
         2130968654,
         2130968919,
         2130969115,
         2130969118,
         2130969120,
         2130969121,
         2130969124,
         2130969136,
         2130969137,
         2130969138,
         2130969148,
         2130969281
   };
   /**
    * y ends with the same pair of values that make up W2. O, k1, O1, G2, t3, T3 and N4 also each
    * contain that pair.
    */
   public static int[] y = new int[]{
         16843840, 2130968654, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968674, 2130968675, 2130968676, 2130969006, 2130969462, 2130969465
   };
   /**
    * L is an int array with one element, while its neighbours K (11) and N (3) are ints. The
    * upper-case single-letter names switch between int and int[], so reading L as a number does
    * not compile.
    */
   public static int[] L = new int[]{2130968620};
   /**
    * M has 13 elements. Its first two values also sit next to each other in Y0, Z0 and b1. Its
    * last five values are five of T3's seven consecutive values; T3 also has two that M skips.
    */
   public static int[] M = new int[]{
         16843071,
         16843072,
         2130968723,
         2130968724,
         2130968725,
         2130968728,
         2130968729,
         2130968731,
         2130968824,
         2130968825,
         2130968827,
         2130968828,
         2130968830
   };
   /**
    * O has 42 elements, so valid indices run from 0 to 41. The seven lower-range values come first
    * and all 35 upper-range values follow, keeping the whole array in ascending order.
    */
   public static int[] O = new int[]{
         16842804,
         16842901,
         16842904,
         16842923,
         16843039,
         16843087,
         16843237,
         2130968737,
         2130968738,
         2130968741,
         2130968742,
         2130968744,
         2130968745,
         2130968746,
         2130968748,
         2130968749,
         2130968750,
         2130968751,
         2130968752,
         2130968753,
         2130968754,
         2130968759,
         2130968760,
         2130968761,
         2130968763,
         2130968771,
         2130968772,
         2130968773,
         2130968774,
         2130968775,
         2130968776,
         2130968777,
         2130968930,
         2130969070,
         2130969086,
         2130969090,
         2130969425,
         2130969462,
         2130969465,
         2130969472,
         2130969597,
         2130969601
   };
   /**
    * E0 has seven values and shares two of them with i2. Those values sit at E0[4] and E0[6] but
    * at i2[1] and i2[2].
    */
   public static int[] E0 = new int[]{
         2130968736,
         2130968755,
         2130968756,
         2130968757,
         2130969460,
         2130969489,
         2130969490
   };
   public static int[] M0 = new int[]{2130969104, 2130969106, 2130969107};
   public static int[] N0 = new int[]{2130968767, 2130968770};
   public static int[] Q0 = new int[]{2130968768, 2130969266, 2130969461};
   /**
    * U0 has 17 elements. U0[14] holds the same number as a[27], and b6 also contains it, yet
    * writing any one of these slots affects only its own array.
    */
   public static int[] U0 = new int[]{
         2130968783,
         2130968784,
         2130968831,
         2130968942,
         2130968943,
         2130968944,
         2130968945,
         2130968946,
         2130968947,
         2130968948,
         2130969277,
         2130969438,
         2130969440,
         2130969522,
         2130969627,
         2130969628,
         2130969638
   };
   public static int[] V0 = new int[]{2130969157, 2130969158};
   public static int[] W0 = new int[]{16843173, 16843551, 16844359, 2130968621, 2130969145};
   public static int[] X0 = new int[]{16843015, 2130968714, 2130968720, 2130968721};
   /**
    * Y0 has 110 elements, indices 0 to 109. The first 27, Y0[0] to Y0[26], are lower-range values,
    * and the remaining 83 are upper-range values, all in ascending order.
    */
   public static int[] Y0 = new int[]{
         16842948,
         16842960,
         16842972,
         16842996,
         16842997,
         16842999,
         16843000,
         16843001,
         16843002,
         16843039,
         16843040,
         16843071,
         16843072,
         16843551,
         16843552,
         16843553,
         16843554,
         16843555,
         16843556,
         16843557,
         16843558,
         16843559,
         16843560,
         16843701,
         16843702,
         16843770,
         16843840,
         2130968624,
         2130968662,
         2130968663,
         2130968664,
         2130968733,
         2130968813,
         2130968814,
         2130968902,
         2130968967,
         2130968968,
         2130968969,
         2130968970,
         2130968971,
         2130968972,
         2130968973,
         2130968974,
         2130968975,
         2130968976,
         2130968977,
         2130968978,
         2130968979,
         2130968981,
         2130968982,
         2130968983,
         2130968984,
         2130968985,
         2130969159,
         2130969160,
         2130969161,
         2130969162,
         2130969163,
         2130969164,
         2130969165,
         2130969166,
         2130969167,
         2130969168,
         2130969169,
         2130969170,
         2130969171,
         2130969172,
         2130969173,
         2130969174,
         2130969175,
         2130969176,
         2130969177,
         2130969178,
         2130969179,
         2130969180,
         2130969181,
         2130969182,
         2130969183,
         2130969184,
         2130969185,
         2130969186,
         2130969187,
         2130969188,
         2130969189,
         2130969190,
         2130969191,
         2130969192,
         2130969193,
         2130969194,
         2130969195,
         2130969196,
         2130969197,
         2130969198,
         2130969199,
         2130969200,
         2130969202,
         2130969203,
         2130969204,
         2130969205,
         2130969206,
         2130969207,
         2130969208,
         2130969209,
         2130969296,
         2130969297,
         2130969350,
         2130969359,
         2130969659,
         2130969661,
         2130969677
   };
   /**
    * Z0 has 91 elements. It shares with Y0 a long upper-range run from 2130968967 to 2130969209,
    * in which neither array has 2130968980 or 2130969201; d1 holds the latter. Z0 ends with
    * 2130969212, which Y0 does not contain.
    */
   public static int[] Z0 = new int[]{
         16842948,
         16842965,
         16842966,
         16842967,
         16842968,
         16842969,
         16842972,
         16843039,
         16843040,
         16843071,
         16843072,
         16843699,
         16843700,
         16843840,
         2130968662,
         2130968663,
         2130968664,
         2130968733,
         2130968810,
         2130968813,
         2130968814,
         2130968967,
         2130968968,
         2130968969,
         2130968970,
         2130968971,
         2130968972,
         2130968973,
         2130968974,
         2130968975,
         2130968976,
         2130968977,
         2130968978,
         2130968979,
         2130968981,
         2130968982,
         2130968983,
         2130968984,
         2130968985,
         2130969151,
         2130969159,
         2130969160,
         2130969161,
         2130969162,
         2130969163,
         2130969164,
         2130969165,
         2130969166,
         2130969167,
         2130969168,
         2130969169,
         2130969170,
         2130969171,
         2130969172,
         2130969173,
         2130969174,
         2130969175,
         2130969176,
         2130969177,
         2130969178,
         2130969179,
         2130969180,
         2130969181,
         2130969182,
         2130969183,
         2130969184,
         2130969185,
         2130969186,
         2130969187,
         2130969188,
         2130969189,
         2130969190,
         2130969191,
         2130969192,
         2130969193,
         2130969194,
         2130969195,
         2130969196,
         2130969197,
         2130969198,
         2130969199,
         2130969200,
         2130969202,
         2130969203,
         2130969204,
         2130969205,
         2130969206,
         2130969207,
         2130969208,
         2130969209,
         2130969212
   };
   public static int[] a1 = new int[]{2130968816, 2130969363};
   /**
    * b1 has the same sequence as Y0, plus 16843189, 16843190 and 2130968883, and without Y0's last
    * value, giving 112 elements. The insertions come early, so Y0[13] is 16843551 while b1[13] is
    * 16843189, and an index into one array cannot be reused for the other.
    */
   public static int[] b1 = new int[]{
         16842948,
         16842960,
         16842972,
         16842996,
         16842997,
         16842999,
         16843000,
         16843001,
         16843002,
         16843039,
         16843040,
         16843071,
         16843072,
         16843189,
         16843190,
         16843551,
         16843552,
         16843553,
         16843554,
         16843555,
         16843556,
         16843557,
         16843558,
         16843559,
         16843560,
         16843701,
         16843702,
         16843770,
         16843840,
         2130968624,
         2130968662,
         2130968663,
         2130968664,
         2130968733,
         2130968813,
         2130968814,
         2130968883,
         2130968902,
         2130968967,
         2130968968,
         2130968969,
         2130968970,
         2130968971,
         2130968972,
         2130968973,
         2130968974,
         2130968975,
         2130968976,
         2130968977,
         2130968978,
         2130968979,
         2130968981,
         2130968982,
         2130968983,
         2130968984,
         2130968985,
         2130969159,
         2130969160,
         2130969161,
         2130969162,
         2130969163,
         2130969164,
         2130969165,
         2130969166,
         2130969167,
         2130969168,
         2130969169,
         2130969170,
         2130969171,
         2130969172,
         2130969173,
         2130969174,
         2130969175,
         2130969176,
         2130969177,
         2130969178,
         2130969179,
         2130969180,
         2130969181,
         2130969182,
         2130969183,
         2130969184,
         2130969185,
         2130969186,
         2130969187,
         2130969188,
         2130969189,
         2130969190,
         2130969191,
         2130969192,
         2130969193,
         2130969194,
         2130969195,
         2130969196,
         2130969197,
         2130969198,
         2130969199,
         2130969200,
         2130969202,
         2130969203,
         2130969204,
         2130969205,
         2130969206,
         2130969207,
         2130969208,
         2130969209,
         2130969296,
         2130969297,
         2130969350,
         2130969359,
         2130969659,
         2130969661
   };
   public static int[] c1 = new int[]{2130969144, 2130969520};
   /**
    * d1 has seven values. d1[0] equals b[0] and H1[0], and d1[4] is the 2130969201 that Y0, Z0 and
    * b1 lack.
    */
   public static int[] d1 = new int[]{
         16842931, 2130969154, 2130969155, 2130969156, 2130969201, 2130969210, 2130969211
   };
   /**
    * e1 holds nine values from 2130968856 upward. 2130968862 is absent between e1[6] and e1[7],
    * and that number appears as a[9].
    */
   public static int[] e1 = new int[]{
         2130968636,
         2130968856,
         2130968857,
         2130968858,
         2130968859,
         2130968860,
         2130968861,
         2130968863,
         2130968864
   };
   public static int[] f1 = new int[]{
         2130968632,
         2130968634,
         2130968659,
         2130968786,
         2130968907,
         2130969005,
         2130969499,
         2130969604
   };
   public static int[] g1 = new int[]{2130968782, 2130968919, 2130968949, 2130969070, 2130969472, 2130969485};
   public static int[] h1 = new int[]{2130968666, 2130968667};
   /**
    * k1 has 17 elements. Its first value also opens d4 and N4, and sits at k3[0] and l3[1].
    */
   public static int[] k1 = new int[]{
         16842766,
         2130968654,
         2130968655,
         2130968679,
         2130968919,
         2130968930,
         2130968957,
         2130968958,
         2130969070,
         2130969084,
         2130969276,
         2130969398,
         2130969425,
         2130969462,
         2130969465,
         2130969472,
         2130969668
   };
   /**
    * l1's single value equals h1[0], so l1 has the same content as the first element of h1, though
    * it is a separate object.
    */
   public static int[] l1 = new int[]{2130968666};
   public static int[] n1 = new int[]{2130969132, 2130969223};
   public static int[] q1 = new int[]{
         2130968993,
         2130968994,
         2130968995,
         2130968996,
         2130968997,
         2130968998,
         2130968999
   };
   public static int[] r1 = new int[]{
         16844082,
         16844083,
         16844095,
         16844143,
         16844144,
         2130968990,
         2130969000,
         2130969001,
         2130969002,
         2130969666
   };
   public static int[] s1 = new int[]{16843017, 16843264, 2130969003};
   public static int[] w1 = new int[]{
         16843165,
         16843166,
         16843169,
         16843170,
         16843171,
         16843172,
         16843265,
         16843275,
         16844048,
         16844049,
         16844050,
         16844051
   };
   /**
    * x1 shares its first value with W0[0]. Its second value does not appear in W0.
    */
   public static int[] x1 = new int[]{16843173, 16844052};
   public static int[] y1 = new int[]{
         2130968623,
         2130968696,
         2130968832,
         2130968853,
         2130969331,
         2130969426,
         2130969427,
         2130969436,
         2130969679
   };
   public static int[] z1 = new int[]{2130969336, 2130969338, 2130969339};
   /**
    * A1 has 18 elements. B1 and D1 both drop A1's 16843552 and 16843553 and add four values at the
    * end, giving 20 each. The values A1 drops appear in d6.
    */
   public static int[] A1 = new int[]{
         16843551,
         16843552,
         16843553,
         16843554,
         16843555,
         16843556,
         16843557,
         16843558,
         16843559,
         16843560,
         16843770,
         16843840,
         2130968855,
         2130969004,
         2130969296,
         2130969298,
         2130969659,
         2130969661
   };
   /**
    * B1 ends with 2130969681 to 2130969684, one higher at each position than D1's 2130969680 to
    * 2130969683. For example, B1[16] is 2130969681 while D1[16] is 2130969680, and positions 0 to
    * 15 match between the two arrays.
    */
   public static int[] B1 = new int[]{
         16843551,
         16843554,
         16843555,
         16843556,
         16843557,
         16843558,
         16843559,
         16843560,
         16843770,
         16843840,
         2130968855,
         2130969004,
         2130969296,
         2130969298,
         2130969659,
         2130969661,
         2130969681,
         2130969682,
         2130969683,
         2130969684
   };
   public static int[] C1 = new int[]{
         2130968855,
         2130968902,
         2130969004,
         2130969142,
         2130969298,
         2130969350,
         2130969353,
         2130969354,
         2130969355,
         2130969356,
         2130969491,
         2130969659
   };
   public static int[] D1 = new int[]{
         16843551,
         16843554,
         16843555,
         16843556,
         16843557,
         16843558,
         16843559,
         16843560,
         16843770,
         16843840,
         2130968855,
         2130969004,
         2130969296,
         2130969298,
         2130969659,
         2130969661,
         2130969680,
         2130969681,
         2130969682,
         2130969683
   };
   public static int[] E1 = new int[]{
         2130969004,
         2130969298,
         2130969299,
         2130969300,
         2130969315,
         2130969317,
         2130969318,
         2130969663,
         2130969664,
         2130969665
   };
   /**
    * F1 has 68 elements. In the run from 2130969159 to 2130969209 it omits 2130969190, which Y0,
    * Z0, b1 and y3 include. From that point on, F1's positions trail the same values in those
    * arrays by one.
    */
   public static int[] F1 = new int[]{
         16842948,
         16842996,
         16842997,
         16842999,
         16843000,
         16843001,
         16843002,
         16843701,
         16843702,
         2130968662,
         2130968663,
         2130968664,
         2130968733,
         2130968813,
         2130968814,
         2130969159,
         2130969160,
         2130969161,
         2130969162,
         2130969163,
         2130969164,
         2130969165,
         2130969166,
         2130969167,
         2130969168,
         2130969169,
         2130969170,
         2130969171,
         2130969172,
         2130969173,
         2130969174,
         2130969175,
         2130969176,
         2130969177,
         2130969178,
         2130969179,
         2130969180,
         2130969181,
         2130969182,
         2130969183,
         2130969184,
         2130969185,
         2130969186,
         2130969187,
         2130969188,
         2130969189,
         2130969191,
         2130969192,
         2130969193,
         2130969194,
         2130969195,
         2130969196,
         2130969197,
         2130969198,
         2130969199,
         2130969200,
         2130969202,
         2130969203,
         2130969204,
         2130969205,
         2130969206,
         2130969207,
         2130969208,
         2130969209,
         2130969275,
         2130969279,
         2130969282,
         2130969286
   };
   public static int[] G1 = new int[]{
         16842927,
         16842948,
         16843046,
         16843047,
         16843048,
         2130968892,
         2130968894,
         2130969280,
         2130969471
   };
   public static int[] H1 = new int[]{16842931, 16842996, 16842997, 16843137};
   public static int[] I1 = new int[]{2130969101, 2130969105};
   public static int[] J1 = new int[]{16843436, 16843437};
   /**
    * K1 holds four consecutive values, so K1[k] equals 2130968647 + k for k from 0 to 3.
    */
   public static int[] K1 = new int[]{2130968647, 2130968648, 2130968649, 2130968650};
   /**
    * L1 holds five consecutive values, so L1[k] equals 2130969243 + k for k from 0 to 4.
    */
   public static int[] L1 = new int[]{
         2130969243, 2130969244, 2130969245, 2130969246, 2130969247
   };
   public static int[] M1 = new int[]{16843296};
   /**
    * O1 has 21 elements. O1[1] to O1[4] equal v2[0] to v2[3], and O1[6] and O1[7] equal h6[1] and
    * h6[2].
    */
   public static int[] O1 = new int[]{
         16842964,
         16843191,
         16843192,
         16843193,
         16843194,
         16843237,
         2130968654,
         2130968655,
         2130968841,
         2130968919,
         2130969085,
         2130969087,
         2130969088,
         2130969089,
         2130969091,
         2130969092,
         2130969425,
         2130969462,
         2130969465,
         2130969523,
         2130969524
   };
   public static int[] i2 = new int[]{2130968735, 2130969460, 2130969490};
   public static int[] m2 = new int[]{
         16843277,
         2130968866,
         2130968867,
         2130968868,
         2130968869,
         2130969310,
         2130969405,
         2130969695,
         2130969696,
         2130969697
   };
   public static int[] v2 = new int[]{
         16843191,
         16843192,
         16843193,
         16843194,
         2130969116,
         2130969125,
         2130969126,
         2130969133,
         2130969134,
         2130969138
   };
   public static int[] G2 = new int[]{
         16843237,
         2130968727,
         2130968737,
         2130968739,
         2130968740,
         2130968741,
         2130969425,
         2130969462,
         2130969465,
         2130969517,
         2130969523,
         2130969524
   };
   /**
    * Q2 and T2 have equal contents but are distinct objects, so Arrays.equals(Q2, T2) is true and
    * Q2 == T2 is false. Index 1 of each holds u4's only value, and the value at their index 0 is
    * X0[2].
    */
   public static int[] Q2 = new int[]{2130968720, 2130969670};
   public static int[] T2 = new int[]{2130968720, 2130969670};
   public static int[] W2 = new int[]{2130969462, 2130969465};
   /**
    * Z2 and d3 differ only at index 0; their values at indices 1 and 2 match.
    */
   public static int[] Z2 = new int[]{16843958, 16844159, 2130969222};
   public static int[] d3 = new int[]{16842804, 16844159, 2130969222};
   public static int[] h3 = new int[]{2130968769, 2130969143};
   public static int[] i3 = new int[]{2130969305};
   /**
    * k3 has six values. l3 contains the first five of them but not k3[5].
    */
   public static int[] k3 = new int[]{
         16842766, 16842960, 16843156, 16843230, 16843231, 16843232
   };
   /**
    * l3 has 23 elements, so valid indices run from 0 to 22. Its values ascend.
    */
   public static int[] l3 = new int[]{
         16842754,
         16842766,
         16842960,
         16843014,
         16843156,
         16843230,
         16843231,
         16843233,
         16843234,
         16843235,
         16843236,
         16843237,
         16843375,
         2130968589,
         2130968609,
         2130968611,
         2130968622,
         2130968817,
         2130969091,
         2130969092,
         2130969314,
         2130969469,
         2130969644
   };
   public static int[] m3 = new int[]{
         16842926,
         16843052,
         16843053,
         16843054,
         16843055,
         16843056,
         16843057,
         2130969397,
         2130969525
   };
   /**
    * n3 holds six consecutive values, so n3[k] equals 2130969287 + k for k from 0 to 5.
    */
   public static int[] n3 = new int[]{
         2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292
   };
   public static int[] o3 = new int[]{
         2130968624, 2130968902, 2130969295, 2130969297, 2130969350, 2130969659
   };
   public static int[] p3 = new int[]{2130969316, 2130969319};
   public static int[] q3 = new int[]{2130968628, 2130968854, 2130969151, 2130969293, 2130969296, 2130969473};
   public static int[] r3 = new int[]{2130968872, 2130969152};
   public static int[] s3 = new int[]{2130969569, 2130969570, 2130969571};
   /**
    * t3 has 23 elements, indices 0 to 22. t3[0] equals h6[0], k[0] and O1[0].
    */
   public static int[] t3 = new int[]{
         16842964,
         16842973,
         16843039,
         2130968919,
         2130969061,
         2130969115,
         2130969117,
         2130969119,
         2130969120,
         2130969121,
         2130969122,
         2130969125,
         2130969126,
         2130969127,
         2130969128,
         2130969129,
         2130969130,
         2130969131,
         2130969135,
         2130969138,
         2130969281,
         2130969462,
         2130969465
   };
   public static int[] u3 = new int[]{2130968766, 2130969568};
   public static int[] v3 = new int[]{
         2130968899,
         2130968900,
         2130968901,
         2130969221,
         2130969271,
         2130969278,
         2130969301,
         2130969308,
         2130969320,
         2130969645,
         2130969646,
         2130969647
   };
   public static int[] w3 = new int[]{16843126, 16843465, 2130969330};
   public static int[] x3 = new int[]{2130969514};
   public static int[] y3 = new int[]{
         16842972, 16843551, 2130969190, 2130969296, 2130969677
   };
   public static int[] z3 = new int[]{2130969266};
   public static int[] B3 = new int[]{2130969284, 2130969673};
   public static int[] C3 = new int[]{2130969335, 2130969341};
   public static int[] D3 = new int[]{
         16842948,
         16842987,
         16842993,
         2130968959,
         2130968960,
         2130968961,
         2130968962,
         2130968963,
         2130969153,
         2130969422,
         2130969498,
         2130969504
   };
   public static int[] E3 = new int[]{2130969111};
   public static int[] F3 = new int[]{2130968673};
   /**
    * H3 has 17 elements. Its third value, 16843296, is the only value in M1.
    */
   public static int[] H3 = new int[]{
         16842970,
         16843039,
         16843296,
         16843364,
         2130968771,
         2130968809,
         2130968873,
         2130969007,
         2130969093,
         2130969150,
         2130969401,
         2130969402,
         2130969446,
         2130969447,
         2130969527,
         2130969535,
         2130969678
   };
   /**
    * I3 holds ten values from 2130968836 to 2130968846, with 2130968841 absent, so I3[5] is
    * 2130968842, not 836 + 5. The absent value sits at O1[8].
    */
   public static int[] I3 = new int[]{
         2130968836,
         2130968837,
         2130968838,
         2130968839,
         2130968840,
         2130968842,
         2130968843,
         2130968844,
         2130968845,
         2130968846
   };
   /**
    * T3 holds 2130968824 to 2130968830 consecutively at indices 0 to 6, then four upper values.
    */
   public static int[] T3 = new int[]{
         2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130969462, 2130969465, 2130969523, 2130969524
   };
   /**
    * d4 has 22 elements. Its first value is the same as k1[0] and N4[0].
    */
   public static int[] d4 = new int[]{
         16842766,
         16842788,
         16843078,
         16843486,
         16843487,
         2130969059,
         2130969060,
         2130969146,
         2130969147,
         2130969605,
         2130969606,
         2130969607,
         2130969608,
         2130969609,
         2130969617,
         2130969618,
         2130969619,
         2130969623,
         2130969650,
         2130969651,
         2130969652,
         2130969654
   };
   /**
    * e4 holds three consecutive values, so e4[k] equals 2130969495 + k for k from 0 to 2.
    */
   public static int[] e4 = new int[]{2130969495, 2130969496, 2130969497};
   public static int[] f4 = new int[]{
         16843039, 2130968610, 2130968625, 2130968651, 2130968654, 2130968655, 2130968919, 2130969272
   };
   public static int[] o4 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969392};
   public static int[] p4 = new int[]{16842960, 2130968815};
   public static int[] q4 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
   public static int[] r4 = new int[]{16843161};
   public static int[] s4 = new int[]{2130968879};
   /**
    * t4 has 14 elements. The value at t4[2] is also q[0].
    */
   public static int[] t4 = new int[]{
         16843044,
         16843045,
         16843074,
         2130969474,
         2130969502,
         2130969537,
         2130969538,
         2130969540,
         2130969610,
         2130969611,
         2130969612,
         2130969649,
         2130969656,
         2130969657
   };
   public static int[] u4 = new int[]{2130969670};
   public static int[] v4 = new int[]{16842754, 16842994, 16843087};
   /**
    * w4 has 26 elements. From w4[0] to w4[22] each value is 2130969541 plus its index. w4[23] is
    * 2130969565, one more than that pattern gives, because 2130969564 is not in the array; w4[25]
    * is 2130969567.
    */
   public static int[] w4 = new int[]{
         2130969541,
         2130969542,
         2130969543,
         2130969544,
         2130969545,
         2130969546,
         2130969547,
         2130969548,
         2130969549,
         2130969550,
         2130969551,
         2130969552,
         2130969553,
         2130969554,
         2130969555,
         2130969556,
         2130969557,
         2130969558,
         2130969559,
         2130969560,
         2130969561,
         2130969562,
         2130969563,
         2130969565,
         2130969566,
         2130969567
   };
   /**
    * x4 has 16 elements. The first 12 are lower-range values, and the last four also appear in s.
    */
   public static int[] x4 = new int[]{
         16842901,
         16842902,
         16842903,
         16842904,
         16842906,
         16842907,
         16843105,
         16843106,
         16843107,
         16843108,
         16843692,
         16844165,
         2130968991,
         2130969001,
         2130969572,
         2130969600
   };
   public static int[] L4 = new int[]{2130969598};
   /**
    * N4 has 63 elements, so valid indices run from 0 to 62. Its first value also opens k1 and d4.
    */
   public static int[] N4 = new int[]{
         16842766,
         16842906,
         16843088,
         2130968685,
         2130968686,
         2130968687,
         2130968688,
         2130968689,
         2130968690,
         2130968691,
         2130968692,
         2130968693,
         2130968694,
         2130968695,
         2130968847,
         2130968848,
         2130968849,
         2130968850,
         2130968851,
         2130968852,
         2130968922,
         2130968923,
         2130968924,
         2130968925,
         2130968926,
         2130968927,
         2130968931,
         2130968932,
         2130968933,
         2130968934,
         2130968935,
         2130968937,
         2130968938,
         2130968941,
         2130969065,
         2130969066,
         2130969067,
         2130969068,
         2130969076,
         2130969077,
         2130969078,
         2130969079,
         2130969345,
         2130969346,
         2130969347,
         2130969348,
         2130969349,
         2130969360,
         2130969361,
         2130969362,
         2130969394,
         2130969395,
         2130969396,
         2130969462,
         2130969465,
         2130969509,
         2130969510,
         2130969511,
         2130969512,
         2130969513,
         2130969532,
         2130969533,
         2130969534
   };
   public static int[] X5 = new int[]{16842804, 2130968928, 2130968929};
   /**
    * b6 has 30 elements. b6[5] to b6[10] hold the same six consecutive values as a[3] to a[8], so
    * the same number sits two positions later in b6 than in a.
    */
   public static int[] b6 = new int[]{
         16842927,
         16843072,
         2130968715,
         2130968780,
         2130968781,
         2130968818,
         2130968819,
         2130968820,
         2130968821,
         2130968822,
         2130968823,
         2130969240,
         2130969241,
         2130969273,
         2130969281,
         2130969303,
         2130969304,
         2130969392,
         2130969528,
         2130969529,
         2130969530,
         2130969627,
         2130969629,
         2130969630,
         2130969631,
         2130969632,
         2130969633,
         2130969634,
         2130969635,
         2130969636
   };
   public static int[] c6 = new int[]{
         16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968654
   };
   /**
    * d6 holds eleven lower-range values. The first nine are consecutive, from 16843552 to
    * 16843560.
    */
   public static int[] d6 = new int[]{
         16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840
   };
   /**
    * e6 has 11 elements. Its first value is the same as i[0], p4[0] and j6[0].
    */
   public static int[] e6 = new int[]{
         16842960,
         2130968643,
         2130968811,
         2130968812,
         2130968915,
         2130969152,
         2130969294,
         2130969350,
         2130969505,
         2130969658,
         2130969660
   };
   public static int[] f6 = new int[]{2130968815, 2130969410, 2130969411, 2130969412, 2130969413};
   public static int[] g6 = new int[]{16842752, 16842970, 2130969337, 2130969340, 2130969602};
   /**
    * h6's first value also opens k, O1 and t3. Its other two values appear together in k1 and O1.
    */
   public static int[] h6 = new int[]{16842964, 2130968654, 2130968655};
   /**
    * i6 holds one value. That value also opens Y0, Z0, b1, F1 and D3, and sits at G1[1].
    */
   public static int[] i6 = new int[]{16842948};
   /**
    * j6 holds three ascending values. The first also opens i, p4 and e6, and the second is the
    * only value in b.
    */
   public static int[] j6 = new int[]{16842960, 16842994, 16842995};
}
