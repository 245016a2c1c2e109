/*
 * Body of a reservation call. It holds the bucket and id, the buy-all and email flags, a contact
 * email or phone, a previous-auction flag, item lines, and device details under "request". It is
 * Serializable together with its nested RequestInfo and ItemRequest types.
 */
package com.quavavel.data.model.request;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class ItemReserveRequest implements Serializable {

    @SerializedName("bucketId")
    int bucketId = 0;
    @SerializedName("isBuyAll")
    boolean isBuyAll = false;

    @SerializedName("email")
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

    @SerializedName("isEmail")
    boolean isEmail = false;
    @SerializedName("id")
    int id = 0;
    @SerializedName("isPreviousAuction")
    int isPreviousAuction = 0;

    @SerializedName("items")
    List<ItemRequest> itemsRequestList;

    @SerializedName("phoneNo")
    String phoneNo;

    @SerializedName("request")
    RequestInfo requestDeviceInfo;

    public RequestInfo getRequestDeviceInfo() {
        return requestDeviceInfo;
    }

    /**
     * A non-static inner class, so each instance is created through an ItemReserveRequest and
     * serializes only because the outer class is Serializable as well.
     */
    public class RequestInfo implements Serializable{


        public void setUuid(String uuid) {

        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        @SerializedName("device")
        String device;
        @SerializedName("deviceType")
        String deviceType;
        @SerializedName("uuid")
        String uuid;

    }


}
