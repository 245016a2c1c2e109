package auth;

/**
 * What the login screen asks of its presenter.
 */
public interface LoginPresenterContract {

    /**
     * Asks the backend for an activation code for this device.
     */
    void fetchActivationCode(String deviceId);

    /**
     * Asks whether the activation code has been bound to an account; if so, logs the device in.
     */
    void checkActivationStatus(String deviceId, String code);

    /**
     * Logs in by phone number and PIN, or by e-mail and password when isEmail is set.
     */
    void login(String user, String pin, boolean isEmail);
}
