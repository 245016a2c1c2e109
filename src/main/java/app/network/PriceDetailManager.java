/*
 * Requests checkout price details for a basket and logs each outcome while forwarding it to a
 * PriceDetailCallback. The basket summary is posted with a signature for "priceDetail" and the
 * caller's user id. Replies are sorted by the shared ResponseChecker rules into a network failure,
 * loaded details, or an error message.
 */
package app.network;

import api.ApiClient;
import api.ApiService;
import auth.RequestSigner;
import callbacks.PriceDetailCallback;
import com.quavavel.data.model.request.BasketSummaryEnvelope;
import com.quavavel.data.model.response.CheckoutWrapper;
import util.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PriceDetailManager extends ResponseChecker {
    /**
     * The public static instance is created when the class loads, and its apiService initializer
     * runs then, before getInstance can be called.
     */
    public static PriceDetailManager instance = new PriceDetailManager();
    private ApiService apiService = ApiClient.create(ApiService.class);

    public static PriceDetailManager getInstance() {
        return instance;
    }

    public void fetchPriceDetail(String userId, final PriceDetailCallback callback, BasketSummaryEnvelope basketSummary) {
        apiService.fetchPriceDetail(basketSummary, RequestSigner.sign("priceDetail"), userId)
                .enqueue(new Callback<CheckoutWrapper>() {
                    @Override
                    public void onResponse(Call<CheckoutWrapper> call, Response<CheckoutWrapper> httpResponse) {
                        CheckoutWrapper response = httpResponse.body();
                        if (isNullResponse(response) || response.getResponse() == null) {
                            callback.onNetworkFailure();
                            // Logging happens after the callback returns, so a callback that
                            // throws skips this log line.
                            Logger.log("API response","onResponse: on network failure");

                        } else if (isValidResponse(response.getResponse())) {
                            callback.onPriceDetailLoaded(response);
                            Logger.log("API response","onResponse: on Success");

                        } else {
                            Logger.log("API response","onResponse: on Failure");

                            callback.onError(response.getResponse().getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckoutWrapper> call, Throwable t) {
                        // The throwable's message is logged under the class tag, followed by a
                        // fixed marker, before the caller is told of the network failure.
                        Logger.log("FetchPriceDataManager", t.getMessage());
                        Logger.log("API response","on Failure");

                        callback.onNetworkFailure();
                    }
                });
    }
}
