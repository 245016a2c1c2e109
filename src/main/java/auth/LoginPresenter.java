/*
 * Turns login screen actions into LoginManager calls and maps each callback onto LoginView
 * methods. The constructor registers the presenter with the view, so the view holds its presenter
 * from construction on, and the Context argument is not kept. Each request answers through its
 * callback, which updates the view. The only state is the view.
 */
package auth;

import android.content.Context;
import android.text.TextUtils;

import com.quavavel.data.model.response.CustomerResponseWrapper;
import com.quavavel.data.model.response.LoginWrapper;

import app.network.LoginManager;
import callbacks.ActivationCodeCallback;
import callbacks.LoginCallback;
import callbacks.UpdateDeviceCallback;

/**
 * Drives the login screen on LoginManager: the activation code and its polling, and the login by
 * phone and PIN or by e-mail and password.
 */
public class LoginPresenter implements LoginPresenterContract {

    private final LoginView view;

    public LoginPresenter(Context context, LoginView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void fetchActivationCode(String deviceId) {
        LoginManager.getInstance().fetchActivationCode(new ActivationCodeCallback() {
            @Override
            public void onActivationCode(LoginWrapper loginWrapper) {
                view.hideProgress();
                view.showActivationCode(loginWrapper.getResponse().getLoginCode());
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                // Code 0 matches none of the backend codes that LoginView lists.
                view.onLoginFailure(message, 0);
            }

            @Override
            public void onNetworkFailure() {
                view.showNetworkError();
            }
        }, deviceId);
    }

    /**
     * Until the code is bound the backend answers with an error, and the screen keeps polling.
     */
    @Override
    public void checkActivationStatus(String deviceId, String code) {
        LoginManager.getInstance().updateDevice(deviceId, code, new UpdateDeviceCallback() {
            @Override
            public void onDeviceUpdated(CustomerResponseWrapper response) {
                view.hideProgress();
                view.onLoginSuccess(response.getResponse());
            }

            @Override
            public void onError(String message) {
                // While the code is still unbound, this error is the expected answer, so only the
                // progress is hidden and no failure is shown.
                view.hideProgress();
            }

            @Override
            public void onNetworkFailure() {
                view.showNetworkError();
            }
        });
    }

    /**
     * An empty field is told under that field and nothing is sent. A phone number goes without
     * the formatting the screen adds, e.g. "(555) 123-4567" as "5551234567".
     */
    @Override
    public void login(String user, String pin, boolean isEmail) {
        // The user field is checked first, so when both fields are empty only the user message
        // appears.
        if (TextUtils.isEmpty(user)) {
            if (isEmail) {
                view.setEmailText("Please enter your e-mail address");
            } else {
                view.setPhoneText("Please enter your phone number");
            }
            return;
        }
        if (TextUtils.isEmpty(pin)) {
            view.setPinText(isEmail ? "Please enter your password" : "Please enter your PIN");
            return;
        }
        // An e-mail goes as typed; only a phone number is reduced to its digits, and the PIN is
        // never changed.
        LoginManager.getInstance().login(new LoginCallback() {
            @Override
            public void onLoginSuccess(CustomerResponseWrapper response) {
                view.onLoginSuccess(response.getResponse());
            }

            @Override
            public void onUserBlocked() {
                // Code 1 is the alert code in LoginView's list.
                view.onLoginFailure("Your account is blocked. Please call customer care.", 1);
            }

            @Override
            public void onLoginFailed(CustomerResponseWrapper response) {
                // The backend's own error code decides how the screen reacts, e.g. 24 for the
                // login limit.
                view.onLoginError(response.getResponse(), response.getResponse().getError().getCode());
            }

            @Override
            public void onNetworkFailure() {
                view.onNoNetwork();
            }
        }, isEmail ? user : user.replaceAll("[^0-9]", ""), pin, isEmail);
    }
}
