package resource;

/**
 * This class specifies all the resource Id values as defined in the resources
 */
public final class StringIds {
    /**
     * Generated string ids; the values must match the packaged resources and stay in sync with
     * them.
     */
    public static int stringSlot01 = 2131624066;
    public static int stringSlot02 = 2131624067;
    public static int stringSlot03 = 2131624068;
    public static int stringSlot04 = 2131624069;
    public static int stringSlot05 = 2131624073;
    public static int stringSlot06 = 2131624081;
    public static int stringSlot07 = 2131624083;
    public static int stringSlot08 = 2131624086;
    public static int stringSlot09 = 2131624087;
}
