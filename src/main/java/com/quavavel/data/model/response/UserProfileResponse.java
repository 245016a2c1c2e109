/*
 * Extends BaseResponse with the Customer read from the "customer" key, which is null when absent;
 * the class is also Serializable.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfileResponse extends BaseResponse implements Serializable{

    @SerializedName("customer")
    @Expose
    private Customer customer;

    public Customer getCustomer() {
        return customer;
    }
}
