/*
 * Drives the checkout screen. Each action passes a request and one of four callback objects to a
 * singleton network manager, and most actions show progress on the view first. Every callback
 * method hides progress before it routes a success, a known error code or a network failure to a
 * matching view method. The constructor registers this presenter with its view, and it keeps a
 * context that the basket summary uses to read the stored user id. Releasing turns auction bids
 * into a release request tagged with the device name, id and type.
 */
package com.quavavel.checkout;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.quavavel.data.model.request.BasketSummaryEnvelope;
import com.quavavel.data.model.request.OrderRequestWrapper;
import com.quavavel.data.model.request.ReleaseRequestWrapper;
import com.quavavel.data.model.request.ReserveOrderRequest;
import com.quavavel.data.model.response.AuctionBid;
import com.quavavel.data.model.response.CheckoutWrapper;
import com.quavavel.data.model.response.ErrorDetail;
import com.quavavel.data.model.response.ErrorResponseWrapper;
import com.quavavel.data.model.response.PlaceOrder;
import com.quavavel.data.model.response.ReservedItemsWrapper;

import util.IntentKeys;
import util.Logger;

import java.util.ArrayList;
import java.util.List;

import callbacks.PlaceOrderCallback;
import callbacks.PriceDetailCallback;
import callbacks.ReleaseOrderCallback;
import callbacks.ReserveOrderCallback;

import app.network.PlaceOrderManager;
import app.network.PriceDetailManager;
import app.network.ReleaseOrderManager;
import app.network.ReserveOrderManager;

import util.PreferenceManager;

import util.DeviceInfoUtils;

/**
 * implementing the CheckoutPresenter contract.
 */
public class CheckoutPresenterImpl implements CheckoutPresenter {

    //Member attributes
    private PlaceOrderCallback placeOrderCallback = new PlaceOrderCallback() {

        // Called when placing the order fails. The error code decides which view method shows the
        // failure.
        @Override
        public void onOrderFailed(ErrorDetail error) {
            view.hideProgress();
            // Error code 99 maps to "item unavailable" and 98 to "price changed". Any other code
            // falls through to onError with the server's message.
            if (error.getCode() == 99) {
                view.showItemUnavailable();
            }else if (error.getCode() == 98) {
                view.showPriceChanged();
            }
            else {
                // onError hides progress again. That is harmless because progress was already
                // hidden above.
                onError(error.getMessage());
            }

        }

        @Override
        public void onOrderPlaced(PlaceOrder placeOrder) {
            // Progress is hidden before the placed order is shown, so the indicator never stays
            // over the result.
            view.hideProgress();
            view.showOrderPlaced(placeOrder);
        }

        @Override
        public void onNetworkFailure() {
            view.hideProgress();
            view.onFailure();
        }

        @Override
        public void onError(String message) {
            view.hideProgress();
            Logger.log("errorhandler", "presenter placeOrderCallback onFailure");
            view.showError(message);
        }


    };
    /**
     * Set once in the constructor and never null afterwards. The callbacks above are built before
     * it is set, but they read it only when a response arrives.
     */
    private CheckoutView view;
    Context context;
    /**
     * Receives the price-detail response that getBasketSummary requested and passes the summary
     * straight to the view.
     */
    PriceDetailCallback basketCallback = new PriceDetailCallback() {

        @Override
        public void onPriceDetailLoaded(CheckoutWrapper checkoutWrapper) {
            //hide loading bar
            view.hideProgress();
            view.showPriceSummary(checkoutWrapper);
        }

        @Override
        public void onNetworkFailure() {
            view.hideProgress();
            view.onFailure();
        }

        @Override
        public void onError(String message) {
            view.hideProgress();
            Logger.log("errorhandler", "presenter onInsufficientQuantity");
            view.showError(message);

        }
    };
    ReserveOrderCallback reserveOrderCallback = new ReserveOrderCallback() {
        @Override
        public void onOrderReserved(ReservedItemsWrapper reservedItemsWrapper) {
            view.hideProgress();
            // Shows reserve details only when the response holds at least one item. A null or
            // empty item list only hides progress and shows nothing else.
            if (reservedItemsWrapper.getResponse().getItems() != null && reservedItemsWrapper.getResponse().getItems().size() > 0)
                view.showReserveDetails(reservedItemsWrapper);
        }

        @Override
        public void onItemUnavailable() {
            view.hideProgress();
            Logger.log("errorhandler", "presenter mReserverOrderCallback onAuctionChanged");
            // Unlike the other error paths, this one shows fixed text instead of a message from
            // the server.
            view.showError("Auction Ended");
        }

        @Override
        public void onError(String message) {
            view.hideProgress();
            Logger.log("errorhandler", "presenter mReserverOrderCallback onFailure");
            view.showError(message);
        }

        @Override
        public void onNetworkFailure() {
            view.hideProgress();
            view.onFailure();
        }

        @Override
        public void onReserveDenied(String message) {
            // A denied reservation is shown like any other error, using the server's message.
            view.hideProgress();
            Logger.log("errorhandler", "presenter mReserverOrderCallback onInsufficientQuantity");
            view.showError(message);
        }
    };
    /**
     * Handles the response to releaseOrder, which sends a release request.
     */
    private ReleaseOrderCallback releaseOrderCallback = new ReleaseOrderCallback() {

        @Override
        public void onNetworkFailure() {
            view.hideProgress();
            view.onFailure();
        }

        @Override
        public void onOrderReleased(ErrorResponseWrapper messageResponse) {
            // A successful release still goes through showNotice with the response wrapper, so the
            // server's message can be shown to the user.
            view.hideProgress();
            view.showNotice(messageResponse);
        }

        @Override
        public void onReleaseFailed(ErrorDetail error) {
            view.hideProgress();
            // The blocked-user code opens the account-blocked view. Any other code is shown as
            // insufficient quantity with the server's message.
            if (error.getCode() == IntentKeys.USER_BLOCKED_CODE) {
                view.showAccountBlocked();
            } else {
                view.showInsufficientQuantity(error.getMessage());
            }
        }
    };

