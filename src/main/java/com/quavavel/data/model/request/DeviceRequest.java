/*
 * Holds the device type, device string and uuid sent as JSON in a login body; Gson writes each
 * field under its @SerializedName key, and setters are the only way to fill it.
 */
package com.quavavel.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceRequest {

    @SerializedName("deviceType")
    @Expose
    private String deviceType;
    @SerializedName("device")
    @Expose
    private String device;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
