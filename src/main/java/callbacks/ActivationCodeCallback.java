package callbacks;

import com.quavavel.data.model.response.LoginWrapper;

/**
 * The activation code issued to the device (LoginManager.fetchActivationCode).
 */
public interface ActivationCodeCallback extends BaseCallback {
    /**
     * The code is in getResponse().getLoginCode(), as LoginPresenter reads it.
     */
    void onActivationCode(LoginWrapper loginWrapper);
}
