/*
 * Gson target for an envelope whose "response" holds a ReservedItemsResponse.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.SerializedName;

public class ReservedItemsWrapper extends ResponseEnvelope {

    @SerializedName("response")
    ReservedItemsResponse response;

    public ReservedItemsResponse getResponse() {
        return response;
    }
}
