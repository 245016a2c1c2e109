package com.quavavel.splash;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.app.core.BaseActivity;
import com.app.core.Navigator;
import com.app.core.R;
import com.quavavel.data.model.request.TermsAndConditionsRequestWrapper;
import com.quavavel.data.model.response.ConfigResponseWrapper;
import com.quavavel.data.model.response.TermsWrapper;

import app.network.ConfigurationManager;
import app.network.RecommendationManager;
import callbacks.ConfigurationCallback;
import callbacks.RecommendationCallback;
import terms.TermsAndConditionsDeviceInfo;
import terms.TermsAndConditionsRequest;
import terms.conditions.TermsAndConditionsDialogFragment;
import ui.fragments.ForceUpdateFragment;
import ui.fragments.ForceUpdateListener;
import util.DeviceInfoUtils;
import util.IntentKeys;
import util.NetworkUtils;
import util.PreferenceManager;

/**
 * The launcher: loads the configuration and stores what the other screens read, stops at the
 * forced-update prompt when this version is below the configured minimum, shows the terms until
 * they are accepted, then opens the live screen.
 */
public class SplashActivity extends BaseActivity {

    /**
     * The screen navigateToScreen opens for this number: the live channel.
     */
    public static final int LIVE_SCREEN = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView logo = new ImageView(this);
        logo.setImageResource(R.drawable.app_logo);
        setContentView(logo);

