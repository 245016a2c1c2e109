/*
 * Posts a guide request built by the caller, signed under the label "guide", and maps the
 * asynchronous reply onto GuideCallback. The shared instance creates its ApiService once, in the
 * private constructor. Each fetchGuide call enqueues a separate request, so overlapping calls each
 * keep their own callback.
 */
package app.network;

import api.ApiClient;
import api.ApiService;
import auth.RequestSigner;
import callbacks.GuideCallback;
import com.quavavel.data.model.request.GuideRequestWrapper;
import com.quavavel.data.model.response.GuideWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuideManager extends ResponseChecker {
    public static GuideManager instance = new GuideManager();

    private ApiService apiService;

    private GuideManager() {
        this.apiService = ApiClient.create(ApiService.class);
    }

    public static GuideManager getInstance() {
        return instance;
    }

    /**
     * The request wrapper is sent as given: this method only adds the signature argument and does
     * not fill or check the wrapper.
     */
    public void fetchGuide(GuideRequestWrapper guideRequestWrapper, final GuideCallback callback) {
        apiService.fetchGuide(guideRequestWrapper, RequestSigner.sign("guide"))
                .enqueue(new Callback<GuideWrapper>() {
                    @Override
                    public void onResponse(Call<GuideWrapper> call, Response<GuideWrapper> httpResponse) {
                        GuideWrapper response = httpResponse.body();
                        // Covers both a null Retrofit body, which includes non-2xx HTTP replies,
                        // and a body whose inner response is missing. Valid replies go to
                        // onGuideLoaded and all others go to onError with the server message.
                        if (isNullResponse(response) || response.getResponse() == null) {
                            callback.onNetworkFailure();
                        } else if (isValidResponse(response.getResponse())) {
                            callback.onGuideLoaded(response);
                        } else {
                            callback.onError(response.getResponse().getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<GuideWrapper> call, Throwable th) {
                        callback.onNetworkFailure();
                    }
                });
    }
}
