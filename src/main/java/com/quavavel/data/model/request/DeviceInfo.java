/*
 * Device details nested in the basket summary request: name, type and an id. The id is sent under
 * the upper-case key "UUID".
 */
package com.quavavel.data.model.request;

import com.google.gson.annotations.SerializedName;
public class DeviceInfo {


    @SerializedName("deviceName")
    String deviceName;
    @SerializedName("deviceType")
    String deviceType;
    @SerializedName("UUID")
    String uuid;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
