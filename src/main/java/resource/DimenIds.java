/*
 * Holds eighteen dimension resource ids as public static, non-final int fields in ascending
 * numeric order, which other code reads by name.
 */
package resource;

/**
 * This class specifies all the resource Id values as defined in the resources
 */
public final class DimenIds {
    /**
     * dimenSlot01 through dimenSlot06 are consecutive ids, but from dimenSlot07 on the values
     * skip, so no slot can be worked out by adding one to its neighbour.
     */
    public static int dimenSlot01 = 2131165542;
    public static int dimenSlot02 = 2131165543;
    public static int dimenSlot03 = 2131165544;
    public static int dimenSlot04 = 2131165545;
    public static int dimenSlot05 = 2131165546;
    public static int dimenSlot06 = 2131165547;
    public static int dimenSlot07 = 2131165584;
    public static int dimenSlot08 = 2131165585;
    public static int dimenSlot09 = 2131165588;
    public static int dimenSlot10 = 2131165589;
    public static int dimenSlot11 = 2131165590;
    public static int dimenSlot12 = 2131165593;
    public static int dimenSlot13 = 2131165594;
    public static int dimenSlot14 = 2131165595;
    public static int dimenSlot15 = 2131165600;
    public static int dimenSlot16 = 2131165619;
    public static int dimenSlot17 = 2131165625;
    public static int dimenSlot18 = 2131165864;
}
