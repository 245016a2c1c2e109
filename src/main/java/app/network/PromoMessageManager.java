/*
 * Fetches promotional messages from two endpoints, cart and checkout, through one ApiService and
 * the same PromoResponse type. Both methods send the caller's messaging request unsigned and sort
 * the reply the same way: missing body or inner response, valid status, or server error message.
 * Only the success method called on the callback differs. The single instance is final and built
 * eagerly, with its service created in the private constructor.
 */
package app.network;

import api.ApiClient;
import api.ApiService;
import callbacks.CartMessageCallback;
import callbacks.CheckoutMessageCallback;
import com.quavavel.data.model.request.MessagingRequestWrapper;
import com.quavavel.data.model.response.PromoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoMessageManager extends ResponseChecker {

    /**
     * Final, so the service created at construction is kept for the life of the instance.
     */
    private final ApiService apiService;

    private static final PromoMessageManager instance = new PromoMessageManager();
    private PromoMessageManager() {
        apiService = ApiClient.create(ApiService.class);
    }

    public static PromoMessageManager getInstance() {
        return instance;
    }

    /**
     * The request object is sent as given, and a valid reply goes to onCartMessage.
     */
    public void fetchCartMessage(MessagingRequestWrapper messagingRequest,
                                 final CartMessageCallback callback) {
        apiService.fetchCartMessage(
                messagingRequest).enqueue(
                        new Callback<PromoResponse>() {
                            @Override
                            public void onResponse(Call<PromoResponse> call, Response<PromoResponse> response) {
                                PromoResponse cartResponse = response.body();
                                // Both a null Retrofit body, as on a non-2xx reply, and a body
                                // with no inner response are reported as network failures.
                                if (isNullResponse(cartResponse) || cartResponse.getResponse() == null) {
                                    callback.onNetworkFailure();
                                } else {
                                    if (isValidResponse(cartResponse.getResponse())) {
                                        callback.onCartMessage(cartResponse);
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

    /**
     * Mirrors fetchCartMessage, but uses the checkout endpoint and calls onCheckoutMessage. The
     * two methods share no code, so the branch logic exists in both places and must be changed in
     * both.
     */
    public void fetchCheckoutMessage(MessagingRequestWrapper messagingRequest,
                                     final CheckoutMessageCallback callback) {
        apiService.fetchCheckoutMessage(
                messagingRequest).enqueue(
                        new Callback<PromoResponse>() {
                            @Override
                            public void onResponse(Call<PromoResponse> call, Response<PromoResponse> response) {
                                PromoResponse checkoutResponse = response.body();
                                if (isNullResponse(checkoutResponse) || checkoutResponse.getResponse() == null) {
                                    callback.onNetworkFailure();
                                } else {
                                    // Only an invalid status reaches the else branch, where the
                                    // error message is read from the inner response.
                                    if (isValidResponse(checkoutResponse.getResponse())) {
                                        callback.onCheckoutMessage(checkoutResponse);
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
