/*
 * Wraps a basket summary request under the key "getBasketSummaryRequest". The presenter's
 * getBasketSummary sends this envelope to the price-detail manager.
 */
package com.quavavel.data.model.request;

import com.google.gson.annotations.SerializedName;
public class BasketSummaryEnvelope {

    @SerializedName("getBasketSummaryRequest")
    BasketSummaryRequest basketSummaryRequest;

    public BasketSummaryRequest getBasketSummaryRequest() {
        return basketSummaryRequest;
    }

    public void setBasketSummaryRequest(BasketSummaryRequest basketSummaryRequest) {
        this.basketSummaryRequest = basketSummaryRequest;
    }
}
