/*
 * Builds the JSON body of a release request. One ReleaseRequest under "releaseRequest" holds a
 * ReleaseDevice, the bucket id, an id, an isPreviousAuction number and a list of ReleaseItem
 * lines. The nested types are non-static inner classes, created through a wrapper instance such as
 * wrapper.new ReleaseItem(). They are filled by setters and linked from the items upward before
 * Gson writes the tree.
 */
package com.quavavel.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReleaseRequestWrapper {

    /**
     * bidderId is boxed and dropped from the JSON when null; quantity and statusCode are
     * primitives, written as 0 unless set.
     */
    public class ReleaseItem {

        @SerializedName("auctionCode")
        @Expose
        private String auctionCode;
        @SerializedName("bidderId")
        @Expose
        private Integer bidderId;
        @SerializedName("quantity")
        @Expose
        private int quantity;
        @SerializedName("statusCode")
        @Expose
        private int statusCode;
        @SerializedName("stockCode")
        @Expose
        private String stockCode;

        public void setAuctionCode(String auctionCode) {
            this.auctionCode = auctionCode;
        }

        public void setBidderId(Integer bidderId) {
            this.bidderId = bidderId;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }
    }

    /**
     * Uses the same three device keys as DeviceRequest.
     */
    public class ReleaseDevice {

        @SerializedName("deviceType")
        @Expose
        private String deviceType;
        @SerializedName("device")
        @Expose
        private String device;
        @SerializedName("uuid")
        @Expose
        private String uuid;

        public void setDevice(String device) {
            this.device = device;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    public class ReleaseRequest {

        @SerializedName("request")
        @Expose
        private ReleaseDevice request;
        @SerializedName("bucketId")
        @Expose
        private String bucketId;
        /**
         * An int rather than a boolean, so it goes out as a number, 0 when never set.
         */
        @SerializedName("isPreviousAuction")
        @Expose
        private int isPreviousAuction;
        @SerializedName("id")
        @Expose
        private String id;

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Starts empty, so an unset list is sent as "items": []; setItems keeps the caller's list
         * itself.
         */
        @SerializedName("items")
        @Expose
        private List<ReleaseItem> items = new ArrayList<>();

        public void setBucketId(String bucketId) {
            this.bucketId = bucketId;
        }

        public void setIsPreviousAuction(int isPreviousAuction) {
            this.isPreviousAuction = isPreviousAuction;
        }

        public void setItems(List<ReleaseItem> items) {
            this.items = items;
        }

        public void setRequest(ReleaseDevice request) {
            this.request = request;
        }
    }
    /**
     * Null until setReleaseRequest runs; in that case Gson by default writes {}.
     */
    @SerializedName("releaseRequest")
    @Expose
    private ReleaseRequest releaseRequest;

    public void setReleaseRequest(ReleaseRequest releaseRequest) {
        this.releaseRequest = releaseRequest;
    }
}
