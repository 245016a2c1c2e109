package app.catalog.model;

public class SaleInfo {
    @b7.a_2
    @b7.c_2("preSaleValue")
    private String preSaleValue;
    @b7.a_2
    @b7.c_2("value")
    private String value;
    @b7.a_2
    @b7.c_2("saving")
    private String saving;
    @b7.a_2
    @b7.c_2("savedPercentage")
    private String savedPercentage;
    /**
     * Sale bounds are untyped Object, so callers must check the runtime type.
     */
    @b7.a_2
    @b7.c_2("startSale")
    private Object startSale;
    @b7.a_2
    @b7.c_2("endSale")
    private Object endSale;
}
