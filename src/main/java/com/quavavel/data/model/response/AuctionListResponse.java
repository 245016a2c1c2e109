/*
 * Extends BaseResponse with one AuctionDetails read from "auctionList", which is null when that
 * key is absent.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.SerializedName;

public class AuctionListResponse extends BaseResponse {

    @SerializedName("auctionList")
    private AuctionDetails auctionList;

    public AuctionDetails getAuctionList() {
        return auctionList;
    }
}
