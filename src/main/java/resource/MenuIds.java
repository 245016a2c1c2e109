package resource;

/**
 * This class specifies all the resource Id values as defined in the resources
 */
public final class MenuIds {
    /**
     * Generated menu ids; the values must match the packaged resources.
     */
    public static int menuSlot01 = 2131492905;
    public static int menuSlot02 = 2131492906;
    public static int menuSlot03 = 2131492907;
    public static int menuSlot04 = 2131492908;
}
