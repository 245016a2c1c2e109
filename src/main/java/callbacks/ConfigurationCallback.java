/*
 * Gets the loaded configuration wrapper, or a network or backend error through BaseCallback.
 */
package callbacks;

import com.quavavel.data.model.response.ConfigResponseWrapper;

/**
 * The app configuration (ConfigurationManager).
 */
public interface ConfigurationCallback extends BaseCallback {
    void onConfiguration(ConfigResponseWrapper response);
}
