/*
 * Application subclass that watches the whole app process through ProcessLifecycleOwner and reacts
 * when it moves between background and foreground. onCreate registers the observer, creates the
 * notification channel on Android 8.0 and later, and starts an asynchronous fetch of the Firebase
 * installation id into preferences. When the app goes to the background it logs a close event,
 * stops the player service and cancels the inactivity timer, but only while the logging flag is
 * false. On each later return to the foreground it restarts the player service if playerActive is
 * set. Other code shares state with these callbacks through the public static flags.
 */
package com.app.core;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.quavavel.exoplayer.ExoplayerService;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;
import com.quavavel.util.UserInactiveTimer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallations;

import util.PreferenceManager;

public class AnalyticsApplication extends Application implements LifecycleObserver {

    /**
     * Stays true until the first ON_START of the process, which clears it, so that first start
     * never restarts the player service.
     */
    public static boolean firstLaunch = true;
    public static boolean inBackground = false;
    /**
     * Read by appInForeground to decide on a restart; nothing in this class sets it.
     */
    public static boolean playerActive = false;

    private void createNotificationChannels() {
        // Notification channels exist only from API 26 (Android 8.0), so older versions skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = NotificationChannelFactory.createNotificationChannel(
                    "AppChannel", "AppChannel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP once, a short time after the last activity stops, and
     * not for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void appInBackground() {
        // appInForeground sets this flag to false on every start, so this branch runs unless other
        // code sets the flag to true between a start and the next stop.
        if (!FirebaseEventConstant.isLoggingEnabled) {
            AnalyticsTracker.getInstance(this).logScreenEvent("Home_Button_pressed",
                    FirebaseEventConstant.categoryLive, FirebaseEventConstant.EventAction.Close.name());
            Navigator.stopExoplayerService(this);
            UserInactiveTimer.INSTANCE.cancelTimer();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void appInForeground() {
        FirebaseEventConstant.isLoggingEnabled = false;
        // The first ON_START only clears firstLaunch. Later starts restart the player service that
        // ON_STOP stopped, but only when playerActive is set.
        if (!firstLaunch && playerActive) {
            Intent serviceIntent = new Intent(this, ExoplayerService.class);
            // On API 26 and later this starts the service as a foreground service, and the service
            // must then call startForeground soon after. Below API 26, ContextCompat falls back to
            // a plain startService.
            ContextCompat.startForegroundService(this, serviceIntent);
        } else
            firstLaunch = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.get()
                .getLifecycle()
                .addObserver(this);
        createNotificationChannels();
        // The id arrives asynchronously. Only a successful task writes "device_id", so a failure
        // keeps whatever value was stored before.
        FirebaseInstallations.getInstance().getId()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (task.isSuccessful()) {
                            PreferenceManager.getInstance(getApplicationContext()).putString("device_id",
                                    task.getResult());
                        }
                    }
                });
        AnalyticsTracker.getInstance(this);
    }
}
