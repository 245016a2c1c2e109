/*
 * Loads the app configuration with an unsigned asynchronous request and reports the result to a
 * ConfigurationCallback. A null body or inner response goes to onNetworkFailure, a valid status
 * goes to onConfiguration, and anything else goes to onError with the server's message.
 */
package app.network;

import api.ApiClient;
import api.ApiService;
import callbacks.ConfigurationCallback;
import com.quavavel.data.model.response.ConfigResponseWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigurationManager extends ResponseChecker {
    /**
     * Created when the class loads, which also runs the apiService initializer, so getInstance
     * hands out an object whose service is already built.
     */
    private static ConfigurationManager instance = new ConfigurationManager();

    private ApiService apiService = ApiClient.create(ApiService.class);

    public static ConfigurationManager getInstance() {
        return instance;
    }

    public void fetchConfiguration(final ConfigurationCallback callback) {
        apiService.fetchConfiguration().enqueue(new Callback<ConfigResponseWrapper>() {
            @Override
            public void onResponse(Call<ConfigResponseWrapper> call, Response<ConfigResponseWrapper> httpResponse) {
                ConfigResponseWrapper response = httpResponse.body();
                if (isNullResponse(response) || response.getResponse() == null) {
                    callback.onNetworkFailure();
                } else if (isValidResponse(response.getResponse())) {
                    callback.onConfiguration(response);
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
