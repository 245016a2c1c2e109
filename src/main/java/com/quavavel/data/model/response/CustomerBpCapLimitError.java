/*
 * Error object with an int code and a message, set by Gson; only the message has a getter, and it
 * returns null when the key is absent.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerBpCapLimitError {
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
