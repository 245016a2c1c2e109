/*
 * Page of product entries with a list name, page count and wishlist flag, deserialized by Gson.
 */
package app.catalog.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import com.quavavel.data.model.response.BaseResponse;
import java.util.ArrayList;

public class ProductList extends BaseResponse {
    @Expose
    @SerializedName("products")
    private ArrayList<ProductEntry> products;
    
    @Expose
    @SerializedName("name")
    private String name;
    
    @Expose
    @SerializedName("totalPages")
    private int totalPages;
    
    @Expose
    @SerializedName("isInWishlist")
    private boolean inWishlist;

    public ArrayList<ProductEntry> getProducts() {
        return products;
    }
}
