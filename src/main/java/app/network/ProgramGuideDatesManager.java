/*
 * Fetches the program-guide dates wrapper with a request signed under "programGuideDates" and
 * reports the outcome through a ProgramGuideDatesCallback. The single instance builds its
 * ApiService once, in the private constructor.
 */
package app.network;

import api.ApiClient;
import api.ApiService;
import auth.RequestSigner;
import callbacks.ProgramGuideDatesCallback;
import com.quavavel.data.model.response.ProgramGuideWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgramGuideDatesManager extends ResponseChecker {
    public static ProgramGuideDatesManager instance = new ProgramGuideDatesManager();
    private ApiService apiService;

    private ProgramGuideDatesManager() {
        this.apiService = ApiClient.create(ApiService.class);
    }

    public static ProgramGuideDatesManager getInstance() {
        return instance;
    }

    public void fetchProgramGuideDates(final ProgramGuideDatesCallback callback) {
        // The call takes no input from the caller except the callback. A null body or inner
        // response gives onNetworkFailure, a valid status gives onProgramGuideDatesLoaded, and
        // anything else gives onError with the server's message.
        apiService.fetchProgramGuideDates(RequestSigner.sign("programGuideDates")).enqueue(new Callback<ProgramGuideWrapper>() {
            @Override
            public void onResponse(Call<ProgramGuideWrapper> call, Response<ProgramGuideWrapper> httpResponse) {
                ProgramGuideWrapper response = httpResponse.body();
                if (isNullResponse(response) || response.getResponse() == null) {
                    callback.onNetworkFailure();
                } else if (isValidResponse(response.getResponse())) {
                    callback.onProgramGuideDatesLoaded(response);
                } else {
                    callback.onError(response.getResponse().getError().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ProgramGuideWrapper> call, Throwable t) {
                callback.onNetworkFailure();
            }
        });
    }
}
