package auth;

import com.quavavel.data.model.response.CustomerResponseWrapper;

/**
 * The login screen as its presenter drives it. A failure's errorCode is the backend's error code
 * (1 an alert, 24 the login limit, 4001 to 4003 missing account details).
 */
public interface LoginView {

    void setPresenter(LoginPresenterContract presenter);

    void onLoginSuccess(CustomerResponseWrapper.CustomerResponse customerResponse);

    /**
     * This carries the backend's response with its code. onLoginFailure carries only a message.
     */
    void onLoginError(CustomerResponseWrapper.CustomerResponse customerResponse, int errorCode);

    /**
     * Code 0 comes from activation failures and 1 from a blocked account.
     */
    void onLoginFailure(String errorMessage, int errorCode);

    void onNoNetwork();

    /**
     * Activation calls use showNetworkError, and login uses onNoNetwork.
     */
    void showNetworkError();

    void hideProgress();

    void showActivationCode(String activationCode);

    /**
     * Message under the PIN (or password) field.
     */
    void setPinText(String text);

    /**
     * Message under the e-mail field.
     */
    void setEmailText(String text);

    /**
     * Message under the phone field.
     */
    void setPhoneText(String text);
}
