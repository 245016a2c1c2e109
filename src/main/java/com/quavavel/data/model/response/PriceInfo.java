/*
 * Product price in display form: original and current prices as strings, a SaleInfo with sale
 * details, and a type label that has no getter. getSale returns null when the product has no
 * "sale" object.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// Price
public class PriceInfo {
    @Expose
    @SerializedName("original")
    private String original;

    public String getCurrent() {
        return current;
    }

    public String getOriginal() {
        return original;
    }

    public SaleInfo getSale() {
        return sale;
    }

    @Expose
    @SerializedName("current")
    private String current;
    @Expose
    @SerializedName("sale")
    private SaleInfo sale;
    @Expose
    @SerializedName("type")
    private String type;
}
