package com.quavavel.exoplayer;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.k_2;
import androidx.media3.common.q_2;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.w_2;
import androidx.media3.ui.SubtitleView;

import com.app.core.DimenIds2;
import com.app.core.DrawableIds;
import com.quavavel.videoplayer.States;

import d1.g0_2;

import g1.m_2;

import logging.Logger;

import java.util.List;

import notifications.NotificationUtils;

import preferences.PreferenceManager;

import p0.b_2;

import q0.o0_2;

import s0.i_2;
import s0.j_2;

public class ExoplayerService extends Service implements q_2.d_2 {

    IBinder binder = new ExoplayerService.LocalBinder();
    public w_2 player;
    private ProgressBar progressBar;
    private SurfaceView surfaceView;
    private m_2.d_2 trackParameters;
    private SubtitleView subtitleView;
    private boolean ccEnabled;
    private m_2 trackSelector;
    private NetworkReceiver networkReceiver;
    CountDownTimer progressTimer = null;
    private MutableLiveData<States> stateData;
    public LiveData<States> state;

    public class LocalBinder extends Binder {
        public ExoplayerService getService() {
            return ExoplayerService.this;
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @SuppressLint("ForegroundServiceType")
    @Override
    public void onCreate() {
        super.onCreate();
        // From API 26 a started service must go foreground; the notification uses id 101 on the
        // "Shoplc" channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(101, NotificationUtils.getNotificationBuilder(this, "Shoplc").
                    setContentTitle(getText(DimenIds2.notificationTitle))
                    .setContentText(getText(DimenIds2.notificationText))
                    .setSmallIcon(DrawableIds.drawableSlot01)
                    .setTicker(getText(DimenIds2.notificationTicker))
                    .build());
        }

        trackSelector = new m_2(this);
        stateData = new MutableLiveData<>();
        state = stateData;
        // Captions are read before the player is built so the saved language preference reaches
        // the track selector first.
        setupCaptions();
        if (trackParameters != null) {
            trackSelector.m(trackParameters);
        }

        player = new w_2.b_2(this).l(trackSelector).f();
        h1.j_2 mBandwidthMeter = h1.j_2.n(this);
        String userAgent = o0_2.p0(this, "Exo2");
        mediaSourceFactory = new i_2(this, userAgent, mBandwidthMeter);
        // Runs after the player and mediaSourceFactory exist; prepareLiveSource dereferences both.
        prepareLiveSource();
        registerNetworkReceiver();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (progressTimer != null)
                progressTimer.cancel();
        } catch (Exception ignored) {

        }
        // Ensure the player is not null before attempting to release resources
        if (player != null) {
            // Detach the surface view and drop the progress bar reference
            if (surfaceView != null) {
                player.P(surfaceView);
                surfaceView = null;
            }
            if (progressBar != null) {
                progressBar = null;
            }
            // Release the player resources
            releasePlayer();
            unregisterNetworkReceiver();

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            stopForeground(true);
    }

    private class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handle network change here

