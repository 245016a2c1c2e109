package app.catalog.model;

import com.quavavel.data.model.response.BaseResponse;
import java.util.ArrayList;

public class ProductList extends BaseResponse {
    @b7.a_2
    @b7.c_2("products")
    private ArrayList<ProductEntry> products;
    
    @b7.a_2
    @b7.c_2("name")
    private String name;
    
    /**
     * Primitive fields default to 0 and false unless set, unlike the boxed fields elsewhere.
     */
    @b7.a_2
    @b7.c_2("totalPages")
    private int totalPages;
    
    @b7.a_2
    @b7.c_2("isInWishlist")
    private boolean inWishlist;

    public ArrayList<ProductEntry> getProducts() {
        return products;
    }
}
