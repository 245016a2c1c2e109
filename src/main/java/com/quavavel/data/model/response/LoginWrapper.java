/*
 * Envelope for a login reply. LoginResponse does not extend BaseResponse, so it carries a
 * "LoginCode" string and a separate ErrorResponse object instead of the shared status and error
 * fields.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginWrapper extends ResponseEnvelope{


    @Expose
    @SerializedName("response")
    private LoginResponse response;

    public LoginResponse getResponse() {
        return response;
    }

    public class LoginResponse{
        @Expose
        @SerializedName("LoginCode")
        private String loginCode;

        public String getLoginCode() {
            return loginCode;
        }

        public ErrorResponse getLoginResponse() {
            return loginResponse;
        }

        /**
         * The key is "Response" with a capital R, distinct from the envelope's lowercase
         * "response"; Gson matches keys case-sensitively.
         */
        @Expose
        @SerializedName("Response")
        private ErrorResponse loginResponse;
    }
}
