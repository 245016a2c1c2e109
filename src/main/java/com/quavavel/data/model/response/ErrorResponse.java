package com.quavavel.data.model.response;

/**
 * Error body with a numeric code and a message; either may be null when the field is absent from
 * the payload.
 */
public class ErrorResponse {
    @b7.c_2("code")
    @b7.a_2
    private Integer code;
    @b7.c_2("message")
    @b7.a_2
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

}
