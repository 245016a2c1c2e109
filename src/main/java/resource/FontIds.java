package resource;

/**
 * This class specifies all the resource Id values as defined in the resources
 */
public final class FontIds {
    /**
     * Generated font id; the value must match the packaged resources.
     */
    public static int fontSlot01 = 2131952052;
}
