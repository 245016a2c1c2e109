package app.network;

import api.ApiClient;
import api.ApiService;
import callbacks.PackageListCallback;
import com.quavavel.data.model.response.ConfigResponseWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackageListManager extends ResponseChecker {
    private static PackageListManager instance = new PackageListManager();

    private ApiService apiService = ApiClient.create(ApiService.class);

    public static PackageListManager getInstance() {
        return instance;
    }

    public void fetchPackages(final PackageListCallback callback) {
        apiService.fetchPackages().enqueue(new Callback<ConfigResponseWrapper>() {
            @Override
            public void onResponse(Call<ConfigResponseWrapper> call, Response<ConfigResponseWrapper> httpResponse) {
                ConfigResponseWrapper response = httpResponse.body();
                if (isNullResponse(response) || response.getResponse() == null) {
                    callback.onNetworkFailure();
                } else if (isValidResponse(response.getResponse())) {
                    callback.onPackagesLoaded(response);
                } else {
                    callback.onError(response.getResponse().getError().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ConfigResponseWrapper> call, Throwable t) {
                callback.onNetworkFailure();
            }
        });
    }
}
