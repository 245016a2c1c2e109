package callbacks;

import com.quavavel.data.model.response.TermsWrapper;

/**
 * Content of a zone, such as the terms (RecommendationManager.fetchRecommendations).
 */
public interface RecommendationCallback extends BaseCallback {
    /**
     * For the terms zone, SplashActivity reads the acceptance flag, where "Y" means accepted.
     */
    void onRecommendations(TermsWrapper termsWrapper);
}
