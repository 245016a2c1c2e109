/*
 * Serializable holder of one product's pricing and payment data, such as prices, stock code,
 * title, savings, a budget-pay flag and installment details, set and read through plain accessors
 * with no checks.
 */
package com.quavavel.itemDetail.model;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java derives one from the class shape, so adding, removing or
 * retyping fields makes earlier serialized instances fail to deserialize.
 */
public class CommonProductModel implements Serializable {
    private String EmiInstallment;
    private String description;
    private float startPrice;
    private float currentPrice;
    private String stockCode;
    private String title;
    private String estimatedSavings;
    private String rating;
    private String reviews;
    private String installment;
    /**
     * emi is an int, while installment and EmiInstallment are separate strings, each with its own
     * setter, so a caller must set every one it needs.
     */
    private int emi;
    private String savedPercentage;
    private boolean isBudgetPay;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStartPrice(float startPrice) {
        this.startPrice = startPrice;
    }

    public void setCurrentPrice(float currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEstimatedSavings(String estimatedSavings) {
        this.estimatedSavings = estimatedSavings;
    }

    /**
     * The setter is setBudgetPay and the getter isBudgetPay, so bean introspection sees a boolean
     * property named budgetPay backed by the isBudgetPay field.
     */
    public void setBudgetPay(boolean budgetPay) {
        isBudgetPay = budgetPay;
    }

    public void setInstallment(String installment) {
        this.installment = installment;
    }

    public void setEmi(int emi) {
        this.emi = emi;
    }

    public float getStartPrice() {
        return startPrice;
    }

    public float getCurrentPrice() {
        return currentPrice;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getTitle() {
        return title;
    }

    public String getEstimatedSavings() {
        return estimatedSavings;
    }

    public boolean isBudgetPay() {
        return isBudgetPay;
    }

    public String getInstallment() {
        return installment;
    }

    public int getEmi() {
        return emi;
    }

    public String getEmiInstallment() {
        return EmiInstallment;
    }

    public void setEmiInstallment(String emiInstallment) {
        EmiInstallment = emiInstallment;
    }
}
