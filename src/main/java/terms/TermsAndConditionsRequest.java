package terms;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the terms accept request: the user id and the device it was accepted on.
 */
public class TermsAndConditionsRequest {
    @SerializedName("userId")
    String userId;
    /**
     * The device block goes out under the JSON key "request", not "deviceInfo".
     */
    @SerializedName("request")
    TermsAndConditionsDeviceInfo deviceInfo;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeviceInfo(TermsAndConditionsDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
