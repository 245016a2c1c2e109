/*
 * Screen-side calls the presenter makes: showProgress and hideProgress bracket requests, and each
 * result kind has its own display method, with separate paths for profile errors, a blocked
 * account and the no-auction case. Typing DataCallback with ItemDetailPresenter lets the presenter
 * register through setPresenter.
 */
package com.quavavel.itemDetail;

import com.quavavel.data.model.response.GetUserProfileResponse;
import com.quavavel.data.model.response.ProductDetailResponse;
import com.quavavel.data.model.response.ReservedItemsWrapper;
import com.quavavel.data.model.response.AuctionListWrapper;
import com.app.core.DataCallback;
import com.quavavel.review.model.ReviewResponse;

interface ItemDetailView extends DataCallback<ItemDetailPresenter> {
    void showDetails(ProductDetailResponse item);

    void showReviews(ReviewResponse reviewResponse);

    void showAccountBlocked();

    void showProgress();

    void hideProgress();

    void showUserProfile(GetUserProfileResponse response);

    void showProfileError(String message);

    void showReservedItems(ReservedItemsWrapper response);

    void showMessage(String message);

    void showLiveProduct(AuctionListWrapper auctionListWrapper);

    void showNoAuction(String message);
}
