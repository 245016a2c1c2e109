/*
 * Reserves items for an order with a request signed under "reserveorder" and maps the reply onto
 * ReserveOrderCallback. Invalid replies are told apart by error code: two codes get their own
 * callbacks before the general error path.
 */
package app.network;

import api.ApiClient;
import api.ApiService;
import auth.RequestSigner;
import callbacks.ReserveOrderCallback;
import com.quavavel.data.model.request.ItemReserveRequest;
import com.quavavel.data.model.request.ReserveOrderRequest;
import com.quavavel.data.model.response.ReservedItemsWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReserveOrderManager extends ResponseChecker {
    private static ReserveOrderManager instance = new ReserveOrderManager();
    private ApiService apiService;

    private ReserveOrderManager() {
        apiService = ApiClient.create(ApiService.class);
    }

    public static ReserveOrderManager getInstance() {
        return instance;
    }

    private void onReserved(ReservedItemsWrapper response) {
    }

    /**
     * reserveOrderRequestWrapper and its item reserve request must be non-null, because both are
     * dereferenced before the call is enqueued.
     */
    public void reserveOrder(final ReserveOrderCallback callback, ReserveOrderRequest reserveOrderRequestWrapper) {
        ItemReserveRequest itemReserveRequest = reserveOrderRequestWrapper.getItemReserveRequest();
        itemReserveRequest.setRequestDeviceInfo(reserveOrderRequestWrapper.getItemReserveRequest().getRequestDeviceInfo());
        reserveOrderRequestWrapper.setItemReserveRequest(itemReserveRequest);
        apiService.reserveOrder(reserveOrderRequestWrapper, RequestSigner.sign("reserveorder")).enqueue(new Callback<ReservedItemsWrapper>() {
            @Override
            public void onResponse(Call<ReservedItemsWrapper> call, Response<ReservedItemsWrapper> httpResponse) {
                ReservedItemsWrapper response = httpResponse.body();
                if (isNullResponse(response) || response.getResponse() == null) {
                    callback.onNetworkFailure();
                } else if (isValidResponse(response.getResponse())) {
                    callback.onOrderReserved(response);
                    onReserved(response);
                } else if (response.getResponse().getError().getCode() == 25) {
                    callback.onReserveDenied(response.getResponse().getError().getMessage());
                } else if (response.getResponse().getError().getCode() == 24) {
                    callback.onItemUnavailable();
                } else {
                    callback.onError(response.getResponse().getError().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ReservedItemsWrapper> call, Throwable th) {
                // Transport failures are reported as onError with a fixed message rather than as
                // onNetworkFailure, so callers see them the same way as a server error.
                callback.onError("Something went wrong. Please try later.");
            }
        });
    }
}
