/*
 * One bid line inside a reservation request: bidder id, auction code, quantity, price and stock
 * code. It is Serializable, like the request that holds it. The numeric fields start at zero, so
 * an unset field is sent as 0 and not left out.
 */
package com.quavavel.data.model.request;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ItemRequest implements Serializable {

    @SerializedName("bidderId")
    int bidderId = 0;

    @SerializedName("auctionCode")
    String auctionCode;


    public String getAuctionCode() {
        return auctionCode;
    }

    public int getBidQuantity() {
        return bidQuantity;
    }

    public float getPrice() {
        return price;
    }

    public String getStockCode() {
        return stockCode;
    }

    @SerializedName("quantity")
    int bidQuantity = 0;

    @SerializedName("price")
    float price = 0;

    @SerializedName("stockCode")
    String stockCode;

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public void setBidQuantity(int bidQuantity) {
        this.bidQuantity = bidQuantity;
    }

    public void setBidderId(int bidderId) {
        this.bidderId = bidderId;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }
}
