package resource;

/**
 * This class specifies all the resource Id values as defined in the resources
 */
public final class StyleIds {
    /**
     * Generated style ids; the values must match the packaged resources.
     */
    public static int styleSlot01 = 2131820544;
    public static int styleSlot02 = 2131820545;
    public static int styleSlot03 = 2131820546;
    public static int styleSlot04 = 2131820547;
}
