package callbacks;

import com.quavavel.data.model.response.LoginWrapper;

/**
 * The activation code issued to the device (LoginManager.fetchAccountInfo).
 */
public interface AccountInfoCallback extends BaseCallback {
    void onAccountInfoLoaded(LoginWrapper loginWrapper);
}
