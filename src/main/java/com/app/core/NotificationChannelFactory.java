/*
 * Creates an Android NotificationChannel from the given id, name and importance, passing them
 * straight to its constructor.
 */
package com.app.core;

import android.app.NotificationChannel;

public final class NotificationChannelFactory {

    public static NotificationChannel createNotificationChannel(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }
}
