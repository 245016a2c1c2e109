/*
 * Product detail body: the BaseResponse status and error, plus public product info and review
 * objects.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.SerializedName;

public class ProductDetailResponse extends BaseResponse {

    @SerializedName("productInfo")
    public ProductInfo productInfo;

    @SerializedName("review")
    public ProductReview review;
}
