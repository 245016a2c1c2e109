/*
 * Gson model of one item in a product or auction list, with stock, grouping, pricing and image
 * fields. Equality and hashing use six fields: size, stockCode, stockRemaining, groupName,
 * description and rank; prices, quantity, images and the other fields are ignored. Five setters
 * change those six fields, so calling them moves an item's hash.
 */
package com.quavavel.data.model.response;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavavel.itemDetail.model.Feature;

import java.util.ArrayList;

public class ProductItem {
    @SerializedName("size")
    private String size;
    /**
     * stockCode, groupName and description start as "" so that equals and hashCode can call
     * methods on them when the keys are absent. A null passed to setStockCode or setGroupName
     * replaces that default.
     */
    @SerializedName("stockCode")
    private String stockCode = "";
    @SerializedName("stockRemaining")
    private int stockRemaining;
    @SerializedName("groupName")
    private String groupName = "";
    @SerializedName("Description")
    String description = "";
    /**
     * Has no JSON annotation and is set through setRank; because it takes part in equals and
     * hashCode, changing it while the item is in a HashSet or is a HashMap key makes the item
     * unfindable there.
     */
    int rank = 0;



    @SerializedName("groupSequence")
    private int groupSequence;

    @SerializedName("mlpGroupId")
    private int mlpGroupId;

    @SerializedName("imagePath")
    private String imagePath;
    @SerializedName("price")
    private String price;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("images")
    ArrayList<String> images;
    @SerializedName("auctionCode")
    private String auctionCode;
    /**
     * The boxed Float prices read as null when their key is missing, rather than 0.
     */
    @Expose
    @SerializedName("currentPrice")
    private Float currentPrice;
    @Expose
    @SerializedName("startPrice")
    private Float startPrice;
    @Expose
    @SerializedName("savedPercentage")
    private String savedPercentage;
    @SerializedName("stockDescription")
    private String stockDescription;

    @SerializedName("features")
    Feature features;

    public String getAuctionCode() {
        return auctionCode;
    }

    public Float getCurrentPrice() {
        return currentPrice;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupSequence() {
        return groupSequence;
    }

    /**
     * Two items with different prices, quantities or images still compare equal when the six
     * identity fields match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductItem that = (ProductItem) o;

        if (stockRemaining != that.stockRemaining) return false;
        if (rank != that.rank) return false;
        // A missing size (null) equals only another missing size.
        if (!TextUtils.equals(size, that.size)) return false;
        // stockCode, groupName and description must be non-null on this item, or these calls
        // throw.
        if (!stockCode.equals(that.stockCode)) return false;
        if (!groupName.equals(that.groupName)) return false;
        return description.equals(that.description);

    }

    public String getImagePath() {
        return imagePath;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public int getMlpGroupId() {
        return mlpGroupId;
    }

    /**
     * This is consistent with equals: equal items have equal sizes and so equal hashes. A null
     * size and a "" size are unequal in equals but both hash as 1, which is allowed.
     */
    @Override
    public int hashCode() {
        // An empty or missing size hashes to 1
        int result = 1;
        if (!TextUtils.isEmpty(size)) {
            result = size.hashCode();
        }
        // Example: with a null size, stockCode "A" (hash 65), stockRemaining 2, groupName and
        // description both "" and rank 0, the running value goes 1, 96, 2978, 92318, 2861858,
        // 88717598.
        result = 31 * result + stockCode.hashCode();
        result = 31 * result + stockRemaining;
        result = 31 * result + groupName.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + rank;
        return result;
    }


    public String getSavedPercentage() {
        return savedPercentage;
    }

    public String getSize() {
        return size;
    }

    public Float getStartPrice() {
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

    public Feature getFeatures() {
        return features;
    }

    /**
     * rank, groupName, size, stockCode and stockRemaining feed equals and hashCode; mlpGroupId and
     * quantity do not.
     */
    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMlpGroupId(int mlpGroupId) {
        this.mlpGroupId = mlpGroupId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockRemaining(int stockRemaining) {
        this.stockRemaining = stockRemaining;
    }


}
