/*
 * Gson target for an envelope whose "response" member holds a CheckoutResponse, which getResponse
 * returns unchanged.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.SerializedName;

public class CheckoutWrapper extends ResponseEnvelope{
    @SerializedName("response")
    private CheckoutResponse response;

    public CheckoutResponse getResponse() {
        return response;
    }
}
