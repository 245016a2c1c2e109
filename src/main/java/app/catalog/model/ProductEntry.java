/*
 * Wrapper for a JSON element that nests each product under the key "productInfo".
 */
package app.catalog.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
public class ProductEntry {
    @Expose
    @SerializedName("productInfo")
    private Product productInfo;

    public Product getProductInfo() {
        return productInfo;
    }
}
