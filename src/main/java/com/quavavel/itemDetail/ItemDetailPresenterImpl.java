package com.quavavel.itemDetail;

import com.google.common.base.Preconditions;
import com.app.core.ApiUrls;
import com.quavavel.data.model.request.ReserveOrderRequest;
import com.quavavel.data.model.response.GetUserProfileResponse;
import com.quavavel.data.model.response.ProductDetailWrapper;
import com.quavavel.data.model.response.ReservedItemsWrapper;
import com.quavavel.data.model.response.PaymentWrapper;
import com.quavavel.review.model.ReviewResponse;

import app.network.ReviewsManager;
import app.network.AuctionManager;
import app.network.ProductDetailsCallback;
import app.network.ProductManager;
import app.network.ReserveOrderManager;
import app.network.UserProfileManager;

import callbacks.ReviewsCallback;
import callbacks.AuctionCallback;
import callbacks.NoopCallback;
import callbacks.ReserveOrderCallback;
import callbacks.UserProfileCallback;

public class ItemDetailPresenterImpl implements ItemDetailPresenter {
    NoopCallback noopListener = new NoopCallback(){};
    /**
     * Listener for reserveOrder; every path hides the progress indicator first.
     */
    ReserveOrderCallback auctionListener= new ReserveOrderCallback() {
        @Override
        public void onOrderReserved(ReservedItemsWrapper reservedItemsWrapper) {
            view.hideProgress();
            // An empty or null item list hides progress but shows nothing, leaving the screen
            // unchanged.
            if(reservedItemsWrapper.getResponse().getItems()!=null && reservedItemsWrapper.getResponse().getItems().size()>0) {
                view.showAuctionDetails(reservedItemsWrapper);
            }
        }

        @Override
        public void onItemUnavailable() {
            view.hideProgress();
            view.showMessage("Auction Ended");
        }

        @Override
        public void onReserveDenied(String message) {
            view.hideProgress();
            view.showMessage(message);
        }
        @Override
        public void onError(String error) {
            view.hideProgress();
            view.showMessage(error);
        }
        @Override
        public void onNetworkFailure() {
            view.hideProgress();
            view.onFailure();
        }
    };
    /**
     * Reviews do not touch progress, since loadReviews never shows it.
     */
    ReviewsCallback reviewsListener = new ReviewsCallback() {
        @Override
        public void onReviews(ReviewResponse reviewResponse) {
            view.showReviews(reviewResponse);
        }
    };

    ProductDetailsCallback detailsListener= new ProductDetailsCallback() {
        @Override
        public void onProductDetails(ProductDetailWrapper wrapper) {
            view.hideProgress();
            view.showDetails(wrapper.productDetailInformation);
        }

        @Override
        public void onError(String error) {
            view.hideProgress();
            view.showMessage(error);
        }
        @Override
        public void onNetworkFailure() {
            view.hideProgress();
            view.onFailure();
        }
    };

    /**
     * Listener for fetchProduct. On a successful response it does not hide progress, so a loader
     * started by fetchProduct(true) is left for the view to clear.
     */
    AuctionCallback orderListener = new AuctionCallback() {
        @Override
        public void onAuctionLoaded(PaymentWrapper paymentWrapper) {
            // Error code 11 is sent to a separate order-message path; any other non-null error is
            // shown as a general message, and no error means success.
            if (paymentWrapper.getResponse().getError() != null
                    && paymentWrapper.getResponse().getError().getCode() == 11){
                view.showOrderMessage(paymentWrapper.getResponse().getError().getMessage());
            } else if (paymentWrapper.getResponse().getError() != null ){
                view.showMessage(paymentWrapper.getResponse().getError().getMessage());
            } else {
                view.showOrderResult(paymentWrapper);
            }
        }
        @Override
        public void onError(String error) {
            view.hideProgress();
            view.showMessage(error);
        }
        @Override
        public void onNetworkFailure() {
            view.hideProgress();
            view.onFailure();
        }
    };
    private final ItemDetailView view;

    /**
     * An inactive account is handled like a missing login, so progress is hidden and the login
     * prompt shown. The active path does not hide progress.
     */
    private UserProfileCallback profileListener = new UserProfileCallback() {
        @Override
        public void onProfileLoaded(GetUserProfileResponse response) {
            if (!response.getResponse().getCustomer().getIsActive()) {
                onUserBlocked();
            }else{
                view.showUserProfile(response);
            }
        }

        @Override
        public void onUserBlocked() {
            view.hideProgress();
            view.showLoginRequired();
        }

        @Override
        public void onError(String error) {
            view.hideProgress();
            view.showProfileError(error);
        }

        @Override
        public void onNetworkFailure() {
            view.hideProgress();
            view.onFailure();
        }
    };

    /**
     * Rejects a null view, then registers itself with the view, which wires up both directions.
     */
    public ItemDetailPresenterImpl(ItemDetailView view){
        this.view=Preconditions.checkNotNull(view, "View cannot be null");
        view.setPresenter(this);
    }

    @Override
    public void reserveOrder(ReserveOrderRequest request){
        // Reservation results come back through auctionListener, not orderListener, and no
        // progress is shown for this call.
        ReserveOrderManager.getInstance().reserveOrder(auctionListener,request);
    }


    @Override
    public void loadItemDetail(String baseUrl, String part) {
        view.showProgress();
        ProductManager.withBaseUrl(baseUrl)
                .fetchProductDetails(part, detailsListener);
    }

    @Override
    public void loadUserProfile(int param) {
        view.showProgress();
        UserProfileManager.getInstance().fetchUserProfile(param, profileListener);
    }

    @Override
    public void fetchProduct(boolean showLoader) {
        if (showLoader) view.showProgress();
        // Progress is optional here so silent refreshes can reuse the same call.
        AuctionManager.getInstance().fetchAuction(orderListener);
    }

    @Override
    public void loadReviews(String param) {
        // Builds the first page of reviews, at most 10, sorted by rating; the param is appended
        // unencoded after the base URL. Example: "42" gives reviewsApiUrl +
        // "42/reviews.json?per_page=10&page=1&sort=rating".
        String reviewsUrl = ApiUrls.reviewsApiUrl + param + "/reviews.json?per_page=10&page=1&sort=rating";
        ReviewsManager.getInstance().fetchReviews(reviewsListener, reviewsUrl);
    }
}
