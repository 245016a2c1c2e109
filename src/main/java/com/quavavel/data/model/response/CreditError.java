/*
 * Code and message of a credit error, both strings, set by Gson; the class has no getters.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.SerializedName;

public class CreditError
{
    @SerializedName("code")
    String code;

    @SerializedName("message")
    String message;
}
