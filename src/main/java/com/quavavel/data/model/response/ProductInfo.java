/*
 * Product detail fields that Gson reads into public, mutable fields; the class has no behavior of
 * its own. It links the shared models: BudgetPayInfo, DeliveryInfo, PriceInfo, VariantOption lists
 * and Feature lists. JSON keys that start with "is" map to field names without that prefix.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavavel.itemDetail.model.Feature;

import java.util.ArrayList;
import java.util.List;

/**
 * Product info response class
 */

public class ProductInfo {
    /**
     * Two image lists are kept apart: "images_ar" fills a List and "images" fills an ArrayList,
     * and neither is merged into the other.
     */
    @Expose
    @SerializedName("images_ar")
    public List<String> imagesAr;
    @Expose
    @SerializedName("onAirMessage")
    public String onAirMessage;
    /**
     * Primitive booleans such as this one read as false when their key is missing, so absence
     * cannot be told apart from an explicit false.
     */
    @Expose
    @SerializedName("isAvailable")
    public boolean available;
    @Expose
    @SerializedName("isSankomProduct")
    public boolean sankomProduct;
    @Expose
    @SerializedName("requiredCode")
    public String requiredCode;
    /**
     * The flag and the two text fields arrive as separate keys; nothing here links the texts to
     * the flag.
     */
    @Expose
    @SerializedName("mandateUPSShipping")
    public boolean mandateUpsShipping;
    @Expose
    @SerializedName("mandateUPSText2")
    public String mandateUpsText2;
    @Expose
    @SerializedName("mandateUPSText1")
    public String mandateUpsText1;
    @Expose
    @SerializedName("isInWishlist")
    public boolean inWishlist;
    /**
     * A missing "qty" key reads as 0.
     */
    @Expose
    @SerializedName("qty")
    public int qty;
    @Expose
    @SerializedName("sizes")
    public List<Object> sizes;
    @Expose
    @SerializedName("budgetPay")
    public BudgetPayInfo budgetPay;
    @Expose
    @SerializedName("features")
    public ArrayList<Feature> features;
    @Expose
    @SerializedName("delivery")
    public DeliveryInfo delivery;
    @Expose
    @SerializedName("tryOnImgCategory")
    public String tryOnImgCategory;
    @Expose
    @SerializedName("promo")
    public String promo;
    /**
     * The rating is kept as text, so callers must parse it before comparing or averaging.
     */
    @Expose
    @SerializedName("rating")
    public String rating;
    @Expose
    @SerializedName("isOnAir")
    public boolean onAir;
    @Expose
    @SerializedName("productAvailability")
    public String productAvailability;
    @Expose
    @SerializedName("video")
    public String video;
    @Expose
    @SerializedName("images")
    public ArrayList<String> images;
    @Expose
    @SerializedName("baseOptions")
    public List<VariantOption> baseOptions;
    @Expose
    @SerializedName("price")
    public PriceInfo price;
    @Expose
    @SerializedName("link")
    public String link;
    /**
     * The product id is a string, whereas ids in the customer and auction models are numeric.
     */
    @Expose
    @SerializedName("id")
    public String productId;
    @Expose
    @SerializedName("category")
    public String category;
    @Expose
    @SerializedName("sku")
    public String sku;
    @Expose
    @SerializedName("name")
    public String productName;
    @Expose
    @SerializedName("description")
    public String description;
}
