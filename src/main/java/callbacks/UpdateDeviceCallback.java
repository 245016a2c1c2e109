package callbacks;

import com.quavavel.data.model.response.CustomerResponseWrapper;

/**
 * The account the device's activation code is bound to (LoginManager.updateDevice).
 */
public interface UpdateDeviceCallback extends BaseCallback {
    /**
     * Only called once the code is bound; until then onError comes.
     */
    void onDeviceUpdated(CustomerResponseWrapper response);
}
