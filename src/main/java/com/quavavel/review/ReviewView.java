/*
 * Screen callbacks the presenter drives: toggle the loading dialog and deliver each fetched review
 * page.
 */
package com.quavavel.review;

import com.app.core.DataCallback;
import com.quavavel.review.model.ReviewResponse;

interface ReviewView extends DataCallback<ReviewPresenter> {
    void showReviews(ReviewResponse reviewResponse);
    void showLoading();
    void hideLoading();
}
