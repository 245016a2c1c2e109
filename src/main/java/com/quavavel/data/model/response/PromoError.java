/*
 * Promo error set by Gson; only the message has a getter, and the code string has none.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.SerializedName;

public class PromoError {
    @SerializedName("code")
    String code;

    public String getMessage() {
        return message;
    }

    @SerializedName("message")
    String message;
}
