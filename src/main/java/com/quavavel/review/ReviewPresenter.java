/*
 * Contract the review screen calls to request one page of a product's reviews.
 */
package com.quavavel.review;

import com.app.core.ScreenCallback;

interface ReviewPresenter extends  ScreenCallback {
    void loadReviews(String productID, int page);
}
