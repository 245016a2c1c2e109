/*
 * Reply that lists reserved items as AuctionBid entries, with a message and an all-reserved flag,
 * on top of the BaseResponse status and error.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReservedItemsResponse extends BaseResponse {

    public ArrayList<AuctionBid> getItems() {
        return items;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Primitive, so a missing key reads as false.
     */
    @SerializedName("allItemReserved")
    boolean allItemReserved;

    public boolean isAllItemReserved() {
        return allItemReserved;
    }

    @SerializedName("items")
    ArrayList<AuctionBid> items;

    @SerializedName("message")
    String message;
}
