/*
 * Calls two endpoints that both take a TermsAndConditionsRequestWrapper: one fetches
 * recommendations for a zone, and the other accepts terms at a URL supplied by the caller. Both
 * send a fixed key string with the body. Both use the same ResponseChecker sorting and report a
 * network failure, success, or the server's error message.
 */
package app.network;

import api.ApiClient;
import api.ApiService;
import callbacks.RecommendationCallback;
import callbacks.AcceptTermsCallback;
import com.quavavel.data.model.request.TermsAndConditionsRequestWrapper;
import com.quavavel.data.model.response.ProductResponseWrapper;
import com.quavavel.data.model.response.TermsWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecommendationManager extends ResponseChecker {
    private static RecommendationManager instance = new RecommendationManager();

    private ApiService apiService;

    private RecommendationManager() {
        this.apiService = ApiClient.create(ApiService.class);
    }

    public static RecommendationManager getInstance() {
        return instance;
    }

    /**
     * The zone id and request parameters go straight to the service. A valid TermsWrapper reply is
     * delivered to onRecommendations.
     */
    public void fetchRecommendations(String zoneId, TermsAndConditionsRequestWrapper requestParameters,
                                     final RecommendationCallback callback) {
        apiService.fetchRecommendations(zoneId,
                "YOUR_API_KEY", requestParameters).enqueue(
                        new Callback<TermsWrapper>() {
                            @Override
                            public void onResponse(Call<TermsWrapper> call, Response<TermsWrapper> httpResponse) {
                                TermsWrapper response = httpResponse.body();

                                // A null body covers non-2xx replies as well as an empty reply,
                                // and both are treated like a missing inner response.
                                if (isNullResponse(response) || response.getResponse() == null) {
                                    callback.onNetworkFailure();
                                } else if (isValidResponse(response.getResponse())) {
                                    callback.onRecommendations(response);
                                } else {
                                    callback.onError(response.getResponse().getError().getMessage());
                                }
                            }

                            @Override
                            public void onFailure(Call<TermsWrapper> call, Throwable th) {
                                callback.onNetworkFailure();
                            }
                        });
    }

    /**
     * url is passed to the service as its first argument, so the caller decides the address. A
     * valid ProductResponseWrapper reply is delivered to onTermsAccepted.
     */
    public void acceptTerms(String url, TermsAndConditionsRequestWrapper requestParameters,
                            final AcceptTermsCallback callback) {
        apiService.acceptTerms(url,
                "YOUR_API_KEY", requestParameters).enqueue(
                        new Callback<ProductResponseWrapper>() {
                            @Override
                            public void onResponse(Call<ProductResponseWrapper> call, Response<ProductResponseWrapper> httpResponse) {
                                ProductResponseWrapper response = httpResponse.body();

                                if (isNullResponse(response) || response.getResponse() == null) {
                                    callback.onNetworkFailure();
                                } else if (isValidResponse(response.getResponse())) {
                                    callback.onTermsAccepted(response);
                                } else {
                                    // Only an invalid status reaches this branch, where the error
                                    // message is read from the inner response.
                                    callback.onError(response.getResponse().getError().getMessage());
                                }
                            }

                            @Override
                            public void onFailure(Call<ProductResponseWrapper> call, Throwable th) {
                                callback.onNetworkFailure();
                            }
                        });
    }
}
