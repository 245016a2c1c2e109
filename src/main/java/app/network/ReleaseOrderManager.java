/*
 * Releases an order through a request signed under "releaseOrder" and reports to a
 * ReleaseOrderCallback. The reply body is an ErrorResponseWrapper, and its inner response decides
 * the outcome. A missing inner response means a network failure, a valid status means
 * onOrderReleased, and otherwise the error object itself goes to onReleaseFailed.
 */
package app.network;

import api.ApiClient;
import api.ApiService;
import auth.RequestSigner;
import callbacks.ReleaseOrderCallback;
import com.quavavel.data.model.request.ReleaseRequestWrapper;
import com.quavavel.data.model.response.ErrorResponseWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReleaseOrderManager extends ResponseChecker {
    private static ReleaseOrderManager instance = new ReleaseOrderManager();
    private ApiService apiService;

    private ReleaseOrderManager() {
        this.apiService = ApiClient.create(ApiService.class);
    }

    public static ReleaseOrderManager getInstance() {
        return instance;
    }

    /**
     * The caller's release request is sent unchanged. Transport errors and non-2xx replies both
     * end in onNetworkFailure.
     */
    public void releaseOrder(final ReleaseOrderCallback releaseOrderCallback, ReleaseRequestWrapper releaseRequestWrapper) {
        apiService.releaseOrder(releaseRequestWrapper,
                RequestSigner.sign("releaseOrder")).enqueue(new Callback<ErrorResponseWrapper>() {
            @Override
            public void onResponse(Call<ErrorResponseWrapper> call, Response<ErrorResponseWrapper> httpResponse) {
                ErrorResponseWrapper response = httpResponse.body();

                if (isNullResponse(response) || response.getResponse() == null) {
                    releaseOrderCallback.onNetworkFailure();
                } else {
                    if (isValidResponse(response.getResponse())) {
                        releaseOrderCallback.onOrderReleased(response);
                    } else {
                        releaseOrderCallback.onReleaseFailed(
                                response.getResponse().getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<ErrorResponseWrapper> call, Throwable t) {
                releaseOrderCallback.onNetworkFailure();
            }
        });
    }
}
