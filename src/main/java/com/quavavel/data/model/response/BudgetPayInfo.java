/*
 * Budget pay details, held as public fields that Gson sets: a status flag, a price kept as text
 * and a count.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// Budget Pay info
public class BudgetPayInfo {
    @Expose
    @SerializedName("status")
    public boolean status;
    @Expose
    @SerializedName("price")
    public String price;
    @Expose
    @SerializedName("count")
    public int count;
}
