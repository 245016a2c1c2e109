package app.catalog.model;

import com.quavavel.data.model.response.ResponseEnvelope;

/**
 * Top-level result; the product list sits under productListInformation, null unless set.
 */
public class ItemListResult extends ResponseEnvelope {
    @b7.a_2
    @b7.c_2("productListInformation")
    private ProductList productListInformation;

    public ProductList getProductListInformation() {
        return productListInformation;
    }
}
