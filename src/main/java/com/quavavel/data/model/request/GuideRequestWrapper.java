/*
 * Builds the nested JSON body {"guideRequest": {"request": {...}, "timezone": ..., "date": ...}}.
 * The caller fills a GuideDevice, sets it with the timezone and date on a GuideRequest, and sets
 * that on the wrapper. Gson then writes the tree.
 */
package com.quavavel.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuideRequestWrapper {
    @SerializedName("guideRequest")
    @Expose
    private GuideRequest guideRequest;

    public void setGuideRequest(GuideRequest guideRequest) {
        this.guideRequest = guideRequest;
    }

    /**
     * Non-static inner class, so it needs an enclosing wrapper to be created, e.g. wrapper.new
     * GuideRequest(); date and timezone are plain strings and are sent exactly as given.
     */
    public class GuideRequest {

        @SerializedName("request")
        @Expose
        private GuideDevice request;
        @SerializedName("timezone")
        @Expose
        private String timezone;
        @SerializedName("date")
        @Expose
        private String date;

        public void setDate(String date) {
            this.date = date;
        }

        public void setRequest(GuideDevice request) {
            this.request = request;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }
    }

    /**
     * Carries the same three keys as DeviceRequest, as its own inner type.
     */
    public class GuideDevice {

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
}
