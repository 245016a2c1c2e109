/*
 * Gson body for login. A wrapper holds "loginRequest", which carries customer credentials and
 * device details under "request". Every field carries @Expose, so all of them are written even
 * when Gson is set to skip fields without that annotation. The nested classes are inner classes,
 * so their instances are created through an instance of the enclosing class.
 */
package com.quavavel.data.model.request;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
/**
 * This is the wrapper for login request.
 */
public class LoginRequestWrapper {
    /**
     * Until this is called, loginRequest is null and the body has no login data.
     */
    public void setLoginRequest(LoginRequest loginRequest) {
        this.loginRequest = loginRequest;
    }

    @Expose
    @SerializedName("loginRequest")
    public LoginRequest loginRequest;

    /**
     * Pairs the credentials with the device block. Both fields are public, so they can be set
     * directly without the setters.
     */
    public class LoginRequest {
        public void setCustomer(CustomerCredentials customer) {
            this.customer = customer;
        }

        public void setRequest(LoginDeviceInfo request) {
            this.request = request;
        }

        @Expose
        @SerializedName("customer")
        public CustomerCredentials customer;
        @Expose
        @SerializedName("request")
        public LoginDeviceInfo request;
    }

    public class LoginDeviceInfo {
        /**
         * These annotations apply to the device field below them, even though a blank line
         * separates them.
         */
        @Expose
        @SerializedName("device")

        public String device;


        public void setDevice(String device) {
            this.device = device;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        @Expose
        @SerializedName("uuid")
        public String uuid;

        @Expose
        @SerializedName("deviceType")
        public String deviceType;

    }


    /**
     * Holds an email and a phone together with an isEmail flag. The two booleans default to false
     * when never set.
     */
    public class CustomerCredentials {


        public void setIsCredentialEncrypted(boolean isCredentialEncrypted) {
            this.isCredentialEncrypted = isCredentialEncrypted;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setIsEmail(boolean isEmail) {
            this.isEmail = isEmail;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPin(String pin) {
            this.pin = pin;
        }

        @Expose
        @SerializedName("isCredentialEncrypted")
        public boolean isCredentialEncrypted;
        @Expose
        @SerializedName("email")
        public String email;
        @Expose
        @SerializedName("isEmail")
        public boolean isEmail;
        @Expose
        @SerializedName("phone")
        public String phone;
        @Expose
        @SerializedName("pin")
        public String pin;

    }
}