            if(intent!=null && intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO)!=null) {
                NetworkInfo networkInfo = intent.getExtras().getParcelable(ConnectivityManager.EXTRA_NETWORK_INFO);

                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    // Network is connected, reconnect the player
                    if (player != null && (state.e() == null || state.e() == States.STATE_IDLE)) {
                        player.i();
                        player.l(true);
                    }
                }
            }
        }
    }


    public void registerNetworkReceiver() {
        networkReceiver = new ExoplayerService.NetworkReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);
    }

    public void unregisterNetworkReceiver() {
        unregisterReceiver(networkReceiver);
    }

    public void setupCaptions() {
        ccEnabled = PreferenceManager.getInstance(this).getBoolean("STATUS_CC");
        Logger.log("cc", "subtitlecc: " + ccEnabled + PreferenceManager.getInstance(this).getString("CC_LANGUAGE"));
        Logger.log("cc", "subtitlecc: trackSelector: " + (trackSelector == null));

        if (ccEnabled) {
            // Prefer text tracks in the saved caption language, English by default
            String lang = PreferenceManager.getInstance(this).getString("CC_LANGUAGE");
            // An empty or missing saved language falls back to "en".
            if (TextUtils.isEmpty(lang))
                lang = "en";
            trackParameters = trackSelector
                    .G()
                    .D0(lang)
                    .B();
        } else {
            // With captions off the parameters are cleared and the selector keeps whatever it
            // already had.
            trackParameters = null;
        }
        if (trackParameters != null)
            trackSelector.m(trackParameters);
    }

    /**
     * Rebinds the player to new views; the old surface is detached first so only one surface is
     * attached at a time.
     */
    public void attachViews(AppCompatSeekBar seekBar, SurfaceView surfaceView, ProgressBar progressBar, SubtitleView subtitleView) {
        if (player != null) {

            // The previous progress bar is hidden before it is replaced so it does not keep
            // spinning.
            if (this.progressBar != null)
                this.progressBar.setVisibility(View.GONE);

            this.progressBar = progressBar;

            if (this.surfaceView != null)
                player.P(this.surfaceView);
            this.surfaceView = surfaceView;
            if (surfaceView != null)
                player.O(surfaceView);

            // A null subtitleView keeps the earlier one, which still receives cues.
            if (subtitleView != null) {
                this.subtitleView = subtitleView;
                if (ccEnabled)
                    subtitleView.setVisibility(View.VISIBLE);
                else
                    subtitleView.setVisibility(View.GONE);
            }

            // Removing this service before adding it again keeps repeated attach calls from
            // registering it more than once.
            player.F(this);
            player.R(this);

            player.i();
            player.l(true);

            if (seekBar != null) {
                Logger.log("**howToBuy**", "Live Url Format:: in seekbar not null = " + player.U());
                // Duration is cast to int for the seek bar; an unknown duration on a live stream
                // gives a meaningless maximum.
                seekBar.setMax((int) player.U());
                startProgressUpdates(seekBar);


            }
            Logger.log("**howToBuy**", "Live Url Format:: Duration = " + player.U());

        }

    }

    public void selectSubtitle(Subtitle subtitle) {
    }

    /**
     * Restarting cancels any earlier timer so only one timer updates the bar.
     */
    public void startProgressUpdates(AppCompatSeekBar seekBar) {

        if (progressTimer != null) {
            progressTimer.cancel();
        }
        // Ticks once per second for 2,000,000 ms (about 33 minutes), then onFinish starts a fresh
        // timer, so updates continue indefinitely.
        progressTimer = new CountDownTimer(2000000, 1000) {

            public void onTick(long millisUntilFinished) {
                if (player != null) {
                    try {
                        seekBar.setProgress((int) player.h0());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            public void onFinish() {
                startProgressUpdates(seekBar);
            }

        }.start();

    }

    /**
     * Both this and togglePlayback dereference player without a check and must not run after
     * releasePlayer.
     */
    public void stopPlayback() {
        cancelProgressTimer();
        player.f();
    }

    public void togglePlayback(AppCompatSeekBar seekBar, boolean isSeek, ImageView togglePlayback) {
        // On a seek the position moves to the bar's progress, then the play state flips: paused
        // resumes, playing stops.
        if (isSeek) {
            player.Z(seekBar.getProgress());
            if (!player.z()) {
                player.j();
                togglePlayback.setVisibility(View.GONE);
            } else {
                togglePlayback.setVisibility(View.VISIBLE);
                stopPlayback();
            }
            startProgressUpdates(seekBar);

        } else {
            if (player.z()) {
                togglePlayback.setVisibility(View.VISIBLE);
                stopPlayback();
            } else {
                player.j();
                togglePlayback.setVisibility(View.GONE);
                startProgressUpdates(seekBar);
            }

        }
    }

    public void cancelProgressTimer() {
        if (progressTimer != null)
            progressTimer.cancel();
    }

    /**
     * The reference is dropped, so later buffering events no longer show this bar.
     */
    public void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            progressBar = null;
        }
    }

    /**
     * Consecutive error retries; reset to 0 when the player reaches the ready state.
     */
    int retryCount = 0;


    public void releaseSurface() {
        // Ensure the player and surface view are not null before attempting to release
        if (surfaceView != null && player != null) {
            player.P(surfaceView);
            surfaceView = null;
        }
    }

    public void onReleaseHook() {

    }

    /**
     * Nulling player makes the null checks elsewhere skip work after release.
     */
    public void releasePlayer() {
        if (player != null) {
            player.a();
            player = null;
        }
    }

    @Override
    public void p0(int timeline, boolean isPlaying) {
        q_2.d_2.super.p0(timeline, isPlaying);
    }

    @Override
    public void q0(boolean isPlaying) {
        q_2.d_2.super.q0(isPlaying);
    }

    /**
     * Up to 3 re-prepares are tried; the fourth consecutive error publishes STATE_ERROR.
     */
    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public void e0(PlaybackException error) {
        q_2.d_2.super.e0(error);
        if (player != null && retryCount < 3) {
            Logger.log("exoplayer","onPLayerError");
            player.i();
            player.l(true); // re-prepare the player
            retryCount++;
        }else {
            stateData.k(States.STATE_ERROR);
            Logger.log("exoplayer errors", "type: " + error.errorCode);
            Logger.log("exoplayer errors", "type: " + (state == stateData));
            if (error.errorCode == 0) {
                Logger.log("exoplayer errors", "type11: " + error.errorCode);
                stateData.k(States.STATE_ERROR);
            }

        }
        error.printStackTrace();
    }

    /**
     * Maps playback states 1 to 4 (idle, buffering, ready, ended) onto States; other values are
     * ignored.
     */
    @Override
    public void W(int state) {
        switch (state) {
            case 2: // buffering
                if (progressBar != null)
                    progressBar.setVisibility(View.VISIBLE);
                stateData.k(States.STATE_BUFFERING);
                break;
            case 3: // ready
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
                // Reaching ready ends a failure run, so later errors get three fresh retries.
                retryCount = 0;
                stateData.k(States.STATE_READY);
                break;
            case 4: // ended
                stateData.k(States.STATES_ENDED);
                break;
            case 1: // idle
                stateData.k(States.STATE_IDLE);
                break;
        }
    }

    /**
     * The stream type is picked from the saved "live_url": ".m3u8" gives HLS, ".mp4" a progressive
     * source, anything else DASH. A URL containing both substrings is treated as HLS.
     */
    public void prepareLiveSource() {
        if (PreferenceManager.getInstance(this).getString("live_url").contains(".m3u8")) {
            HlsMediaSource mediaSource1 = new HlsMediaSource.Factory(mediaSourceFactory)
                    .b(true)
                    .a(k_2.c(PreferenceManager.getInstance(this).getString("live_url")));
            player.b(mediaSource1);
            Logger.log("**howToBuy**", "Live Url Format:: HLS: URL : " + PreferenceManager.getInstance(this).getString("live_url"));

        }else if (PreferenceManager.getInstance(this).getString("live_url").contains(".mp4")){
            j_2.b_2 factory = new j_2.b_2();
            // This branch uses a default data source factory rather than mediaSourceFactory, so
            // the user agent and bandwidth meter are not applied.
            g0_2 mediaSourceExt = new g0_2.b_2(factory)
                    .b(k_2.c(PreferenceManager.getInstance(this).getString("live_url")));
            player.b(mediaSourceExt);

        } else

        {
            DashMediaSource mediaSource = new DashMediaSource.Factory(mediaSourceFactory)
                    .a(k_2.c(PreferenceManager.getInstance(this).getString("live_url")));
            player.b(mediaSource);
        }
        // Logged for every URL type, not only DASH.
        Logger.log("**howToBuy**", "Live Url Format:: DASH: URL : " + PreferenceManager.getInstance(this).getString("live_url"));


        // Set up the player listener and prepare the player
        player.R(new q_2.d_2() {
            @Override
            public void m(List<b_2> cues) {
                // Forward the cues to the subtitle view
                if (subtitleView != null) {
                    subtitleView.setCues(cues);
                }
            }

        });

        // Prepare and start playback
        player.i();
        player.l(true);
    }

    s0.d_2.a_2 mediaSourceFactory;
}
