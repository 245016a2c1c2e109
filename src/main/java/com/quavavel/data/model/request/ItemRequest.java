package com.quavavel.data.model.request;

import java.io.Serializable;

/**
 * One bid item in a reserve request. Numeric fields default to 0 when they are not set.
 */
public class ItemRequest implements Serializable {

    @b7.c_2("bidderId")
    int bidderId = 0;

    @b7.c_2("auctionCode")
    String auctionCode;


    public String getAuctionCode() {
        return auctionCode;
    }

    /**
     * Exposes the field that is serialized under the key "quantity".
     */
    public int getBidQuantity() {
        return bidQuantity;
    }

    public float getPrice() {
        return price;
    }

    public String getStockCode() {
        return stockCode;
    }

    @b7.c_2("quantity")
    int bidQuantity = 0;

    @b7.c_2("price")
    float price = 0;

    @b7.c_2("stockCode")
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
