package resource;

/**
 * This class specifies all the resource Id values as defined in the resources
 */
public final class AttrIds {
    /**
     * Generated attribute ids; the values must match the packaged resources.
     */
    public static int attrSlot02 = 2130969430;
    public static int attrSlot01 = 2130968707;
    public static int attrSlot03 = 2130969452;
}
