package app.catalog.model;

/**
 * Wrapper holding one Product under key productInfo; null unless set.
 */
public class ProductEntry {
    @b7.a_2
    @b7.c_2("productInfo")
    private Product productInfo;

    public Product getProductInfo() {
        return productInfo;
    }
}
