package callbacks;

import com.quavavel.data.model.response.ProductResponseWrapper;

/**
 * Terms accepted (RecommendationManager.fetchSearchResults).
 */
public interface SearchCallback extends BaseCallback {
    void onSearchResults(ProductResponseWrapper response);
}
