package util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * What the requests tell the backend about this device.
 */
public class DeviceInfoUtils {

    private DeviceInfoUtils() {
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The installation id that the application stores under "device_id" when it starts; null
     * until the preferences have been opened with a context.
     */
    public static String getDeviceId() {
        PreferenceManager preferences = PreferenceManager.opened();
        return preferences == null ? null : preferences.getString("device_id");
    }

    /**
     * Opens the preferences if nobody has yet, so later getDeviceId() calls without a context find
     * them.
     */
    public static String getDeviceId(Context context) {
        return PreferenceManager.getInstance(context).getString("device_id");
    }

    public static String getCountryName() {
        return Locale.getDefault().getDisplayCountry();
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static String getCurrentDate() {
        // A new formatter on each call, since a SimpleDateFormat must not be shared between
        // threads. Locale.US keeps ASCII digits.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * A product image's address: a whole URL as it is, a path after the configuration's image
     * path (stored under "image_path"); "" for none.
     */
    public static String buildImageUrl(String path, Context context) {
        // Null or empty gives "". Anything starting with "http", https included, comes back
        // unchanged.
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path == null ? "" : path;
        }
        String base = PreferenceManager.getInstance(context).getString("image_path");
        // The stored base is prefixed as it is: "/media/" and "p/1.jpg" give "/media/p/1.jpg".
        return base == null ? path : base + path;
    }
}
