/*
 * Gson-mapped product record covering basic text data, availability, media, quantity, promotion,
 * delivery, budget payment and price, with nested objects for the last three. Gson fills the
 * fields by reflection from the JSON keys, and several of those keys differ from the field names.
 */
package app.catalog.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.ArrayList;

public class Product {
    // Basic product data
    @Expose
    @SerializedName("id")
    private String productId;
    
    @Expose
    @SerializedName("name")
    private String name;
    
    @Expose
    @SerializedName("description")
    private String description;
    
    @Expose
    @SerializedName("sku")
    private String sku;
    
    @Expose
    @SerializedName("auctionCode")
    private String auctionCode;
    
    @Expose
    @SerializedName("requiredCode")
    private String requiredCode;
    
    @Expose
    @SerializedName("link")
    private String link;
    
    @Expose
    @SerializedName("rating")
    private String rating;
    
    // Availability
    @Expose
    @SerializedName("isAvailable")
    private Boolean available;
    
    @Expose
    @SerializedName("productAvailability")
    private String productAvailability;

    // Media
    @Expose
    @SerializedName("images")
    private ArrayList<String> images;
    
    @Expose
    @SerializedName("video")
    private String video;

    @Expose
    @SerializedName("qty")
    private Integer quantity;
    
    @Expose
    @SerializedName("promo")
    private String promoText;
    
    @Expose
    @SerializedName("badge")
    private String badge;

    // Delivery
    @Expose
    @SerializedName("delivery")
    private DeliveryDetails delivery;

    // Pay with budget option
    @Expose
    @SerializedName("budgetPay")
    private BudgetPayInfo budgetPay;

    @Expose
    @SerializedName("price")
    private PriceInfo price;

    public BudgetPayInfo getBudgetPay() {
        return budgetPay;
    }

    /**
     * Returns the list itself, so a caller's changes alter this product; it is null if "images"
     * was absent.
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
