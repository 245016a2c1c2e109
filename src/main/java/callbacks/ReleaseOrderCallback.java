package callbacks;

import com.quavavel.data.model.response.ErrorDetail;
import com.quavavel.data.model.response.ErrorResponseWrapper;

/**
 * Releasing reserved items (ReleaseOrderManager); a refusal brings the backend's error.
 */
public interface ReleaseOrderCallback {
    void onNetworkFailure();

    /**
     * There is no onError: a refusal arrives as onReleaseFailed with its detail.
     */
    void onOrderReleased(ErrorResponseWrapper response);

    void onReleaseFailed(ErrorDetail error);
}
