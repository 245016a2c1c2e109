/*
 * Requests the item-detail screen can make: product details, reviews, a user profile, auction data
 * and an order reservation.
 */
package com.quavavel.itemDetail;

import com.quavavel.data.model.request.ReserveOrderRequest;
import com.app.core.ScreenCallback;

interface ItemDetailPresenter extends ScreenCallback {
    void loadItemDetail(String baseUrl, String productId);

    void loadReviews(String productId);

    void loadUserProfile(int userId);

    void fetchProduct(boolean showLoader);

    void reserveOrder(ReserveOrderRequest request);
}
