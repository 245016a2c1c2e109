/*
 * Fetches one page of product reviews through the network manager and hands the result to the
 * registered view. The loading dialog is shown before the request and hidden before the reviews
 * are delivered.
 */
package com.quavavel.review;

import com.app.core.ApiUrls;
import com.quavavel.review.model.ReviewResponse;

import com.google.common.base.Preconditions;

import callbacks.ReviewsCallback;

import app.network.ReviewsManager;

/**
 * This is implementation part of ReviewPresenter interface
 */

public class ReviewPresenterImpl implements ReviewPresenter {
    ReviewView view;

    ReviewsCallback responseCallback = new ReviewsCallback() {
        @Override
        public void onReviews(ReviewResponse response) {
            view.hideLoading();
            view.showReviews(response);
        }
    };

    public ReviewPresenterImpl(ReviewView view) {
        this.view = Preconditions.checkNotNull(view, "View cannot be null");
        // Registering with the view here lets the view call loadReviews without holding a
        // reference from construction.
        view.setPresenter(this);
    }

    @Override
    public void loadReviews(String productID, int page) {
        view.showLoading();
        // Ten reviews per page, sorted by rating; for page 2 the query ends in page=2&sort=rating.
        String url = ApiUrls.reviewsApiUrl + productID + "/reviews.json?per_page=10&page="+page+"&sort=rating";
        ReviewsManager.getInstance().fetchReviews(responseCallback, url);
    }
}
