package com.quavavel.data.model.request;

/**
 * Messaging request carrying device details. userType defaults to 0.
 */
public class MessagingRequest {

    @b7.a_2
    @b7.c_2("request")
    private DeviceRequest request;

    public void setRequest(DeviceRequest request) {
        this.request = request;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @b7.a_2
    @b7.c_2("userType")
    private int userType = 0;


}
