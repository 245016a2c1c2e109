package app.catalog.model;

import java.util.ArrayList;

/**
 * Only budgetPay, images, name, price and sku have getters; the other fields are never read in
 * this class.
 */
public class Product {
    // Basic product data
    @b7.a_2
    @b7.c_2("id")
    private String productId;
    
    @b7.a_2
    @b7.c_2("name")
    private String name;
    
    @b7.a_2
    @b7.c_2("description")
    private String description;
    
    @b7.a_2
    @b7.c_2("sku")
    private String sku;
    
    @b7.a_2
    @b7.c_2("auctionCode")
    private String auctionCode;
    
    @b7.a_2
    @b7.c_2("requiredCode")
    private String requiredCode;
    
    @b7.a_2
    @b7.c_2("link")
    private String link;
    
    /**
     * Rating is kept as a String, not a number.
     */
    @b7.a_2
    @b7.c_2("rating")
    private String rating;
    
    // Availability
    @b7.a_2
    @b7.c_2("isAvailable")
    private Boolean available;
    
    @b7.a_2
    @b7.c_2("productAvailability")
    private String productAvailability;

    // Media
    @b7.a_2
    @b7.c_2("images")
    private ArrayList<String> images;
    
    @b7.a_2
    @b7.c_2("video")
    private String video;

    /**
     * Quantity is boxed and stays null unless set, so zero and absent differ.
     */
    @b7.a_2
    @b7.c_2("qty")
    private Integer quantity;
    
    @b7.a_2
    @b7.c_2("promo")
    private String promoText;
    
    @b7.a_2
    @b7.c_2("badge")
    private String badge;

    // Delivery
    @b7.a_2
    @b7.c_2("delivery")
    private DeliveryDetails delivery;

    // Pay with budget option
    @b7.a_2
    @b7.c_2("budgetPay")
    private ProductStats budgetPay;

    @b7.a_2
    @b7.c_2("price")
    private PriceInfo price;

    public ProductStats getBudgetPay() {
        return budgetPay;
    }

    /**
     * Returns the stored list itself, so caller changes affect this product.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public PriceInfo getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }
}
