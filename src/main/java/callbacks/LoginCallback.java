/*
 * Stands alone rather than extending BaseCallback, because a failed login brings the whole
 * response, not a message string.
 */
package callbacks;

import com.quavavel.data.model.response.CustomerResponseWrapper;

/**
 * Login by phone or email (LoginManager.login).
 */
public interface LoginCallback {
    void onNetworkFailure();

    void onLoginSuccess(CustomerResponseWrapper response);

    void onUserBlocked();

    void onLoginFailed(CustomerResponseWrapper response);
}
