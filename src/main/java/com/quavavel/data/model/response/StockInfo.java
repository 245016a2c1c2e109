/*
 * Stock level of a variant as a status label and an int count; a missing count reads as 0.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockInfo {
    @Expose
    @SerializedName("stockLevelStatus")
    public String stockLevelStatus;
    @Expose
    @SerializedName("stockLevel")
    public int stockLevel;
}
