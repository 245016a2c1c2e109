package app.network;

import account.AccountStatusResponse;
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

    public void fetchReviews(final ReviewsCallback callback, String url) {
        apiService.fetchReviews(url).enqueue(new Callback<AccountStatusResponse>() {
            @Override
            public void onResponse(Call<AccountStatusResponse> call, Response<AccountStatusResponse> httpResponse) {
                AccountStatusResponse response = httpResponse.body();
                if (isNullResponse(response)) {
                    // No callback for an empty body
                } else {
                    callback.onReviews(response.getAccountStatus());
                }
            }

            @Override
            public void onFailure(Call<AccountStatusResponse> call, Throwable th) {
            }
        });
    }
}
