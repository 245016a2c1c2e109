/*
 * Wraps a LoginRequest, holding a code plus device data, under the JSON key "requestDto".
 */
package com.quavavel.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateDeviceRequestWrapper {
    public void setRequestDto(LoginRequest requestDto) {
        this.requestDto = requestDto;
    }

    @SerializedName("requestDto")
    @Expose
    private LoginRequest requestDto;
}
