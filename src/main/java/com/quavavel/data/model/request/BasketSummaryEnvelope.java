package com.quavavel.data.model.request;

/**
 * Nests the summary request under "getBasketSummaryRequest", which is the shape fetchPriceDetail
 * is given.
 */
public class BasketSummaryEnvelope {

    @b7.c_2("getBasketSummaryRequest")
    BasketSummaryRequest basketSummaryRequest;

    public BasketSummaryRequest getBasketSummaryRequest() {
        return basketSummaryRequest;
    }

    public void setBasketSummaryRequest(BasketSummaryRequest basketSummaryRequest) {
        this.basketSummaryRequest = basketSummaryRequest;
    }
}
