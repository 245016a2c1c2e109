/*
 * Loads a user profile by numeric id through a signed request. It reports success, a blocked user,
 * an error message or a network failure to UserProfileCallback, and logs each branch under one
 * tag.
 */
package app.network;

import api.ApiClient;
import api.ApiService;
import auth.RequestSigner;
import callbacks.UserProfileCallback;
import com.quavavel.data.model.response.GetUserProfileResponse;
import util.IntentKeys;
import util.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileManager extends ResponseChecker {
    public static UserProfileManager instance = new UserProfileManager();
    private ApiService apiService;

    private UserProfileManager() {
        this.apiService = ApiClient.create(ApiService.class);
    }

    public static UserProfileManager getInstance() {
        return instance;
    }

    public void fetchUserProfile(int userId, final UserProfileCallback callback) {
        // The id is used three times: as an int argument, inside the signed label, and as a string
        // argument. For userId 42 the label is "profile?userId=42" and the third argument is "42".
        apiService.fetchUserProfile(userId, RequestSigner.sign("profile?userId=" + userId), userId + "").enqueue(new Callback<GetUserProfileResponse>() {
            @Override
            public void onResponse(Call<GetUserProfileResponse> call, Response<GetUserProfileResponse> httpResponse) {
                GetUserProfileResponse response = httpResponse.body();
                if (isNullResponse(response) || response.getResponse() == null) {
                    Logger.log("profileAPIerror","network failure");
                    callback.onNetworkFailure();
                } else if (isValidResponse(response.getResponse())) {
                    Logger.log("profileAPIerror","onsuccessuserprofile");
                    callback.onProfileLoaded(response);
                } else {
                    // Reached only for an invalid status. The error object's code is compared with
                    // IntentKeys.USER_BLOCKED_CODE, and any other code sends the server message to
                    // onError.
                    if (response.getResponse().getError().getCode() ==
                            IntentKeys.USER_BLOCKED_CODE) {

                        Logger.log("profileAPIerror","user blocked");
                        callback.onUserBlocked();
                    } else {
                        Logger.log("profileAPIerror","failure");
                        callback.onError(response.getResponse().getError().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetUserProfileResponse> call, Throwable t) {
                Logger.log("profileAPIerror","onFailure");
                callback.onNetworkFailure();
            }
        });
    }
}
