/*
 * Holds twenty-two layout resource ids as public static, non-final int fields in ascending numeric
 * order, which other code reads by name.
 */
package resource;

/**
 * This class specifies all the resource Id values as defined in the resources
 */
public final class LayoutIds {
    /**
     * Only a few neighbours are consecutive: layoutSlot01 to 03, 05 to 07, 11 to 13, and 19 with
     * 20. Elsewhere the values skip, so a slot's value cannot be derived from the one before it.
     */
    public static int layoutSlot01 = 2131427433;
    public static int layoutSlot02 = 2131427434;
    public static int layoutSlot03 = 2131427435;
    public static int layoutSlot04 = 2131427736;
    public static int layoutSlot05 = 2131427738;
    public static int layoutSlot06 = 2131427739;
    public static int layoutSlot07 = 2131427740;
    public static int layoutSlot08 = 2131427756;
    public static int layoutSlot09 = 2131427778;
    public static int layoutSlot10 = 2131427847;
    public static int layoutSlot11 = 2131427851;
    public static int layoutSlot12 = 2131427852;
    public static int layoutSlot13 = 2131427853;
    public static int layoutSlot14 = 2131427855;
    public static int layoutSlot15 = 2131427859;
    public static int layoutSlot16 = 2131428019;
    public static int layoutSlot17 = 2131428025;
    public static int layoutSlot18 = 2131428119;
    public static int layoutSlot19 = 2131428236;
    public static int layoutSlot20 = 2131428237;
    public static int layoutSlot21 = 2131428241;
    public static int layoutSlot22 = 2131428250;
}
