/*
 * Reports whether the app is running as an instant app and keeps the answer in two static fields
 * shared by all callers. The answer is reused only while the same application context object is
 * passed in; a different one forces a new check. From Android O the package manager answers the
 * question directly. On older platforms the answer depends on whether a runtime class can be
 * loaded.
 */
package app.pkg;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public class InstantAppChecker {

    /**
     * Identity key for the cache: compared with == against the caller's application context.
     */
    private static Context cachedContext;
    private static Boolean cachedInstantApp;

    /**
     * Returns whether the app runs as an instant app; the result is cached per application context.
     */
    public synchronized static boolean isInstantApp(final Context context) {
        // Contexts that share one application context therefore share one cached answer.
        final Context applicationContext = context.getApplicationContext();
        if (cachedContext != null && cachedInstantApp != null &&
                cachedContext == applicationContext) {
            return cachedInstantApp.booleanValue();
        }
        // Clearing first means a stale answer never pairs with the new context while it is being
        // recomputed.
        cachedInstantApp = null;

        if (PlatformVersion.isAtLeastO()) {
            cachedInstantApp = applicationContext.getPackageManager().isInstantApp();

        } else { // Older platforms: detect the instant apps runtime class

            try {
                // Loading only tests that the class exists; a ClassNotFoundException counts as not
                // an instant app.
                context.getClassLoader()
                        .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedInstantApp = Boolean.FALSE;
            }
        }

        // Stored only after the answer is set, so the cache hit needs both fields to be non-null.
        cachedContext = applicationContext;
        return cachedInstantApp.booleanValue();
    }
}
