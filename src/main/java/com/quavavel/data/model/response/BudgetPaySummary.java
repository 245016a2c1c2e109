/*
 * Holds the budget-pay figures returned with a placed order: the total amount payable, the amount
 * due now and how many instalments remain.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BudgetPaySummary implements Serializable {

    @SerializedName("amountPayable")
    @Expose
    private float amountPayable;
    @SerializedName("currentPayableAmount")
    @Expose
    private float currentPayableAmount;
    /**
     * The key "remainingNoofInstallment" must match the JSON spelling exactly; the field reads 0
     * when the key is absent.
     */
    @SerializedName("remainingNoofInstallment")
    @Expose
    private int remainingNoofInstallment;
    private String budgetVal;

    public float getAmountPayable() {
        return amountPayable;
    }

    public float getCurrentPayableAmount() {
        return currentPayableAmount;
    }

    public int getRemainingNoofInstallment() {
        return remainingNoofInstallment;
    }
}
