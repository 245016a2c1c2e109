/*
 * Carries an error body's numeric code and message as Gson fills them from the "code" and
 * "message" JSON keys; there are getters but no setters.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
public class ErrorResponse {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

}
