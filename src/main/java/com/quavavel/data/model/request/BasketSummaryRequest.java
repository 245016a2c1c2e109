/*
 * Gson body for the basket summary call. It carries the basket and bucket ids, credit and
 * budget-pay choices, billing and shipping addresses, the delivery method and a discount code. It
 * also nests device details, basket lines and cards. Every scalar is a string except the
 * budget-pay flag.
 */
package com.quavavel.data.model.request;

import com.google.gson.annotations.SerializedName;
import com.quavavel.data.model.response.Card;

import java.util.List;

public class BasketSummaryRequest {

    public String getDiscountCode() {
        return discountCode;
    }

    /**
     * Named basketId in Java but serialized as "id".
     */
    @SerializedName("id")
    String basketId;
    @SerializedName("creditAmount")
    String creditAmount;
    @SerializedName("bucketId")
    String bucketId;
    @SerializedName("budgetPayAuthorized")
    boolean budgetPayAuthorized;
    @SerializedName("userAddress")
    String userAddress;
    @SerializedName("deliveryMethodId")
    String deliveryMethodId;
    @SerializedName("offerBudgetPay")
    String offerBudgetPay;
    @SerializedName("billingAddressId")
    String billingAddressId;
    @SerializedName("shippingAddressId")
    String shippingAddressId;
    @SerializedName("discountCode")
    String discountCode;

    @SerializedName("request")
    DeviceInfo deviceInfo;
    @SerializedName("items")
    List<BasketItemRequest> items;
    @SerializedName("cards")
    List<Card> cards;

    public void setBillingAddressId(String billingAddressId) {
        this.billingAddressId = billingAddressId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public void setBudgetPayAuthorized(boolean budgetPayAuthorized) {
        this.budgetPayAuthorized = budgetPayAuthorized;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setDeliveryMethodId(String deliveryMethodId) {
        this.deliveryMethodId = deliveryMethodId;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setBasketId(String basketId) {
        this.basketId = basketId;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setItems(List<BasketItemRequest> items) {
        this.items = items;
    }

    public void setOfferBudgetPay(String offerBudgetPay) {
        this.offerBudgetPay = offerBudgetPay;
    }

    public void setShippingAddressId(String shippingAddressId) {
        this.shippingAddressId = shippingAddressId;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }
}
