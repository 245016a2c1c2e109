package app.review.dialog;

/**
 * Asks for the next page of reviews once the list shows its last loaded one.
 */
public interface LoadMoreListener {
    /**
     * Runs each time the list reaches its last loaded review.
     */
    void onLoadMore();
}
