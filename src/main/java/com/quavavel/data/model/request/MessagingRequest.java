/*
 * Body of a messaging call: device details under "request" and an integer user type that defaults
 * to 0. Both fields are marked @Expose.
 */
package com.quavavel.data.model.request;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
public class MessagingRequest {

    @Expose
    @SerializedName("request")
    private DeviceRequest request;

    public void setRequest(DeviceRequest request) {
        this.request = request;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Expose
    @SerializedName("userType")
    private int userType = 0;


}
