/*
 * Fetches reviews from a URL supplied by the caller and passes the inner response to a
 * ReviewsCallback. Only a non-null body produces a callback, and the status of the reply is not
 * checked.
 */
package app.network;

import account.ReviewResponseWrapper;
import api.ApiClient;
import api.ApiService;
import callbacks.ReviewsCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewsManager extends ResponseChecker {
    public static ReviewsManager instance = new ReviewsManager();

    private ApiService apiService;

    private ReviewsManager() {
        this.apiService = ApiClient.create(ApiService.class);
    }

    public static ReviewsManager getInstance() {
        return instance;
    }

    /**
     * Each call enqueues its own request, and the callback runs later, after fetchReviews has
     * returned.
     */
    public void fetchReviews(final ReviewsCallback callback, String url) {
        apiService.fetchReviews(url).enqueue(new Callback<ReviewResponseWrapper>() {
            @Override
            public void onResponse(Call<ReviewResponseWrapper> call, Response<ReviewResponseWrapper> httpResponse) {
                ReviewResponseWrapper response = httpResponse.body();
                if (isNullResponse(response)) {
                    // No callback for an empty body
                } else {
                    // The inner response is passed on even when it is null or has an invalid
                    // status, so ReviewsCallback receives those cases too.
                    callback.onReviews(response.getResponse());
                }
            }

            @Override
            public void onFailure(Call<ReviewResponseWrapper> call, Throwable th) {
            }
        });
    }
}
