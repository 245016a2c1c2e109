package resource;

/**
 * This class specifies all the resource Id values as defined in the resources
 */
public final class ThemeIds {
    /**
     * Generated theme ids; the values must match the packaged resources.
     */
    public static int themeSlot01 = 2131886414;
    public static int themeSlot02 = 2131886415;
    public static int themeSlot03 = 2131886416;
    public static int themeSlot04 = 2131886417;
}
