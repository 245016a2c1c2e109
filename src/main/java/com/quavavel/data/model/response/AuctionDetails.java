/*
 * Receives one auction's details from JSON: prices, stock, images, features, buy-all and
 * budget-pay flags, plus a list of available auctions as ProductItem entries. Gson fills the
 * fields by reflection, and the getters only read them back.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.quavavel.itemDetail.model.Feature;

import java.util.ArrayList;
import java.util.List;

public class AuctionDetails {

    @SerializedName("auctionCode")
    private String auctionCode;

    @SerializedName("availableAuctions")
    private List<ProductItem> availableAuctions;

    public String getAuctionCode() {
        return auctionCode;
    }

    public List<ProductItem> getAvailableAuctions() {
        return availableAuctions;
    }

    /**
     * Reads isBuyAll, which is false when the JSON omits it.
     */
    public boolean getIsBuyAll() {
        return isBuyAll;
    }

    @SerializedName("isBuyAll")
    @Expose
    private boolean isBuyAll;
    /**
     * A boxed Float, so getCurrentPrice returns null when the key is absent, and unboxing that
     * into a float throws NullPointerException. The primitive startPrice reads 0 instead.
     */
    @SerializedName("currentPrice")
    @Expose
    private Float currentPrice;
    /**
     * Package access rather than private, so classes in this package can read description
     * directly.
     */
    @SerializedName("description")
    @Expose
    String description;
    @SerializedName("savedPercentage")
    @Expose
    private String savedPercentage;
    /**
     * Holds a single Feature object, not a list.
     */
    @SerializedName("features")
    @Expose
    private Feature features;
    @SerializedName("groupAuctionType")
    @Expose
    private int groupAuctionType;
    @SerializedName("imagePath")
    @Expose
    private String imagePath;
    /**
     * Set to null here and left null when the JSON has no images key, so callers of getImages must
     * handle null rather than an empty list.
     */
    @SerializedName("images")
    @Expose
    private ArrayList<String> images = null;
    @SerializedName("numberOfEmi")
    @Expose
    private int numberOfEmi;
    @SerializedName("startPrice")
    @Expose
    private float startPrice;
    @SerializedName("stockCode")
    @Expose
    private String stockCode;
    @SerializedName("stockDescription")
    @Expose
    private String stockDescription;
    @SerializedName("stockRemaining")
    @Expose
    private int stockRemaining;
    @SerializedName("bidCount")
    @Expose
    private int bidCount;
    @SerializedName("buyAllDiscount")
    @Expose
    private int buyAllDiscount;
    @SerializedName("expectedDeliveryDate")
    @Expose
    private String expectedDeliveryDate;
    @SerializedName("isHighEndAuction")
    @Expose
    private boolean isHighEndAuction;
    @SerializedName("isPreorderItem")
    @Expose
    private boolean isPreorderItem;
    @SerializedName("offerBudgetPay")
    @Expose
    private boolean offerBudgetPay;

    public Float getCurrentPrice() {
        return currentPrice;
    }

    public String getDescription() {
        return description;
    }

    public String getSavedPercentage() {
        return savedPercentage;
    }

    public Feature getFeatures() {
        return features;
    }

    public int getGroupAuctionType() {
        return groupAuctionType;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Returns the stored list itself, so changes made by a caller alter this object.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    public int getNumberOfEmi() {
        return numberOfEmi;
    }

    public float getStartPrice() {
        return startPrice;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockDescription() {
        return stockDescription;
    }

    public int getStockRemaining() {
        return stockRemaining;
    }

    /**
     * A primitive boolean, so it reads false when the key is missing or null.
     */
    public boolean getOfferBudgetPay() {
        return offerBudgetPay;
    }
}
