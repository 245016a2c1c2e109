package callbacks;

import com.quavavel.data.model.response.ConfigResponseWrapper;

/**
 * The app configuration (PackageListManager).
 */
public interface PackageListCallback extends BaseCallback {
    void onPackagesLoaded(ConfigResponseWrapper response);
}
