/*
 * Gson model of one price summary line. Every value, price and quantity included, arrives as a
 * string and is read through getters. sku and price are public and the other fields
 * package-private, so code in this package can also set them directly.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One basket line of the price summary: the product, its price and quantity as strings, and the
 * reservation that holds it.
 */
public class OrderItem {
    @SerializedName("sku")
    public String sku;
    @SerializedName("price")
    public String price;
    /**
     * The quantity stays text: parse it before doing arithmetic, and expect null when the key is
     * absent.
     */
    @SerializedName("quantity")
    String quantity;
    @SerializedName("title")
    String title;
    @SerializedName("variant")
    String variant;
    @SerializedName("stockCode")
    String stockCode;
    @SerializedName("imageUrl")
    String imageUrl;
    @SerializedName("reservationId")
    String reservationId;

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTitle() {
        return title;
    }

    public String getVariant() {
        return variant;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getReservationId() {
        return reservationId;
    }
}
