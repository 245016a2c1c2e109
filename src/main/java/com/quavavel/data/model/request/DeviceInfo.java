package com.quavavel.data.model.request;

/**
 * Device identity for basket summary. The UUID key is uppercase here, unlike the "uuid" key in the
 * other request types.
 */
public class DeviceInfo {


    @b7.c_2("deviceName")
    String deviceName;
    @b7.c_2("deviceType")
    String deviceType;
    @b7.c_2("UUID")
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
