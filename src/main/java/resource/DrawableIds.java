package resource;

/**
 * This class specifies all the resource Id values as defined in the resources
 */
public final class DrawableIds {
    /**
     * Generated drawable ids; the values must match the packaged resources.
     */
    public static int drawableSlot01 = 2131230990;
    public static int drawableSlot02 = 2131230994;
    public static int drawableSlot03 = 2131231002;
    public static int drawableSlot04 = 2131231003;
    public static int drawableSlot05 = 2131231021;
    public static int drawableSlot06 = 2131231023;
}
