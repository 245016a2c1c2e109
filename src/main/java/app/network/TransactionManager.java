package app.network;

import api.ApiClient;
import api.ApiService;
import callbacks.CartCallback;
import callbacks.CheckoutCallback;
import com.quavavel.data.model.request.MessagingRequestWrapper;
import com.quavavel.data.model.response.PromoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionManager extends ResponseChecker {

    private final ApiService apiService;

    private static final TransactionManager instance = new TransactionManager();
    private TransactionManager() {
        apiService = ApiClient.create(ApiService.class);
    }

    public static TransactionManager getInstance() {
        return instance;
    }

    public void submitCart(MessagingRequestWrapper messagingRequest,
                           final CartCallback callback) {
        apiService.submitCart(
                messagingRequest).enqueue(
                        new Callback<PromoResponse>() {
                            @Override
                            public void onResponse(Call<PromoResponse> call, Response<PromoResponse> response) {
                                PromoResponse cartResponse = response.body();
                                if (isNullResponse(cartResponse) || cartResponse.getResponse() == null) {
                                    callback.onNetworkFailure();
                                } else {
                                    if (isValidResponse(cartResponse.getResponse())) {
                                        callback.onCartSubmitted(cartResponse);
                                    } else {
                                        callback.onError(
                                                cartResponse.getResponse().getError().getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<PromoResponse> call, Throwable th) {
                                callback.onNetworkFailure();
                            }
                        });
    }

    public void submitCheckout(MessagingRequestWrapper commerceRequest,
                               final CheckoutCallback callback) {
        apiService.submitCheckout(
                commerceRequest).enqueue(
                        new Callback<PromoResponse>() {
                            @Override
                            public void onResponse(Call<PromoResponse> call, Response<PromoResponse> response) {
                                PromoResponse checkoutResponse = response.body();
                                if (isNullResponse(checkoutResponse) || checkoutResponse.getResponse() == null) {
                                    callback.onNetworkFailure();
                                } else {
                                    if (isValidResponse(checkoutResponse.getResponse())) {
                                        callback.onCheckoutSubmitted(checkoutResponse);
                                    } else {
                                        callback.onError(
                                                checkoutResponse.getResponse().getError().getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<PromoResponse> call, Throwable th) {
                                callback.onNetworkFailure();
                            }
                        });
    }
}
