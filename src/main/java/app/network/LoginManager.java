/*
 * Builds and sends three device requests through one ApiService: credential login, activation-code
 * retrieval and device update, each enqueued asynchronously. Every request carries a device block
 * with the device name, a uuid and the fixed type "AndroidTV". Login takes the uuid from
 * DeviceInfoUtils, while the other two take it from the caller. Only login is signed through
 * RequestSigner. Replies are sorted with the ResponseChecker helpers, and login also picks out a
 * blocked user by error code.
 */
package app.network;

import android.util.Base64;

import api.ApiClient;
import api.ApiService;
import auth.RequestSigner;
import callbacks.ActivationCodeCallback;
import callbacks.LoginCallback;
import callbacks.UpdateDeviceCallback;
import com.quavavel.data.model.request.DeviceRequest;
import com.quavavel.data.model.request.LoginRequest;
import com.quavavel.data.model.request.LoginRequestWrapper;
import com.quavavel.data.model.request.RequestDtoWrapper;
import com.quavavel.data.model.request.UpdateDeviceRequestWrapper;
import com.quavavel.data.model.response.CustomerResponseWrapper;
import com.quavavel.data.model.response.LoginWrapper;
import util.DeviceInfoUtils;
import util.IntentKeys;
import util.Logger;

import java.io.UnsupportedEncodingException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginManager extends ResponseChecker {
    private static LoginManager instance = new LoginManager();
    private ApiService apiService;

    private LoginManager() {
        apiService = ApiClient.create(ApiService.class);
    }

    public static LoginManager getInstance() {
        return instance;
    }

    /**
     * The identifier goes into either the email field or the phone field, depending on isEmail,
     * and the other field is set to an empty string. The pin is Base64-encoded before it is sent.
     * Each reply reaches one of onLoginSuccess, onUserBlocked, onLoginFailed or onNetworkFailure.
     */
    public void login(final LoginCallback callback, String userIdentifier, String pin, boolean isEmail) {

        LoginRequestWrapper loginRequestWrapper = new LoginRequestWrapper();
        // LoginDeviceInfo, CustomerCredentials and LoginRequest are inner classes, so they are
        // created through this wrapper instance and attached to it further down.
        LoginRequestWrapper.LoginDeviceInfo deviceInfo = loginRequestWrapper.new LoginDeviceInfo();
        deviceInfo.setDevice(DeviceInfoUtils.getDeviceName());
        deviceInfo.setUuid(DeviceInfoUtils.getDeviceId());
        deviceInfo.setDeviceType("AndroidTV");
        LoginRequestWrapper.CustomerCredentials customerCredentials = loginRequestWrapper.new CustomerCredentials();
        if (isEmail) {
            customerCredentials.setEmail(userIdentifier);
            customerCredentials.setIsEmail(true);//for email
            customerCredentials.setPhone("");
        } else {
            customerCredentials.setEmail("");
            customerCredentials.setPhone(userIdentifier);
            customerCredentials.setIsEmail(false);//for mobile number
        }
        try {
            // For example, a pin of 1234 becomes the UTF-8 bytes of those digits and then
            // MTIzNA==. With Base64.DEFAULT, Android also appends a line terminator to the encoded
            // text.
            pin = Base64.encodeToString(pin.getBytes("UTF-8"), Base64.DEFAULT);
            customerCredentials.setPin(pin);
            customerCredentials.setIsCredentialEncrypted(true);
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run; it
            // rethrows unchecked because login declares no checked exceptions.
            throw new RuntimeException(e);
        }
        LoginRequestWrapper.LoginRequest loginRequest = loginRequestWrapper.new LoginRequest();
        loginRequest.setCustomer(customerCredentials);
        loginRequest.setRequest(deviceInfo);
        loginRequestWrapper.setLoginRequest(loginRequest);
        // The whole request is built before enqueue, and the callback runs later, after login has
        // already returned.
        apiService.login(loginRequestWrapper,
                RequestSigner.sign("login")).enqueue(new Callback<CustomerResponseWrapper>() {
            @Override
            public void onResponse(Call<CustomerResponseWrapper> call, Response<CustomerResponseWrapper> httpResponse) {
                Logger.log("loginResponse", "authenticateLogin");
                CustomerResponseWrapper response = httpResponse.body();

                if (isNullResponse(response) || response.getResponse() == null) {
                    callback.onNetworkFailure();
                } else if (isValidResponse(response.getResponse())) {
                    callback.onLoginSuccess(response);
                } else if (response.getResponse().getError() != null && response.getResponse().getError().getCode() ==
                        IntentKeys.USER_BLOCKED_CODE) {
                    // This branch is checked only when the status is invalid and an error object
                    // is present. A code matching IntentKeys.USER_BLOCKED_CODE gives
                    // onUserBlocked. Every other invalid reply, including one without an error
                    // object, goes to onLoginFailed with the whole response.
                    callback.onUserBlocked();
                } else {
                    callback.onLoginFailed(response);
                }
            }

            @Override
            public void onFailure(Call<CustomerResponseWrapper> call, Throwable t) {
                callback.onNetworkFailure();
            }
        });
    }

    /**
     * Requests an activation code for the given device id. Unlike login, the uuid comes from the
     * caller and the call is not signed. Success is judged by the code of the nested login
     * response, not by isValidResponse.
     */
    public void fetchActivationCode(final ActivationCodeCallback callback, String deviceId) {

        RequestDtoWrapper requestDtoWrapper = new RequestDtoWrapper();
        LoginRequest loginRequest = new LoginRequest();
        DeviceRequest deviceRequest = new DeviceRequest();
        deviceRequest.setDevice(DeviceInfoUtils.getDeviceName());
        deviceRequest.setUuid(deviceId);
        deviceRequest.setDeviceType("AndroidTV");
        loginRequest.setRequest(deviceRequest);
        requestDtoWrapper.setRequestDto(loginRequest);
        apiService.fetchActivationCode(requestDtoWrapper).enqueue(new Callback<LoginWrapper>() {
            @Override
            public void onResponse(Call<LoginWrapper> call, Response<LoginWrapper> httpResponse) {
                LoginWrapper response = httpResponse.body();
                if (isNullResponse(response) || response.getResponse() == null) {
                    callback.onNetworkFailure();
                } else {
                    // A code of 0 counts as success. Any other code is reported through onError
                    // with the message from the same nested login response.
                    if (response.getResponse() != null && response.getResponse().getLoginResponse().getCode().intValue() == 0) {
                        callback.onActivationCode(response);
                    } else {
                        callback.onError(response.getResponse().getLoginResponse().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginWrapper> call, Throwable t) {
                callback.onNetworkFailure();
            }
        });
    }

    /**
     * Sends the device block plus the caller's login code, unsigned. It reports onDeviceUpdated,
     * onError with the server message, or onNetworkFailure for a missing body or a transport
     * error.
     */
    public void updateDevice(String deviceId, String loginCode, final UpdateDeviceCallback callback) {
        UpdateDeviceRequestWrapper requestDto = new UpdateDeviceRequestWrapper();
        LoginRequest request = new LoginRequest();
        DeviceRequest deviceRequest = new DeviceRequest();
        deviceRequest.setDevice(DeviceInfoUtils.getDeviceName());
        deviceRequest.setUuid(deviceId);
        deviceRequest.setDeviceType("AndroidTV");
        request.setRequest(deviceRequest);
        request.setLoginCode(loginCode);
        requestDto.setRequestDto(request);
        apiService.updateDevice(requestDto)
                .enqueue(new Callback<CustomerResponseWrapper>() {
                    @Override
                    public void onResponse(Call<CustomerResponseWrapper> call, Response<CustomerResponseWrapper> httpResponse) {
                        CustomerResponseWrapper response = httpResponse.body();
                        if (isNullResponse(response) || response.getResponse() == null) {
                            callback.onNetworkFailure();
                        } else if (isValidResponse(response.getResponse())) {
                            callback.onDeviceUpdated(response);
                        } else {
                            callback.onError(response.getResponse().getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerResponseWrapper> call, Throwable t) {
                        callback.onNetworkFailure();
                    }
                });
    }
}
