/*
 * Delivery details as three public strings set by Gson: notes, an estimated date kept as unparsed
 * text, and a location.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// Delivery info
public class DeliveryInfo {
    @Expose
    @SerializedName("notes")
    public String notes;
    @Expose
    @SerializedName("estimatedDate")
    public String estimatedDate;
    @Expose
    @SerializedName("location")
    public String location;
}
