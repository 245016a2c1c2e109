/*
 * Fetches a VOD list result from the service built by ApiClient.createSecondary and reports it
 * through a ResultCallback. Network failures are logged under the VOD tag before the callback is
 * told.
 */
package app.network;

import api.ApiClient;
import api.ApiService;
import com.quavavel.data.model.response.ResultCallback;
import app.model.VodListResult;
import util.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VodManager extends ResponseChecker {
    public static VodManager instance = new VodManager();
    private ApiService apiService;

    private VodManager() {
        // This manager gets its service from createSecondary, not create, so its requests go
        // through that client's configuration.
        this.apiService = ApiClient.createSecondary(ApiService.class);
    }

    public static VodManager getInstance() {
        return instance;
    }

    /**
     * onResult is called only when the response section is valid. A missing section and an invalid
     * one get different fixed error texts.
     */
    public void fetchVodDetails(int aiMovieId, final ResultCallback callback) {
        apiService.fetchVodDetails("YOUR_API_KEY")
                .enqueue(new Callback<VodListResult>() {
                    @Override
                    public void onResponse(Call<VodListResult> call, Response<VodListResult> httpResponse) {
                        VodListResult vodListResult = httpResponse.body();
                        if (isNullResponse(vodListResult)) {
                            Logger.log("VOD", "VOD: isNetworkFailure");
                            callback.onNetworkFailure();
                        } else if (isValidResponse(vodListResult.getResponse())) {
                            callback.onResult(vodListResult);
                        } else if (vodListResult.getResponse() == null) {
                            callback.onError("Something went wrong");
                        } else {
                            callback.onError("No item found. Please try later");
                        }
                    }

                    @Override
                    public void onFailure(Call<VodListResult> call, Throwable th) {
                        Logger.log("VOD", "VOD: onFailure");
                        callback.onNetworkFailure();
                    }
                });
    }
}
