/*
 * Holds one auction bid, filled by Gson from JSON keys and passed between Android components as a
 * Parcelable. The Parcel constructor reads the seven fields in the same order that writeToParcel
 * writes them, and CREATOR calls that constructor when a bid is unparcelled. Of the public
 * methods, only setCurrentPrice changes state.
 */
package com.quavavel.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AuctionBid implements Parcelable {

    /**
     * Android uses this to rebuild bids from a Parcel, either one at a time or as a typed array.
     */
    public static final Creator<AuctionBid> CREATOR = new Creator<AuctionBid>() {
        @Override
        public AuctionBid createFromParcel(Parcel parcel) {
            return new AuctionBid(parcel);
        }

        @Override
        public AuctionBid[] newArray(int i) {
            return new AuctionBid[i];
        }
    };

    public float getCurrentPrice() {
        return currentPrice;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getAuctionCode() {
        return auctionCode;
    }


    @SerializedName("auctionCode")
    String auctionCode;

    @SerializedName("bidderId")
    int bidderId;


    @SerializedName("stockCode")
    String stockCode;

    public String getStockCode() {
        return stockCode;
    }

    @SerializedName("statusCode")
    int statusCode;

    @SerializedName("quantity")
    int quantity;

    @SerializedName("currentPrice")
    float currentPrice;

    @SerializedName("startPrice")
    float startPrice;

    public void setCurrentPrice(float p) {
        currentPrice = p;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getBidderId() {
        return bidderId;
    }

    /**
     * Reads in exactly the order writeToParcel writes: auctionCode, bidderId, stockCode,
     * statusCode, quantity, currentPrice, startPrice. Reordering one side without the other puts
     * every later value into the wrong field.
     */
    public AuctionBid(Parcel p) {
        auctionCode = p.readString();
        bidderId = p.readInt();

        stockCode = p.readString();
        statusCode = p.readInt();
        quantity = p.readInt();
        currentPrice = p.readFloat();
        startPrice = p.readFloat();

    }

    /**
     * Returns 0: a bid holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the contract that the Parcel constructor reads back; startPrice is
        // written even though no getter returns it.
        parcel.writeString(auctionCode);
        parcel.writeInt(bidderId);
        parcel.writeString(stockCode);
        parcel.writeInt(statusCode);
        parcel.writeInt(quantity);
        parcel.writeFloat(currentPrice);
        parcel.writeFloat(startPrice);

    }
}
