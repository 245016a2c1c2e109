/*
 * Holds two kinds of public static, non-final fields: int values and int arrays of resource ids.
 * Apart from styleableValue01, the int values form short runs that count up from zero. Each array
 * is sorted in ascending order. Several arrays hold the same entries as arrays in
 * styleable.StyleableIds, but they are separate objects, so a change to one is not seen through
 * the other. Every array is shared by all its readers, so writing an element changes it wherever
 * it is read.
 */
package resource;

/**
 * This class specifies all the resource Id values as defined in the resources
 */
public final class StyleableIds {
    /**
     * This field stands alone: it is the only value here above 8, and it belongs to none of the
     * zero-based runs below.
     */
    public static int styleableValue01 = 45;
    /**
     * Fields with no initializer, such as this one, hold Java's default 0. Each of them opens a
     * run that counts up by one, for example styleableValue02 (0) through styleableValue08 (6),
     * and styleableValue09 (0) through styleableValue17 (8).
     */
    public static int styleableValue02;
    public static int styleableValue03 = 1;
    public static int styleableValue04 = 2;
    public static int styleableValue05 = 3;
    public static int styleableValue06 = 4;
    public static int styleableValue07 = 5;
    public static int styleableValue08 = 6;
    public static int styleableValue09;
    public static int styleableValue10 = 1;
    public static int styleableValue11 = 2;
    public static int styleableValue12 = 3;
    public static int styleableValue13 = 4;
    public static int styleableValue14 = 5;
    public static int styleableValue15 = 6;
    public static int styleableValue16 = 7;
    public static int styleableValue17 = 8;
    public static int styleableValue18;
    public static int styleableValue19 = 1;
    public static int styleableValue20 = 2;
    public static int styleableValue21;
    public static int styleableValue22 = 1;
    public static int styleableValue23;
    public static int styleableValue24 = 1;
    public static int styleableValue25 = 2;
    public static int styleableValue26 = 3;
    public static int styleableValue27 = 4;
    public static int styleableValue28;
    public static int styleableValue29 = 1;
    public static int styleableValue30 = 2;
    public static int styleableValue31 = 3;
    public static int styleableValue32;
    public static int styleableValue33 = 1;
    public static int styleableValue34 = 2;
    public static int styleableValue35 = 3;
    public static int styleableValue36;
    public static int styleableValue37 = 1;
    /**
     * It has the same five entries, in the same order, as styleable.StyleableIds.arrayFrameAttrs.
     * Because the entries are ascending, its smaller values come first, as in every array here.
     */
    public static int[] styleableArray01 = {16843173, 16843551, 16844359, 2130968621, 2130969145};
    public static int[] styleableArray02 = {2130969144, 2130969520};
    public static int[] styleableArray03 = {16842931, 2130969154, 2130969155, 2130969156, 2130969201, 2130969210, 2130969211};
    /**
     * Seven consecutive ids, 2130968993 through 2130968999, equal in content to
     * styleable.StyleableIds.arrayPanelAttrs.
     */
    public static int[] styleableArray04 = {2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999};
    /**
     * Equal in content to styleable.StyleableIds.arrayRecyclerAttrs, with ten entries.
     */
    public static int[] styleableArray05 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968990, 2130969000, 2130969001,
            2130969002, 2130969666};
    /**
     * Equal in content to styleable.StyleableIds.arrayTextAttrs, with twelve entries.
     */
    public static int[] styleableArray06 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    /**
     * Equal in content to styleable.StyleableIds.arrayTabAttrs. Its first entry, 16843173, is also
     * the first entry of styleableArray01.
     */
    public static int[] styleableArray07 = {16843173, 16844052};
    /**
     * Fifty-one consecutive ids with no gaps, 2130969008 through 2130969058.
     */
    public static int[] styleableArray08 = {2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014,
            2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023,
            2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032,
            2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041,
            2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050,
            2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058};
    /**
     * Nine consecutive ids, 2130969321 through 2130969329.
     */
    public static int[] styleableArray09 = {2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327,
            2130969328, 2130969329};
    /**
     * Among its other entries it contains the three ids held in AttrIds: attrSlot01 (2130968707),
     * attrSlot02 (2130969430) and attrSlot03 (2130969452).
     */
    public static int[] styleableArray10 = {2130968665, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702,
            2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968870, 2130968871, 2130968874, 2130968875,
            2130968876, 2130968877, 2130968878, 2130968884, 2130968885, 2130968886, 2130968887, 2130968936, 2130969062,
            2130969063, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969139, 2130969332,
            2130969333, 2130969334, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371,
            2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380,
            2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969428, 2130969429, 2130969430,
            2130969432, 2130969433, 2130969434, 2130969435, 2130969452, 2130969454};
    public static int[] styleableArray11 = {2130968630, 2130968631, 2130968633, 2130968896, 2130968897, 2130968898, 2130969216};
    public static int[] styleableArray12 = {16842948, 16842987, 16842993, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963,
            2130969153, 2130969422, 2130969498, 2130969504};
    public static int[] styleableArray13 = {2130968612, 2130968722, 2130968726, 2130968730, 2130968951, 2130969109, 2130969458,
            2130969459};
    /**
     * The only array in this class with a single entry.
     */
    public static int[] styleableArray14 = {2130969215};
    public static int[] styleableArray15 = {16842927, 16843028, 16843029, 2130968986, 2130968987, 2130968988, 2130968989, 2130969082,
            2130969674};
    public static int[] styleableArray16 = {16843583, 16843584, 2130968865};
    public static int[] styleableArray17 = {2130969313, 2130969431};
    public static int[] styleableArray18 = {2130969108, 2130969217};
    public static int[] styleableArray19 = {2130968779, 2130968964, 2130969075, 2130969352, 2130969358, 2130969364, 2130969414,
            2130969415, 2130969423, 2130969486, 2130969492, 2130969493, 2130969613, 2130969614, 2130969615, 2130969616};
    public static int[] styleableArray20 = {2130969242, 2130969417, 2130969419, 2130969420, 2130969421};
    /**
     * Four consecutive ids, 2130969448 through 2130969451.
     */
    public static int[] styleableArray21 = {2130969448, 2130969449, 2130969450, 2130969451};
    public static int[] styleableArray22 = {16843073, 16843160, 16843746, 2130969218};
    public static int[] styleableArray23 = {2130969112, 2130969669};
    public static int[] styleableArray24 = {2130968808, 2130969312};
}
