// STAND-IN (stubs/app): a small replacement for a library that no run here may use; the class comment says what it does.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Stand-in for Firebase Analytics (an ad-measurement service that no run here may reach): with the
 * members the app calls, it writes each event, with its parameters and the user properties set so
 * far, to the device log under the tag "FirebaseAnalytics" instead of sending it.
 */
public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    private static FirebaseAnalytics instance;

    private final Map<String, String> userProperties = new TreeMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Unlike Firebase, which rejects invalid or reserved event names, this stub logs any name.
     */
    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder(name);
        if (params != null) {
            for (String key : new TreeSet<>(params.keySet())) {
                text.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        synchronized (userProperties) {
            text.append(" user=").append(userProperties);
        }
        Log.d(TAG, text.toString());
    }

    /**
     * A null value removes the property.
     */
    public void setUserProperty(String name, String value) {
        synchronized (userProperties) {
            if (value == null) {
                userProperties.remove(name);
            } else {
                userProperties.put(name, value);
            }
        }
    }
}
