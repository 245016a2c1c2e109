package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Discount error from checkout; its message is shown under the promo code.
 */
public class DiscountError {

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
