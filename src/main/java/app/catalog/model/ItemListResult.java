/*
 * Response type whose JSON key "productListInformation" carries the product list; the getter
 * returns null if that key is missing.
 */
package app.catalog.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import com.quavavel.data.model.response.ResponseEnvelope;

public class ItemListResult extends ResponseEnvelope {
    @Expose
    @SerializedName("productListInformation")
    private ProductList productListInformation;

    public ProductList getProductListInformation() {
        return productListInformation;
    }
}
