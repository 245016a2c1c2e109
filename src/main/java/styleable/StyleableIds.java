/*
 * Holds int values and int arrays of resource ids as public static, non-final fields. This class
 * shares its simple name with resource.StyleableIds, so code that imports both must qualify one of
 * them.
 */
package styleable;

/**
 * This class specifies all the resource Id values as defined in the resources
 */
public final class StyleableIds {
    /**
     * valueOne through valueFive count 1 to 5. valueSix is 1 again, and valueSeven through
     * valueNine count 1 to 3.
     */
    public static int valueOne = 1;
    public static int valueTwo = 2;
    public static int valueThree = 3;
    public static int valueFour = 4;
    public static int valueFive = 5;
    public static int valueSix = 1;
    public static int valueSeven = 1;
    public static int valueEight = 2;
    public static int valueNine = 3;
    /**
     * It has the same six entries as arrayButtonAttrs but is a separate array, so changing an
     * element of one leaves the other as it was.
     */
    public static int[] attributesWindow = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * These three fields have no initializer and so hold 0.
     */
    public static int styleableBase;
    public static int flagSecond;
    public static int flagIndex;
    public static int[] arrayListAttrs = {16842960, 16843161};
    public static int[] arrayInputAttrs = {16843161, 16843849, 16843850, 16843851};
    public static int[] arrayFrameAttrs = {16843173, 16843551, 16844359, 2130968621, 2130969145};
    public static int[] arrayPanelAttrs = {2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999};
    public static int[] arrayRecyclerAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968990, 2130969000, 2130969001,
            2130969002, 2130969666};
    public static int[] arrayTextAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static int[] arrayTabAttrs = {16843173, 16844052};
    public static int[] arrayButtonAttrs = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] arrayCheckAttrs = {16843161};
}
