/*
 * Holds thirteen color resource ids as public static int fields in ascending numeric order. The
 * fields are not final, so an assignment anywhere changes the value that every reader sees.
 */
package resource;

/**
 * This class specifies all the resource Id values as defined in the resources
 */
public final class ColorIds {
    public static int colorSlot01 = 2131099809;
    public static int colorSlot02 = 2131099823;
    public static int colorSlot03 = 2131099824;
    public static int colorSlot04 = 2131099825;
    public static int colorSlot05 = 2131099831;
    public static int colorSlot06 = 2131099838;
    public static int colorSlot07 = 2131099839;
    public static int colorSlot08 = 2131099840;
    public static int colorSlot09 = 2131099841;
    public static int colorSlot10 = 2131099843;
    public static int colorSlot11 = 2131099844;
    public static int colorSlot12 = 2131099845;
    public static int colorSlot13 = 2131099846;
}
