/*
 * Common body of server replies: a numeric status and an optional error detail, read by Gson from
 * "status" and "error" and exposed read-only.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @Expose
    @SerializedName("status")
    private int status;

    public ErrorDetail getError() {
        return error;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stays null when the reply has no "error" object.
     */
    @Expose
    @SerializedName("error")
    private ErrorDetail error;
}
