package com.quavavel.data.model.request;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
/**
 * Nests a LoginRequest under "requestDto". There is no getter.
 */
public class RequestDtoWrapper {

    public void setRequestDto(LoginRequest requestDto) {
        this.requestDto = requestDto;
    }

    @Expose
    @SerializedName("requestDto")
    private LoginRequest requestDto;



}
