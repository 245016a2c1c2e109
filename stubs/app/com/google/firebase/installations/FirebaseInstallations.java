// STAND-IN (stubs/app): a small replacement for a library that no run here may use; the class comment says what it does.
package com.google.firebase.installations;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Installations, whose real client registers with Google's servers on every
 * run: the installation id is made once on this device (a random UUID), kept in the app's own
 * preferences file "firebase_installations", and handed out as a completed Task.
 */
public final class FirebaseInstallations {

    private static final String PREFS_NAME = "firebase_installations";
    private static final String KEY_ID = "installation_id";

    private static FirebaseInstallations instance;

    private final Context context;

    private FirebaseInstallations(Context context) {
        this.context = context;
    }

    /**
     * Like the real one, it takes no context: it uses the application of this process.
     */
    public static synchronized FirebaseInstallations getInstance() {
        // A new application (a new run of the app) gets its own; the id stays in its preferences.
        if (instance == null || instance.context != currentApplication()) {
            // Unlike the real getInstance, this needs no FirebaseApp; the real one throws when the
            // default FirebaseApp was never initialized.
            instance = new FirebaseInstallations(currentApplication());
        }
        return instance;
    }

    public Task<String> getId() {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id;
        synchronized (this) {
            id = preferences.getString(KEY_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString(KEY_ID, id).commit();
            }
        }
        return Tasks.forResult(id);
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application in this process", e);
        }
    }
}
