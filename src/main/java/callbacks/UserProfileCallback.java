package callbacks;

import com.quavavel.data.model.response.GetUserProfileResponse;

/**
 * The user profile (UserProfileManager); a blocked account comes as onUserBlocked.
 */
public interface UserProfileCallback extends BaseCallback {
    void onProfileLoaded(GetUserProfileResponse response);

    /**
     * A blocked account arrives here instead of onError or onProfileLoaded.
     */
    void onUserBlocked();
}
