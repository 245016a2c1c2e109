/*
 * Code and message of a server error, read by Gson from "code" and "message"; a missing code reads
 * as 0 and a missing message as null.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorDetail {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("code")
    private int code;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
