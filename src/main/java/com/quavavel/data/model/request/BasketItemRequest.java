package com.quavavel.data.model.request;

/**
 * Basket line item in which every numeric value is carried as a string. bidderId has no setter.
 */
public class BasketItemRequest {

    @b7.c_2("bidderId")
    String bidderId;
    @b7.c_2("price")
    String price;

    public String getStockCode() {
        return stockCode;
    }

    @b7.c_2("quantity")
    String quantity;
    @b7.c_2("stockCode")
    String stockCode;

    @b7.c_2("auctionCode")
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
