/*
 * Holds an order's payment breakdown: delivery, tax, subtotal, discount, credit and total, each
 * kept as the string the JSON sent, plus an auto-discount flag.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentResponse implements Serializable {

    @SerializedName("delivery")
    String delivery;
    @SerializedName("tax")
    String tax;
    @SerializedName("subTotal")
    String subTotal;
    @SerializedName("discount")
    String discount;
    @SerializedName("creditAmount")
    String creditAmount;
    @SerializedName("total")
    String total;
    /**
     * No getter exists for this flag; the fields are package-private, so code in this package can
     * read it directly.
     */
    @SerializedName("isAutoDiscountApplied")
    boolean isAutoDiscountApplied;

    public String getCreditAmount() {
        return creditAmount;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getDiscount() {
        return discount;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getTax() {
        return tax;
    }

    public String getTotal() {
        return total;
    }
}
