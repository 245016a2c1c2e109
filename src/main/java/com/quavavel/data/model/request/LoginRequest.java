/*
 * Pairs a login code with the caller's DeviceRequest as one JSON body.
 */
package com.quavavel.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    /**
     * Keys here are capitalised, "Request" and "LoginCode"; Gson writes them exactly, so changing
     * the case changes the JSON sent.
     */
    @SerializedName("Request")
    @Expose
    private DeviceRequest request;
    @SerializedName("LoginCode")
    @Expose
    private String loginCode;
    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }
    public void setRequest(DeviceRequest request) {
        this.request = request;
    }
}
