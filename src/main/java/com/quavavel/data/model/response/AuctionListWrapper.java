/*
 * Gson target for an envelope whose "response" member holds the auction list, which getResponse
 * returns unchanged.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.SerializedName;

public class AuctionListWrapper extends ResponseEnvelope {

    @SerializedName("response")
    private AuctionListResponse response;

    public AuctionListResponse getResponse() {
        return response;
    }
}
