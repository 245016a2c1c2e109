/*
 * Gson writes the three fields under these keys. The caller fills them through the setters before
 * sending, and any unset field stays null, which Gson leaves out by default.
 */
package terms;

import com.google.gson.annotations.SerializedName;

/**
 * Device block of the terms accept request.
 */
public class TermsAndConditionsDeviceInfo {
    @SerializedName("deviceName")
    String deviceName;
    @SerializedName("deviceId")
    String deviceId;
    @SerializedName("deviceType")
    String deviceType;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
