package app.catalog.model;

/**
 * Amounts are Strings, so any arithmetic needs parsing first.
 */
public class PriceInfo {
    @b7.a_2
    @b7.c_2("original")
    private String original;
    @b7.a_2
    @b7.c_2("current")
    private String current;
    @b7.a_2
    @b7.c_2("type")
    private String type;
    @b7.a_2
    @b7.c_2("sale")
    private SaleInfo sale;

    public String getCurrent() {
        return current;
    }
}