        // Without a network no configuration is requested, and only the error dialog shows.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // Still in onCreate, so the lifecycle has not reached CREATED yet.
            showErrorDialogIfInitialized();
            return;
        }
        ConfigurationManager.getInstance().fetchConfiguration(new ConfigurationCallback() {
            @Override
            public void onConfiguration(ConfigResponseWrapper response) {
                onConfigurationLoaded(response.getResponse().getConfiguration());
            }

            @Override
            public void onError(String message) {
                showFailure(message);
            }

            @Override
            public void onNetworkFailure() {
                // onCreate has finished by now, so the plain dialog is used.
                showErrorDialog();
            }
        });
    }

    private void onConfigurationLoaded(ConfigResponseWrapper.ConfigResponse.AppConfiguration configuration) {
        PreferenceManager preferences = PreferenceManager.getInstance(this);
        // Other screens read these keys, so they must keep these exact names.
        preferences.putString("live_url", configuration.getLiveUrl());
        preferences.putString("helpline_number", configuration.getHelpline());
        // The Android TV address wins over the general one when the configuration has both.
        preferences.putString("login_via_web_url", TextUtils.isEmpty(configuration.getLoginViaWebUrlAndroidTv())
                ? configuration.getLoginViaWebUrl() : configuration.getLoginViaWebUrlAndroidTv());
        preferences.putString("dynamic_base_url", configuration.getMiddlewareUrl());
        preferences.putString("max_quantity", configuration.getMaximumItemQty());
        preferences.putString("image_path", configuration.getImagePath());

        // If the version cannot be read, all its parts count as 0, so any nonzero minimum forces
        // the update.
        if (isBelowVersion(appVersion(), configuration.getMinVersionAndroid())) {
            showForceUpdate(configuration.getForceUpdateTitle(), configuration.getForceUpdateMessage());
        } else {
            loadTerms();
        }
    }

    private String appVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares dotted versions part by part as numbers, e.g. "3.1.7" is below "3.2" and "3.10".
     * An empty or missing minimum asks for nothing.
     */
    static boolean isBelowVersion(String version, String minimum) {
        if (TextUtils.isEmpty(minimum)) {
            return false;
        }
        // split takes a regex, so the dot is escaped: "3.1.7" becomes "3", "1", "7".
        String[] have = version.split("\\.");
        String[] need = minimum.split("\\.");
        // Missing parts count as 0, so "3.2" equals "3.2.0" and asks for nothing.
        for (int i = 0; i < Math.max(have.length, need.length); i++) {
            int a = i < have.length ? parsePart(have[i]) : 0;
            int b = i < need.length ? parsePart(need[i]) : 0;
            if (a != b) {
                // The first part that differs decides, as a number: "3.10" against "3.9" compares
                // 10 with 9, so it is not below.
                return a < b;
            }
        }
        return false;
    }

    private static int parsePart(String part) {
        try {
            // trim lets " 2" count as 2. A part that is not a number, like "1-beta", counts as 0.
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The prompt has only its Update button, which opens the store and closes the app.
     */
    private void showForceUpdate(String title, String message) {
        ForceUpdateFragment fragment = new ForceUpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(IntentKeys.forceUpdate, true);
        bundle.putString("force_update_title", title);
        bundle.putString("force_update_msg", message);
        fragment.setArguments(bundle);
        // Not cancelable, so BACK cannot dismiss the prompt and skip the version check.
        fragment.setCancelable(false);
        fragment.show(getSupportFragmentManager(), "force_update");
    }

    /**
     * Asks the backend for the terms of this user (0 for a guest) and whether they are accepted
     * ("Y"); the terms dialog shows until they are.
     */
    private void loadTerms() {
        TermsAndConditionsDeviceInfo deviceInfo = new TermsAndConditionsDeviceInfo();
        deviceInfo.setDeviceName(DeviceInfoUtils.getDeviceName());
        deviceInfo.setDeviceId(DeviceInfoUtils.getDeviceId(this));
        deviceInfo.setDeviceType("AndroidTV");
        TermsAndConditionsRequest request = new TermsAndConditionsRequest();
        request.setDeviceInfo(deviceInfo);
        // The id is sent as text, e.g. 42 becomes "42". A guest sends "0".
        request.setUserId(PreferenceManager.getInstance(this).getInt("user_id") + "");
        TermsAndConditionsRequestWrapper wrapper = new TermsAndConditionsRequestWrapper();
        wrapper.setTermsAndConditionsRequest(request);
        RecommendationManager.getInstance().fetchRecommendations("terms", wrapper, new RecommendationCallback() {
            @Override
            public void onRecommendations(TermsWrapper termsWrapper) {
                TermsWrapper.TermsResponse terms = termsWrapper.getResponse();
                // The literal comes first, so a null flag shows the terms. "y" counts as accepted
                // too.
                if ("Y".equalsIgnoreCase(terms.getAcceptanceFlag())) {
                    // navigateToScreen finishes the splash after opening the live screen.
                    navigateToScreen(LIVE_SCREEN);
                } else {
                    showTerms(terms.getImageUrl(), terms.getTermsAndConditions());
                }
            }

            @Override
            public void onError(String message) {
                showFailure(message);
            }

            @Override
            public void onNetworkFailure() {
                showErrorDialog();
            }
        });
    }

    private void showTerms(String imageUrl, String content) {
        TermsAndConditionsDialogFragment fragment = new TermsAndConditionsDialogFragment(this);
        Bundle bundle = new Bundle();
        bundle.putString("tnc_popup_image", imageUrl);
        bundle.putString("terms_and_condition", content);
        fragment.setArguments(bundle);
        fragment.show(getFragmentManager(), "terms");
    }

    /**
     * The backend's message; its button closes the app, which cannot go on without the answer.
     */
    private void showFailure(String message) {
        showMessageDialog("", message, view -> finish(), false);
    }

    /**
     * The exit prompt (BACK on the terms): Exit closes the app, Cancel stays.
     */
    public void showExitDialog(String message) {
        ForceUpdateFragment fragment = new ForceUpdateFragment();
        fragment.setListener(new ForceUpdateListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("exist_logout", message);
        bundle.putBoolean(IntentKeys.ARG_IS_EXIT, true);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "exit");
    }

    public void navigateToScreen(int screen) {
        // Any other number opens nothing and only finishes the splash.
        if (screen == LIVE_SCREEN) {
            Navigator.openHome(this);
        }
        // This also runs after opening home, so BACK from the live screen does not return here.
        finish();
    }
}
