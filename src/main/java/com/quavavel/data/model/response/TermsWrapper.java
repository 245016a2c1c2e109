/*
 * Envelope for terms and conditions: the response adds an image URL, the terms text and an
 * acceptance flag to the BaseResponse status and error.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TermsWrapper extends ResponseEnvelope{
    @Expose
    @SerializedName("response")
    private TermsResponse response;

    public TermsResponse getResponse() {
        return response;
    }

    public class TermsResponse extends BaseResponse {
        @Expose
        @SerializedName("imageUrl")
        private String imageUrl;

        @Expose
        @SerializedName("termsAndConditions")
        private String termsAndConditions;

        /**
         * The flag is a string rather than a boolean, so callers compare its text instead of
         * testing it directly.
         */
        @Expose
        @SerializedName("acceptanceFlag")
        private String acceptanceFlag;

        public String getAcceptanceFlag() {
            return acceptanceFlag;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTermsAndConditions() {
            return termsAndConditions;
        }
    }
}
