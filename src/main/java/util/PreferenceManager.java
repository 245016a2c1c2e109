package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored preferences: one SharedPreferences file shared by every screen.
 */
public class PreferenceManager {

    private static final String PREFS_NAME = "app_preferences";

    private static PreferenceManager instance;

    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        // The file name must stay the same, or values stored under the old name are no longer
        // read.
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The first call opens the store with the application context; later calls return the same
     * store whatever context they pass.
     */
    public static synchronized PreferenceManager getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, never the caller's, so no activity is held for the
            // life of the process.
            instance = new PreferenceManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The store if some caller has opened it already, else null (for callers without a context).
     */
    static PreferenceManager opened() {
        return instance;
    }

    public String getString(String key) {
        // Missing keys read as null, 0 and false.
        return preferences.getString(key, null);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        // apply returns before the disk write, but the new value can be read at once.
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void saveString(String key, String value) {
        putString(key, value);
    }

    public void saveInteger(String key, Integer value) {
        putInt(key, value);
    }

    public void saveBoolean(String key, boolean value) {
        putBoolean(key, value);
    }
}
