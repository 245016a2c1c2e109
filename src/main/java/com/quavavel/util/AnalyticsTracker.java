/*
 * Sends analytics events through one shared FirebaseAnalytics instance, adding app, device, user,
 * network and timing fields to each event bundle. Callers get the tracker from getInstance, which
 * also replaces the static application context. logEvent and logScreenEvent then run
 * addCommonParams before passing the bundle to Firebase. addCommonParams reads the stored user id
 * through that context, so getInstance must be called before any logging.
 */
package com.quavavel.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import util.NetworkUtils;

import util.DeviceInfoUtils;

import util.PreferenceManager;

/**
 * Lazy singleton wrapping FirebaseAnalytics. Every getInstance call replaces appContext with the
 * caller's application context, through which common params read preferences.
 */
public class AnalyticsTracker {
    /**
     * Created on the first getInstance call and never reset afterwards.
     */
    private static AnalyticsTracker instance;
    private final FirebaseAnalytics firebaseAnalytics;
    private static Context appContext;
    private AnalyticsTracker(Context context) {
        // Stops a second construction, so only getInstance creates the tracker.
        if (instance != null) {
            throw new RuntimeException("Use init() method to get the single instance of this class.");
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static AnalyticsTracker getInstance(Context context) {
        // Set before the null check, so every call overwrites it, including later ones. A null
        // context stores null, and that null is what the next preference read receives.
        appContext = context != null ? context.getApplicationContext() : null;
        if (instance == null) {
            // Double-checked locking: the second test inside the lock stops two threads that both
            // saw null from each building a tracker.
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker(context);
                }
            }
        }
        return instance;
    }

    public void addCommonParams(Bundle bundle, String eventAction) {
        bundle.putString(FirebaseEventConstant.appVersionParam, "3.1.7");
        bundle.putString(FirebaseEventConstant.countryNameParam, DeviceInfoUtils.getCountryName());
        bundle.putString(FirebaseEventConstant.deviceTypeParam, "ANDROID");
        bundle.putString(FirebaseEventConstant.deviceNameParam, DeviceInfoUtils.getDeviceName());
        bundle.putString(FirebaseEventConstant.deviceIdParam, DeviceInfoUtils.getDeviceId());
        bundle.putString(FirebaseEventConstant.timeZoneParam, DeviceInfoUtils.getTimeZone());
        // The id is stored as an int; 0 when no one is logged in.
        bundle.putString(FirebaseEventConstant.userIdParam, "" + PreferenceManager.getInstance(appContext).getInt("user_id"));
        bundle.putString(FirebaseEventConstant.ipAddressParam, NetworkUtils.getIpAddress(true));
        bundle.putString(FirebaseEventConstant.eventActionParam, eventAction);
        // An empty or null action, or Open, Selected or NA (matched ignoring case), marks a start
        // and gets the start date and time. Any other action, such as Close or Clicked, gets the
        // end pair.
        if (!TextUtils.isEmpty(eventAction) && !eventAction.equalsIgnoreCase(FirebaseEventConstant.EventAction.Open.name()) && !eventAction.equalsIgnoreCase(FirebaseEventConstant.EventAction.Selected.name()) && !eventAction.equalsIgnoreCase(FirebaseEventConstant.EventAction.NA.name())) {
            bundle.putString(FirebaseEventConstant.eventEndDateParam, DeviceInfoUtils.getCurrentDate());
            bundle.putString(FirebaseEventConstant.eventEndTimeParam, DeviceInfoUtils.getCurrentTime());
        } else {
            bundle.putString(FirebaseEventConstant.eventStartDateParam, DeviceInfoUtils.getCurrentDate());
            bundle.putString(FirebaseEventConstant.eventStartTimeParam, DeviceInfoUtils.getCurrentTime());
        }
    }

    public void setUserProperties(String userId, String userName) {
        // An empty id or "0" counts as a guest, which matches the 0 stored when no one is logged
        // in. Any other id is a subscriber.
        firebaseAnalytics.setUserProperty(FirebaseEventConstant.userTypeParam, userId.isEmpty()||"0".equalsIgnoreCase(userId) ? FirebaseEventConstant.guestValue : FirebaseEventConstant.subscriberValue);
        firebaseAnalytics.setUserProperty(FirebaseEventConstant.userIdParam, userId);
        firebaseAnalytics.setUserProperty(FirebaseEventConstant.userNameParam, userName);
    }

    public void logEvent(String eventName, Bundle bundle, String eventAction) {
        // Common params go into the caller's own bundle, so any of its keys with the same names
        // are overwritten.
        addCommonParams(bundle, eventAction);
        firebaseAnalytics.logEvent(eventName, bundle);
        bundle.toString();
    }

    public void logScreenEvent(String eventName, String screenName, String eventAction) {
        Bundle bundle = new Bundle();
        // addCommonParams writes no screen_name key, so this value survives.
        bundle.putString(FirebaseEventConstant.screenNameParam, screenName);
        addCommonParams(bundle, eventAction);
        firebaseAnalytics.logEvent(eventName, bundle);
        bundle.toString();
    }

}
