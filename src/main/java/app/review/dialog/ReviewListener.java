package app.review.dialog;

/**
 * Callback for a review action, with one no-argument method.
 */
public interface ReviewListener {
    void onReviewAction();
}
