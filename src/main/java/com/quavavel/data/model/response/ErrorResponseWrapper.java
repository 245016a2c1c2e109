/*
 * Envelope for replies that carry only a status and an error: StatusResponse adds nothing to
 * BaseResponse, so getStatus and getError are all it offers.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorResponseWrapper extends ResponseEnvelope {
    @Expose
    @SerializedName("response")
    private StatusResponse response;

    public StatusResponse getResponse() {
        return response;
    }

    public class StatusResponse extends BaseResponse {
    }
}
