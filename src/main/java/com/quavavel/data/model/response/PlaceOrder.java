/*
 * Reads the server's answer to an order. ResponseEnvelope fields sit at the top level. Under
 * "response", an inner Response holds the order number, a numeric status, untyped items, a
 * PaymentResponse and a BudgetPaySummary.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlaceOrder extends ResponseEnvelope {
    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public class Response extends BaseResponse implements Serializable {
        @SerializedName("orderNumber")
        @Expose
        private String orderNumber;
        /**
         * An int, so it reads 0 when the key is absent.
         */
        @SerializedName("orderStatus")
        @Expose
        private int orderStatus;
        /**
         * Typed List<Object>, so Gson fills it with generic values such as maps, strings and
         * doubles rather than typed item objects.
         */
        @SerializedName("items")
        @Expose
        private List<Object> items;
        @SerializedName("payment")
        @Expose
        private PaymentResponse payment;
        @SerializedName("budgetPaySummary")
        @Expose
        private BudgetPaySummary budgetPaySummary;

        public BudgetPaySummary getBudgetPaySummary() {
            return budgetPaySummary;
        }

        public List<Object> getItems() {
            return items;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public PaymentResponse getPayment() {
            return payment;
        }
    }
}
