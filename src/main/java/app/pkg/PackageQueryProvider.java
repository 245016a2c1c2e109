/*
 * Holds one process-wide PackageQuery, created on first request and returned unchanged afterwards.
 * The first caller's context, or its application context when there is one, is the context every
 * later caller gets.
 */
package app.pkg;

import android.content.Context;

public class PackageQueryProvider {

    /**
     * Eager, so getInstance never races on creating the provider itself.
     */
    private static PackageQueryProvider instance = new PackageQueryProvider();
    private PackageQuery helper;

    public PackageQueryProvider() {
        helper = null;
    }

    /**
     * @return PackageQuery instance using lazy pattern
     */
    public static PackageQuery getInstance(Context context) {
        // The context passed here is used only on the first call.
        return instance.createHelper(context);
    }

    /**
     * Synchronized so two first calls cannot create two helpers.
     */
    private synchronized PackageQuery createHelper(Context context) {
        if (helper == null) {
            // Prefers the application context so the helper does not hold a shorter-lived context
            // such as an activity.
            if (context.getApplicationContext() != null) {
                context = context.getApplicationContext();
            }
            helper = new PackageQuery(context);
        }
        return helper;
    }
}
