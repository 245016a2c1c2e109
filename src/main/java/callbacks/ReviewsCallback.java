package callbacks;

import com.quavavel.review.model.ReviewResponse;

/**
 * Reviews of a product (ReviewsManager); nothing comes back when the call fails.
 */
public interface ReviewsCallback {
    /**
     * This page can travel in an Intent, because ReviewResponse is Serializable.
     */
    void onReviews(ReviewResponse reviewResponse);
}
