package com.quavavel.data.model.request;

/**
 * This is the wrapper for login request.
 */
public class LoginRequestWrapper {
    public void setLoginRequest(LoginRequest loginRequest) {
        this.loginRequest = loginRequest;
    }

    @b7.a_2
    @b7.c_2("loginRequest")
    public LoginRequest loginRequest;

    /**
     * Inner class, so it must be created through an existing LoginRequestWrapper instance. The
     * same applies to the two classes below.
     */
    public class LoginRequest {
        public void setCustomer(CustomerCredentials customer) {
            this.customer = customer;
        }

        public void setRequest(LoginDeviceInfo request) {
            this.request = request;
        }

        @b7.a_2
        @b7.c_2("customer")
        public CustomerCredentials customer;
        @b7.a_2
        @b7.c_2("request")
        public LoginDeviceInfo request;
    }

    /**
     * Device identity sent with login under "request". It uses the key "uuid".
     */
    public class LoginDeviceInfo {
        @b7.a_2
        @b7.c_2("device")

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

        @b7.a_2
        @b7.c_2("uuid")
        public String uuid;

        @b7.a_2
        @b7.c_2("deviceType")
        public String deviceType;

    }


    /**
     * Login credentials. isEmail selects whether email or phone identifies the user, and
     * isCredentialEncrypted flags the form of pin. Booleans default to false.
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

        @b7.a_2
        @b7.c_2("isCredentialEncrypted")
        public boolean isCredentialEncrypted;
        @b7.a_2
        @b7.c_2("email")
        public String email;
        @b7.a_2
        @b7.c_2("isEmail")
        public boolean isEmail;
        @b7.a_2
        @b7.c_2("phone")
        public String phone;
        @b7.a_2
        @b7.c_2("pin")
        public String pin;

    }
}
