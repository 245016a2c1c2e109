/*
 * Registers one receiver for the close-system-dialogs broadcast and turns its reason extra into
 * short-press or long-press calls on the listener. The watching flag guards startWatching and
 * stopWatching, so repeated calls do nothing extra, and stopping before starting is a no-op. Both
 * calls use the same stored context.
 */
package util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Watches the HOME key, which the platform never delivers to an activity: it tells of it through
 * the close-system-dialogs broadcast with reason "homekey" (short press) or "recentapps" (long
 * press).
 */
public class HomeKeyWatcher {

    private final Context context;
    private HomeKeyListener listener;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra("reason");
            // Broadcasts that arrive with no listener set are dropped, and reasons other than the
            // two below are ignored.
            if (listener == null || reason == null) {
                return;
            }
            if (reason.equals("homekey")) {
                listener.onShortPress();
            } else if (reason.equals("recentapps")) {
                listener.onLongPress();
            }
        }
    };
    private boolean watching;

    public HomeKeyWatcher(Context context) {
        this.context = context;
    }

    public void setListener(HomeKeyListener listener) {
        this.listener = listener;
    }

    public void startWatching() {
        if (!watching) {
            // RECEIVER_EXPORTED lets broadcasts sent from outside the app, as this one is, reach
            // the receiver.
            ContextCompat.registerReceiver(context, receiver,
                    new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), ContextCompat.RECEIVER_EXPORTED);
            watching = true;
        }
    }

    public void stopWatching() {
        if (watching) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which the flag prevents.
            context.unregisterReceiver(receiver);
            watching = false;
        }
    }
}
