/*
 * Extends ResponseEnvelope with the PromoContent found under "response", which is null when that
 * key is missing.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoResponse extends ResponseEnvelope{
    @SerializedName("response")
    @Expose
    private PromoContent response;

    public PromoContent getResponse() {
        return response;
    }
}
