package util;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Notifications of the app.
 */
public class NotificationUtils {

    private NotificationUtils() {
    }

    /**
     * A builder for a notification on the given channel, which must have been created already.
     */
    public static NotificationCompat.Builder getNotificationBuilder(Context context, String channelId) {
        // Below API 26 there are no channels, and the id is ignored.
        return new NotificationCompat.Builder(context, channelId);
    }
}
