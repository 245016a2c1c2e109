package resource;

/**
 * This class specifies all the resource Id values as defined in the resources
 */
public final class IdIds {
    /**
     * Generated view ids; the values must match the packaged resources.
     */
    public static int idSlot01 = 2131361798;
    public static int idSlot02 = 2131361799;
}
