/*
 * Drives the item-detail screen: each public method starts one request on a network manager and
 * hands it a listener field, and that listener turns the result into calls on the view. Loading
 * details or the user profile shows progress first, and so does fetching the auction when asked.
 * Every onError and onNetworkFailure handler here hides progress again and shows a message or the
 * view's failure state. The constructor rejects a null view and registers itself through
 * setPresenter, so view and presenter are linked before any request starts.
 */
package com.quavavel.itemDetail;

import com.google.common.base.Preconditions;
import com.app.core.ApiUrls;
import com.quavavel.data.model.request.ReserveOrderRequest;
import com.quavavel.data.model.response.GetUserProfileResponse;
import com.quavavel.data.model.response.ProductDetailWrapper;
import com.quavavel.data.model.response.ReservedItemsWrapper;
import com.quavavel.data.model.response.AuctionListWrapper;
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
    ReserveOrderCallback reserveOrderListener= new ReserveOrderCallback() {
        @Override
        public void onOrderReserved(ReservedItemsWrapper reservedItemsWrapper) {
            view.hideProgress();
            // Only a non-null, non-empty item list reaches the view; for an empty reservation the
            // only visible effect is progress being hidden.
            if(reservedItemsWrapper.getResponse().getItems()!=null && reservedItemsWrapper.getResponse().getItems().size()>0) {
                view.showReservedItems(reservedItemsWrapper);
            }
        }

        @Override
        public void onItemUnavailable() {
            view.hideProgress();
            // An unavailable item is reported with a fixed text rather than a server message,
            // unlike onReserveDenied and onError.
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
     * Only the success path is handled here, and it leaves progress alone, since loadReviews never
     * shows it.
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
            // Only the productDetailInformation part of the wrapper is passed on to showDetails.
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

    AuctionCallback auctionListener = new AuctionCallback() {
        @Override
        public void onAuctionLoaded(AuctionListWrapper auctionListWrapper) {
            // Error code 11 is sent to a separate no-auction path; any other non-null error is
            // shown as a general message, and no error means success.
            if (auctionListWrapper.getResponse().getError() != null
                    && auctionListWrapper.getResponse().getError().getCode() == 11){
                view.showNoAuction(auctionListWrapper.getResponse().getError().getMessage());
            } else if (auctionListWrapper.getResponse().getError() != null ){
                view.showMessage(auctionListWrapper.getResponse().getError().getMessage());
            } else {
                view.showLiveProduct(auctionListWrapper);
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
    /**
     * Read by every listener when its callback fires; it is assigned in the constructor, which
     * runs before any request can be started.
     */
    private final ItemDetailView view;

    /**
     * An inactive account is handled like a blocked one, so progress is hidden and the
     * blocked-account popup shown. The active path does not hide progress.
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
            view.showAccountBlocked();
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

    public ItemDetailPresenterImpl(ItemDetailView view){
        // checkNotNull returns its argument, so checking and assignment happen in one step; a null
        // view throws NullPointerException with this message before setPresenter is reached.
        this.view=Preconditions.checkNotNull(view, "View cannot be null");
        view.setPresenter(this);
    }

    @Override
    public void reserveOrder(ReserveOrderRequest request){
        // Reservation results come back through reserveOrderListener, not auctionListener, and no
        // progress is shown for this call.
        ReserveOrderManager.getInstance().reserveOrder(reserveOrderListener,request);
    }


    @Override
    public void loadItemDetail(String baseUrl, String productId) {
        view.showProgress();
        // Unlike the other requests, this one goes through a manager obtained for the caller's
        // base URL rather than a shared getInstance().
        ProductManager.withBaseUrl(baseUrl)
                .fetchProductDetails(productId, detailsListener);
    }

    @Override
    public void loadUserProfile(int userId) {
        view.showProgress();
        UserProfileManager.getInstance().fetchUserProfile(userId, profileListener);
    }

    @Override
    public void fetchProduct(boolean showLoader) {
        // With showLoader false the request runs with no progress shown, yet the error and
        // network-failure handlers still call hideProgress.
        if (showLoader) view.showProgress();
        AuctionManager.getInstance().fetchAuction(auctionListener);
    }

    @Override
    public void loadReviews(String productId) {
        // Builds the first page of reviews, at most 10, sorted by rating; the productId is appended
        // unencoded after the base URL. Example: "42" gives reviewsApiUrl +
        // "42/reviews.json?per_page=10&page=1&sort=rating".
        String reviewsUrl = ApiUrls.reviewsApiUrl + productId + "/reviews.json?per_page=10&page=1&sort=rating";
        ReviewsManager.getInstance().fetchReviews(reviewsListener, reviewsUrl);
    }
}
