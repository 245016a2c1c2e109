/*
 * Sale details held as strings: saving, sale value, saved percentage and pre-sale value. The start
 * and end are typed Object, so Gson picks their runtime type from the JSON. Only savedPercentage
 * has a getter.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaleInfo {
    @Expose
    @SerializedName("saving")
    private String saving;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("savedPercentage")
    private String savedPercentage;
    @Expose
    @SerializedName("preSaleValue")
    private String preSaleValue;
    @Expose
    @SerializedName("endSale")
    private Object endSale;
    @Expose
    @SerializedName("startSale")
    private Object startSale;

    public String getSavedPercentage() {
        return savedPercentage;
    }
}
