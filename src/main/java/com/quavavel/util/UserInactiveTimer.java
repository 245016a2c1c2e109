/*
 * Process-wide inactivity watchdog. Each activity report restarts a three-hour timer. Each time
 * the timer fires after three hours with no newer activity, it sends a local user_not_active
 * broadcast, then rearms itself.
 */
package com.quavavel.util;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Timer;
import java.util.TimerTask;

public enum UserInactiveTimer {

    INSTANCE;

    private Timer timer;
    /**
     * Starts at 0, so a check that runs before any onUserActivity call always finds the user
     * inactive.
     */
    private long mUserLastActivityTimeInMillis = 0;
    /**
     * 3 × 60 × 60 × 1000 = 10,800,000 ms, which fits in int arithmetic before widening to long.
     */
    private final long INACTIVITY_TIME = 3 * 60 * 60 * 1000;//3 hours

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void startTimer(Context context) {
        scheduleInactivityCheck(context);
    }

    public void scheduleInactivityCheck(final Context context) {
        cancelTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                long diff = System.currentTimeMillis() - mUserLastActivityTimeInMillis;
                if (diff >= INACTIVITY_TIME) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("user_not_active"));
                }
                // schedule the next check
                startTimer(context);
            }
        }, INACTIVITY_TIME);
    }

    public void onUserActivity(long currentTimeMillis, Context context) {
        startTimer(context);
        mUserLastActivityTimeInMillis = currentTimeMillis;
    }

}
