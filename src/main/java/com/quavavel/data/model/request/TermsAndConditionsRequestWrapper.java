/*
 * Wraps a TermsAndConditionsRequest from the terms package under the JSON key
 * "termsAndConditionsRequest". The setter is the only way to fill it.
 */
package com.quavavel.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import terms.TermsAndConditionsRequest;

public class TermsAndConditionsRequestWrapper {
    public void setTermsAndConditionsRequest(TermsAndConditionsRequest termsAndConditionsRequest) {
        this.termsAndConditionsRequest = termsAndConditionsRequest;
    }

    @SerializedName("termsAndConditionsRequest")
    @Expose
    private TermsAndConditionsRequest termsAndConditionsRequest;
}
