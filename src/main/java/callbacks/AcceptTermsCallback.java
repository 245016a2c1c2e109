/*
 * Gets the backend's answer once the user's acceptance of the terms is posted.
 */
package callbacks;

import com.quavavel.data.model.response.ProductResponseWrapper;

/**
 * Terms accepted (RecommendationManager.acceptTerms).
 */
public interface AcceptTermsCallback extends BaseCallback {
    void onTermsAccepted(ProductResponseWrapper response);
}
