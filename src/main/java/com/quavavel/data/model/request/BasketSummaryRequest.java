package com.quavavel.data.model.request;

import com.quavavel.data.model.response.Card;

import java.util.List;

/**
 * Basket summary parameters. Amounts and ids are strings here, while budgetPayAuthorized is a
 * boolean and defaults to false.
 */
public class BasketSummaryRequest {

    public String getDiscountCode() {
        return discountCode;
    }

    /**
     * Serialized under "id" even though the field is named basketId.
     */
    @b7.c_2("id")
    String basketId;
    @b7.c_2("creditAmount")
    String creditAmount;
    @b7.c_2("bucketId")
    String bucketId;
    @b7.c_2("budgetPayAuthorized")
    boolean budgetPayAuthorized;
    @b7.c_2("userAddress")
    String userAddress;
    @b7.c_2("deliveryMethodId")
    String deliveryMethodId;
    @b7.c_2("offerBudgetPay")
    String offerBudgetPay;
    @b7.c_2("billingAddressId")
    String billingAddressId;
    @b7.c_2("shippingAddressId")
    String shippingAddressId;
    @b7.c_2("discountCode")
    String discountCode;

    /**
     * Device details are sent under the key "request".
     */
    @b7.c_2("request")
    DeviceInfo deviceInfo;
    @b7.c_2("items")
    List<BasketItemRequest> items;
    /**
     * There is no setter, so cards stays null unless it is assigned within the package.
     */
    @b7.c_2("cards")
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
