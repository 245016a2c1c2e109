package callbacks;

import com.quavavel.review.model.ReviewResponse;

/**
 * Reviews of a product (AccountStatusManager); nothing comes back when the call fails.
 */
public interface AccountStatusCallback {
    void onAccountStatus(ReviewResponse reviewResponse);
}