    /**
     * Constructor for initializing the object for this class.
     *
     * @param view the view for this presenter
     */
    public CheckoutPresenterImpl(final CheckoutView view, Context context) {

        // checkNotNull throws a NullPointerException with this message when view is null.
        // setPresenter then gives the view its link back to this presenter.
        this.view = Preconditions.checkNotNull(view, "Address contact cannot be null!");
        this.view.setPresenter(this);
        this.context = context;
    }

    // Builds the release request from the bids and sends it
    private void sendReleaseRequest(ArrayList<AuctionBid> auctionBidList, Integer id, String bucketId, int isPreviousAuction) {
        ReleaseRequestWrapper releaseRequestWrapper;
        ReleaseRequestWrapper.ReleaseItem releaseItem;
        ReleaseRequestWrapper.ReleaseRequest request;
        ReleaseRequestWrapper.ReleaseDevice releaseDevice;

        releaseRequestWrapper = new ReleaseRequestWrapper();
        // ReleaseDevice, ReleaseItem and ReleaseRequest are inner classes, so each one is created
        // through this wrapper instance.
        releaseDevice = releaseRequestWrapper.new ReleaseDevice();
        releaseDevice.setDevice(DeviceInfoUtils.getDeviceName());
        releaseDevice.setUuid(DeviceInfoUtils.getDeviceId());
        releaseDevice.setDeviceType("AndroidTV");

        List<ReleaseRequestWrapper.ReleaseItem> items = new ArrayList<>();
        // Makes one release item per bid and copies five fields from it. An empty bid list gives a
        // request with no items.
        for (AuctionBid auctionBid : auctionBidList) {
            releaseItem = releaseRequestWrapper.new ReleaseItem();
            releaseItem.setBidderId(auctionBid.getBidderId());
            releaseItem.setQuantity(auctionBid.getQuantity());
            releaseItem.setStatusCode(auctionBid.getStatusCode());
            releaseItem.setAuctionCode(auctionBid.getAuctionCode());
            releaseItem.setStockCode(auctionBid.getStockCode());
            items.add(releaseItem);
        }

        request = releaseRequestWrapper.new ReleaseRequest();
        // String.valueOf(Object) is chosen for an Integer, so 42 becomes "42" and a null id
        // becomes the text "null".
        request.setId(String.valueOf(id));
        request.setBucketId(bucketId);
        request.setIsPreviousAuction(isPreviousAuction);
        request.setRequest(releaseDevice);
        request.setItems(items);
        releaseRequestWrapper.setReleaseRequest(request);

        // Sends the request; the reply arrives later in releaseOrderCallback.
        ReleaseOrderManager.getInstance().releaseOrder(releaseOrderCallback, releaseRequestWrapper);
    }


    /**
     * To be invoked to reserve the order.
     *
     * @param reserveOrderRequest the params for reserving orders
     */
    @Override
    public void reserveOrder(ReserveOrderRequest reserveOrderRequest) {
        // Show the progress bar
        view.showProgress();
        // The reply arrives in reserveOrderCallback, which hides the progress shown above.
        ReserveOrderManager.getInstance().reserveOrder(reserveOrderCallback, reserveOrderRequest);

    }

    @Override
    public void placeOrder(OrderRequestWrapper orderRequest) {


        view.showProgress();
        // placeOrderCallback handles the reply and error codes 99 and 98.
        PlaceOrderManager.getInstance().placeOrder(placeOrderCallback, orderRequest);
    }

    @Override
    public void releaseOrder(ArrayList<AuctionBid> auctionBidList, Integer id, String bucketId, int isPreviousAuction) {
        // Progress is shown only when isPreviousAuction is 1. Otherwise the release runs with no
        // indicator, though the callback still calls hideProgress.
        if(isPreviousAuction == 1)
            view.showProgress();

        sendReleaseRequest(auctionBidList, id, bucketId,isPreviousAuction);


    }

    @Override
    public void getBasketSummary(BasketSummaryEnvelope basketSummaryEnvelope) {
        // Show the progress bar
        view.showProgress();

        //Get the basket summary
        PriceDetailManager.getInstance().fetchPriceDetail(String.valueOf(PreferenceManager.getInstance(context).getInt("user_id")), basketCallback, basketSummaryEnvelope);

    }


}
