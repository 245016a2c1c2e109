/*
 * Body of a checkout reply: the bucket id, the ordered items and the payment data. Alongside these
 * it carries a budget pay summary and separate promo, credit, discount and customer budget pay cap
 * error objects. Because it extends BaseResponse, the generic status and error sit beside these
 * fields.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckoutResponse extends BaseResponse {
    @SerializedName("bucketId")
    String bucketId;

    @SerializedName("items")
    List<OrderItem> items;

    @SerializedName("payment")
    PaymentResponse payment;

    public String getBucketId() {
        return bucketId;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    public PaymentResponse getPayment() {
        return payment;
    }

    @SerializedName("budgetPaySummary")
    BudgetPaySummary budgetPaySummary;

    /**
     * Each error object from here down is set only when the server sends its key; an absent key
     * leaves the field null, so a null check tells a caller which errors occurred.
     */
    @SerializedName("promoError")
    PromoError promoError;

    @SerializedName("creditError")
    CreditError creditError;

    @SerializedName("discountError")
    DiscountError discountError;

    public DiscountError getDiscountError() {
        return discountError;
    }

    public CreditError getCreditError() {
        return creditError;
    }

    public PromoError getPromoError() {
        return promoError;
    }

    public BudgetPaySummary getBudgetPaySummary()
    {
        return budgetPaySummary;
    }

    @SerializedName("customerBPCapLimitError")
    CustomerBpCapLimitError customerBpCapLimitError;

    public CustomerBpCapLimitError getCustomerBpCapLimitError() {
        return customerBpCapLimitError;
    }


}
