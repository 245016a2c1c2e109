/*
 * Gson model of a customer reply. The envelope's "response" is a CustomerResponse with an untyped
 * token, message text and icon, and a CustomerInfo holding name, contact, credit and address data.
 * Many fields have no getter; the exposed ones are the names, the id, the budget pay flag and a
 * formatted initial-plus-last-name string.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerResponseWrapper extends ResponseEnvelope {
    @Expose
    @SerializedName("response")
    private CustomerResponse response;

    public CustomerResponse getResponse() {
        return response;
    }

    public class CustomerResponse extends BaseResponse {
        /**
         * Typed as Object, so Gson stores whatever JSON shape arrives and callers must cast it.
         */
        @Expose
        @SerializedName("token")
        private Object token;
        @Expose
        @SerializedName("customer")
        private CustomerInfo customer;

        public CustomerInfo getCustomer() {
            return customer;
        }

        public String getMessageDescription() {
            return messageDescription;
        }

        public String getMessageIcon() {
            return messageIcon;
        }

        @Expose
        @SerializedName("messageDescription")
        private String messageDescription;

        @Expose
        @SerializedName("messageIcon")
        private String messageIcon;

    }

    /**
     * A sibling of CustomerResponse inside the wrapper rather than nested in it.
     */
    public class CustomerInfo {
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("firstName")
        private String firstName;
        @Expose
        @SerializedName("lastName")
        private String lastName;
        @Expose
        @SerializedName("CustomerEmail")
        private String customerEmail;
        /**
         * Boxed Integer and Long fields read as null when their key is missing, unlike the
         * primitive offerBudgetPay below.
         */
        @Expose
        @SerializedName("id")
        private Integer customerId;
        @Expose
        @SerializedName("RewardCreditAmt")
        private Integer rewardCreditAmt;
        @Expose
        @SerializedName("CreditAmt")
        private Integer creditAmt;
        @Expose
        @SerializedName("billingAddress")
        private List<Object> billingAddress;
        /**
         * Primitive, so a missing key reads as false.
         */
        @Expose
        @SerializedName("offerBudgetPay")
        private boolean offerBudgetPay;
        @Expose
        @SerializedName("isActive")
        private Boolean isActive;
        @Expose
        @SerializedName("Customerpin")
        private Integer customerPin;
        @Expose
        @SerializedName("Customerphone")
        private Long customerPhone;
        @Expose
        @SerializedName("cards")
        private List<Object> cards;
        @Expose
        @SerializedName("shippingAddress")
        private List<Object> shippingAddress;
        @Expose
        @SerializedName("shippingMethod")
        private List<Object> shippingMethod;

        public String getFirstName() {
            return firstName;
        }

        /**
         * Joins the first letter of the first name, a space and the last name: "Jane" and "Doe"
         * give "J Doe". The first name must be non-null and non-empty, because charAt(0) throws
         * otherwise; a null last name prints as "null".
         */
        public String getInitialWithLastName() {
          return   getFirstName().charAt(0)+" "+ getLastName();
        }

        public Integer getCustomerId() {
            return customerId;
        }

        public String getLastName() {
            return lastName;
        }

        public boolean isOfferBudgetPay() {
            return offerBudgetPay;
        }
    }
}
