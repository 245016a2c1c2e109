/*
 * Gson body for one basket line. Bidder id, price, quantity, stock code and auction code are all
 * sent as strings. Setters fill four of these fields, and only the stock code can be read back.
 */
package com.quavavel.data.model.request;

import com.google.gson.annotations.SerializedName;
public class BasketItemRequest {

    @SerializedName("bidderId")
    String bidderId;
    @SerializedName("price")
    String price;

    public String getStockCode() {
        return stockCode;
    }

    @SerializedName("quantity")
    String quantity;
    @SerializedName("stockCode")
    String stockCode;

    @SerializedName("auctionCode")
    String auctionCode;

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }
}
