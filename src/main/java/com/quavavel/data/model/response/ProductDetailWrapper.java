/*
 * Envelope whose body sits under "productDetailInformation" rather than the "response" key that
 * the other wrappers here use.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.SerializedName;

public class ProductDetailWrapper extends ResponseEnvelope {


    @SerializedName("productDetailInformation")
    public ProductDetailResponse productDetailInformation;

}
