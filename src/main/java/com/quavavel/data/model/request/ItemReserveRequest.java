package com.quavavel.data.model.request;

import java.io.Serializable;
import java.util.List;

/**
 * Body of an item reservation. The boolean and int fields default to false and 0.
 */
public class ItemReserveRequest implements Serializable {

    @b7.c_2("bucketId")
    int bucketId = 0;
    @b7.c_2("isBuyAll")
    boolean isBuyAll = false;

    @b7.c_2("email")
    String email;

    public void setBucketId(int bucketId) {
        this.bucketId = bucketId;
    }

    public void setIsBuyAll(boolean isBuyAll) {
        this.isBuyAll = isBuyAll;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * isEmail is kept apart from the email string, so callers set the flag themselves.
     */
    public void setIsEmail(boolean isEmail) {
        this.isEmail = isEmail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPreviousAuction(int isPreviousAuction) {
        this.isPreviousAuction = isPreviousAuction;
    }

    public void setItemsRequestList(List<ItemRequest> itemsRequestList) {
        this.itemsRequestList = itemsRequestList;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setRequestDeviceInfo(RequestInfo requestDeviceInfo) {
        this.requestDeviceInfo = requestDeviceInfo;
    }

    @b7.c_2("isEmail")
    boolean isEmail = false;
    @b7.c_2("id")
    int id = 0;
    @b7.c_2("isPreviousAuction")
    int isPreviousAuction = 0;

    @b7.c_2("items")
    List<ItemRequest> itemsRequestList;

    @b7.c_2("phoneNo")
    String phoneNo;

    @b7.c_2("request")
    RequestInfo requestDeviceInfo;

    public RequestInfo getRequestDeviceInfo() {
        return requestDeviceInfo;
    }

    /**
     * Inner class, so it can only be created through an existing ItemReserveRequest instance.
     */
    public class RequestInfo implements Serializable{


        /**
         * This setter does not store the value, so uuid stays null in the request.
         */
        public void setUuid(String uuid) {

        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        @b7.c_2("device")
        String device;
        @b7.c_2("deviceType")
        String deviceType;
        @b7.c_2("uuid")
        String uuid;

    }


}
