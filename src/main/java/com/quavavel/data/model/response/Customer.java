/*
 * Holds a customer profile read from JSON: identity and contact fields, payment and budget-pay
 * flags, credit amounts, and lists of billing addresses, shipping addresses and cards. It is
 * reached through UserProfileResponse. Like its list element types, it implements Serializable, so
 * the whole profile can go through Java serialization.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Customer  implements Serializable{
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("directPhone")
    @Expose
    private String directPhone;
    @SerializedName("homePhone")
    @Expose
    private String homePhone;
    @SerializedName("mobilePhone")
    @Expose
    private String mobilePhone;
    @SerializedName("defaultCard")
    @Expose
    private String defaultCard;
    /**
     * The field name differs from the key: JSON "defaultShippingMethodId" is stored here and
     * returned as a String by getDefaultShippingMethod.
     */
    @SerializedName("defaultShippingMethodId")
    @Expose
    private String defaultShippingMethod;

    /**
     * Key "offerBudgetPay" maps to isOfferBudgetPay; it is a primitive, so it is false when
     * absent.
     */
    @SerializedName("offerBudgetPay")
    @Expose
    private boolean isOfferBudgetPay;
    /**
     * Kept as a double, unlike the Integer rewardCreditAmount, which stays null when missing.
     */
    @SerializedName("creditAmount")
    @Expose
    private double creditAmount;

    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("isFastBuy")
    @Expose
    private Boolean isFastBuy;
    @SerializedName("rewardCreditAmount")
    @Expose
    private Integer rewardCreditAmount;

    @SerializedName("budgetPayAuthorized")
    @Expose
    private Boolean budgetPayAuthorized;
    /**
     * The lists start empty, but an explicit JSON null for the key replaces them with null, so
     * their getters can still return null.
     */
    @SerializedName("billingAddress")
    @Expose
    private List<BillingAddress> billingAddress = new ArrayList<>();
    @SerializedName("shippingAddress")
    @Expose
    private List<ShippingAddress> shippingAddress = new ArrayList<>();
    @SerializedName("cards")
    @Expose
    private List<Card> cards = new ArrayList<>();

    /**
     * Boxed Boolean getters such as getIsFastBuy and getIsActive return null when the key is
     * missing.
     */
    public Boolean getIsFastBuy() {
        return isFastBuy;
    }

    public Boolean getIsActive() {
        return isActive;
    }


    public List<BillingAddress> getBillingAddress() {
        return billingAddress;
    }

    public Boolean getBudgetPayAuthorized() {
        return budgetPayAuthorized;
    }

    public List<Card> getCards() {
        return cards;
    }

    public double getCreditAmount() {
        return creditAmount;
    }

    public String getDefaultCard() {
        return defaultCard;
    }

    public String getDefaultShippingMethod() {
        return defaultShippingMethod;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public List<ShippingAddress> getShippingAddress() {
        return shippingAddress;
    }

    public boolean getIsOfferBudgetPay() {
        return isOfferBudgetPay;
    }
}
