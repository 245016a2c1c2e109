/*
 * One price as the server sends it: a type label, the numeric value as a double, an ISO currency
 * code and a ready-formatted display string, all public fields set by Gson.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceData {
    @Expose
    @SerializedName("priceType")
    public String priceType;
    @Expose
    @SerializedName("value")
    public double value;
    @Expose
    @SerializedName("currencyIso")
    public String currencyIso;
    @Expose
    @SerializedName("formattedValue")
    public String formattedValue;
}
