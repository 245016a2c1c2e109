/*
 * Envelope whose "response" is a ProductResponse that adds nothing to BaseResponse, so only status
 * and error are read from it.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductResponseWrapper extends ResponseEnvelope {
    @Expose
    @SerializedName("response")
    private ProductResponse response;

    public ProductResponse getResponse() {
        return response;
    }


    public class ProductResponse extends BaseResponse {
    }
}
