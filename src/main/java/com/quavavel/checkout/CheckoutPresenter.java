/*
 * Declares what a checkout screen can ask of its presenter: reserve items, place the order,
 * release reserved bids and fetch the price summary. The results come back through the matching
 * CheckoutView.
 */
package com.quavavel.checkout;

import com.app.core.ScreenCallback;
import com.quavavel.data.model.request.BasketSummaryEnvelope;
import com.quavavel.data.model.request.OrderRequestWrapper;
import com.quavavel.data.model.request.ReserveOrderRequest;
import com.quavavel.data.model.response.AuctionBid;

import java.util.ArrayList;

interface CheckoutPresenter extends ScreenCallback {

    void reserveOrder(ReserveOrderRequest reserveOrderRequest);

    void placeOrder(OrderRequestWrapper request);

    void releaseOrder(ArrayList<AuctionBid> auctionBidList, Integer id, String bucketId, int isPreviousAuction);

    void getBasketSummary(BasketSummaryEnvelope basketSummaryEnvelope);


}
