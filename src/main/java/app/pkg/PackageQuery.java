/*
 * Wraps one Context to answer package, permission and caller questions through its PackageManager
 * and system services. Most methods pass straight through to the platform. isCallerInstantApp and
 * isCallerPackage combine the Binder calling uid, platform version checks and InstantAppChecker.
 * Instances are normally obtained through PackageQueryProvider, which keeps the application
 * context here.
 */
package app.pkg;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.PlatformVersion;

public class PackageQuery {
    private final Context context;

    public PackageQuery(Context context) {
        this.context = context;
    }

    public int checkPermission(String permission) {
        // During an incoming binder call this checks the caller's uid; outside one it checks this
        // app. Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        return context.checkCallingOrSelfPermission(permission);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final String[] getPackagesForUid(int uid) {
        return context.getPackageManager().getPackagesForUid(uid);
    }

    public boolean isCallerInstantApp() {
        // Caller uid equal to our own uid means the call came from this process, so the cached
        // InstantAppChecker answer applies.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppChecker.isInstantApp(context);
        }

        // Before Android O there is no package manager query for another package's instant app
        // status, so other callers count as not instant.
        if (!PlatformVersion.isAtLeastO()) {
            return false;
        }

        // getNameForUid returns null for a uid with no package, which is handled as not instant
        // below.
        final String packageName = context.getPackageManager()
                .getNameForUid(Binder.getCallingUid());
        if (packageName != null) {
            return context.getPackageManager().isInstantApp(packageName);
        } else {

            return false;
        }
    }

    /**
     * Always requests the package's signatures; the flags and user id are ignored.
     */
    public final PackageInfo getDefaultPackageInfo(String packageName, int flags, int userId)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName,
                PackageManager.GET_SIGNATURES);
    }

    /**
     * From KitKat on, AppOpsManager.checkPackage throws SecurityException when the uid does not
     * own the package. That exception is turned into false.
     */
    @TargetApi(19)
    public final boolean isCallerPackage(int uid, String packageName) {
        if (PlatformVersion.isAtLeastKitKat()) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                appOpsManager.checkPackage(uid, packageName);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        } else {
            // Older platforms scan the uid's packages with a case-sensitive equals. For example,
            // uid 10050 owning ["a.b", "c.d"] matches "c.d" but not "C.D".
            String[] packages = getPackagesForUid(uid);
            // A null package name or a uid without packages gives false rather than an exception.
            if (packageName == null || packages == null) {
                return false;
            }
            for (int i = 0; i < packages.length; i++) {
                if (packageName.equals(packages[i])) {
                    return true;
                }
            }
            return false;
        }
    }
}
