/*
 * Submits an order and reports the outcome to a PlaceOrderCallback. placeOrder signs the request
 * under "placeOrder" and also sends the customer id read from the order request itself. The
 * asynchronous reply is split into a network failure, onOrderPlaced, or onOrderFailed.
 */
package app.network;

import api.ApiClient;
import api.ApiService;
import auth.RequestSigner;
import callbacks.PlaceOrderCallback;
import com.quavavel.data.model.request.OrderRequestWrapper;
import com.quavavel.data.model.response.PlaceOrder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaceOrderManager extends ResponseChecker {
    private static PlaceOrderManager instance = new PlaceOrderManager();

    private ApiService apiService;

    private PlaceOrderManager() {
        apiService = ApiClient.create(ApiService.class);
    }

    public static PlaceOrderManager getInstance() {
        return instance;
    }

    /**
     * orderRequestWrapper and its getOrderRequest() must be non-null, because the customer id is
     * read from them while the call is being built, before anything is enqueued.
     */
    public void placeOrder(final PlaceOrderCallback placeOrderCallback, OrderRequestWrapper orderRequestWrapper) {
        apiService.placeOrder(orderRequestWrapper,
                RequestSigner.sign("placeOrder"), orderRequestWrapper.getOrderRequest().getCustomerId())
                .enqueue(new Callback<PlaceOrder>() {
                    @Override
                    public void onResponse(Call<PlaceOrder> call, Response<PlaceOrder> httpResponse) {
                        PlaceOrder placeOrder = httpResponse.body();
                        if (isNullResponse(placeOrder) || placeOrder.getResponse() == null) {
                            placeOrderCallback.onNetworkFailure();
                        } else {
                            if (isValidResponse(placeOrder.getResponse())) {
                                placeOrderCallback.onOrderPlaced(placeOrder);
                            } else {
                                // Failures pass the server's whole error object rather than only
                                // its message, so the callback receives its code as well.
                                placeOrderCallback.onOrderFailed(
                                        placeOrder.getResponse().getError());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PlaceOrder> call, Throwable th) {
                        placeOrderCallback.onNetworkFailure();
                    }
                });
    }
}
