/*
 * Android service, bound and started, that owns one ExoPlayer: on creation it loads the stream URL
 * saved under "live_url" and starts playback, then publishes playback state through LiveData.
 * Clients bind through LocalBinder and call attachViews to hand over the surface, seek bar,
 * progress bar and subtitle view; the playback controls, caption switches and teardown methods all
 * act on that same player and those views. Player events come back through the listener callbacks
 * here, which toggle the progress bar, re-prepare after errors up to three times and set States
 * values. A connectivity receiver re-prepares the player when the network reconnects while the
 * state is idle or unset.
 */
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
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.ui.SubtitleView;

import com.app.core.DimenIds2;
import com.app.core.DrawableIds;
import com.quavavel.videoplayer.States;

import util.Logger;

import java.util.List;

import util.NotificationUtils;

import util.PreferenceManager;

public class ExoplayerService extends Service implements Player.Listener {

    /**
     * getService on this binder returns the service instance itself, so bound clients call its
     * methods directly.
     */
    IBinder binder = new ExoplayerService.LocalBinder();
    /**
     * Becomes null after releasePlayer; stopPlayback and togglePlayback dereference it without a
     * check, so they need it still set.
     */
    public ExoPlayer player;
    private ProgressBar progressBar;
    private SurfaceView surfaceView;
    /**
     * Set by setupCaptions; null whenever captions are off in preferences.
     */
    private DefaultTrackSelector.Parameters trackParameters;
    private SubtitleView subtitleView;
    /**
     * Read by attachViews to decide whether a newly supplied subtitle view is shown or hidden.
     */
    private boolean ccEnabled;
    private DefaultTrackSelector trackSelector;
    private NetworkReceiver networkReceiver;
    /**
     * At most one timer is kept here; startProgressUpdates cancels the old one before replacing
     * it.
     */
    CountDownTimer progressTimer = null;
    /**
     * Private writable source of state; both fields point at the same object, assigned in
     * onCreate, so state is null before then.
     */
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
        // "AppChannel" channel that the application creates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(101, NotificationUtils.getNotificationBuilder(this, "AppChannel").
                    setContentTitle(getText(DimenIds2.notificationTitle))
                    .setContentText(getText(DimenIds2.notificationText))
                    .setSmallIcon(DrawableIds.drawableSlot01)
                    .setTicker(getText(DimenIds2.notificationTicker))
                    .build());
        }

        // Must exist before setupCaptions, which builds its parameters from this selector.
        trackSelector = new DefaultTrackSelector(this);
        stateData = new MutableLiveData<>();
        state = stateData;
        setupCaptions();
        if (trackParameters != null) {
            trackSelector.setParameters(trackParameters);
        }

        // Built with the shared track selector, so later caption changes made through
        // trackSelector apply to this player.
        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(this);
        String userAgent = Util.getUserAgent(this, "Exo2");
        // Used by the HLS and DASH branches of prepareLiveSource.
        dataSourceFactory = new DefaultDataSourceFactory(this, userAgent, bandwidthMeter);
        // Runs after the player and dataSourceFactory exist; prepareLiveSource dereferences both.
        prepareLiveSource();
        registerNetworkReceiver();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Stops the ticking so the seek bar is no longer updated once the service is gone.
            if (progressTimer != null)
                progressTimer.cancel();
        } catch (Exception ignored) {

        }
        // Ensure the player is not null before attempting to release resources
        if (player != null) {
            // Detach the surface view and drop the progress bar reference
            if (surfaceView != null) {
                player.clearVideoSurfaceView(surfaceView);
                surfaceView = null;
            }
            if (progressBar != null) {
                progressBar = null;
            }
            // Release the player resources
            releasePlayer();

        }
        // Needs the receiver that onCreate registered; unregistering twice throws
        // IllegalArgumentException.
        unregisterNetworkReceiver();
        // Removes the notification posted by startForeground in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            stopForeground(true);
    }

    /**
     * Receives CONNECTIVITY_ACTION broadcasts and restarts playback after the network comes back.
     */
    private class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handle network change here

            if(intent!=null && intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO)!=null) {
                // Same extra as checked just above, read again from the extras bundle; it is known
                // to be non-null here.
                NetworkInfo networkInfo = intent.getExtras().getParcelable(ConnectivityManager.EXTRA_NETWORK_INFO);

                // Only the connected state is acted on; disconnect broadcasts are ignored and left
                // to the player's own error handling.
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    // Network is connected, reconnect the player
                    if (player != null && (state.getValue() == null || state.getValue() == States.STATE_IDLE)) {
                        // Reached only while the published state is idle or never set; buffering,
                        // ready, ended and STATE_ERROR all leave the player alone, so after
                        // retries are exhausted a reconnect does not restart it.
                        player.prepare();
                        player.setPlayWhenReady(true);
                    }
                }
            }
        }
    }


    /**
     * Pairs one to one with unregisterNetworkReceiver: each call replaces networkReceiver, and
     * unregistering removes only the receiver currently held.
     */
    public void registerNetworkReceiver() {
        networkReceiver = new ExoplayerService.NetworkReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);
    }

    public void unregisterNetworkReceiver() {
        unregisterReceiver(networkReceiver);
    }

    /**
     * Reads the "STATUS_CC" and "CC_LANGUAGE" preferences and needs trackSelector already built.
     * With captions off it only clears trackParameters; the selector keeps its current parameters,
     * unlike disableSubtitles, which turns text tracks off.
     */
    public void setupCaptions() {
        ccEnabled = PreferenceManager.getInstance(this).getBoolean("STATUS_CC");
        Logger.log("cc", "subtitlecc: " + ccEnabled + PreferenceManager.getInstance(this).getString("CC_LANGUAGE"));
        Logger.log("cc", "subtitlecc: trackSelector: " + (trackSelector == null));

        if (ccEnabled) {
            // Prefer text tracks in the saved caption language, English by default
            String lang = PreferenceManager.getInstance(this).getString("CC_LANGUAGE");
            // TextUtils.isEmpty covers null and "", so an unset language becomes "en"; a saved
            // "es" is kept as "es".
            if (TextUtils.isEmpty(lang))
                lang = "en";
            trackParameters = trackSelector
                    .buildUponParameters()
                    .setPreferredTextLanguage(lang)
                    .build();
        } else {
            trackParameters = null;
        }
        if (trackParameters != null)
            trackSelector.setParameters(trackParameters);
    }

    /**
     * Does nothing once the player is released. Each call swaps in the new views, and the player
     * is prepared and set to play again, so a player left idle after an error restarts when views
     * are reattached.
     */
    public void attachViews(AppCompatSeekBar seekBar, SurfaceView surfaceView, ProgressBar progressBar, SubtitleView subtitleView) {
        if (player != null) {

            // The old bar is hidden because onPlaybackStateChanged will only drive the new one
            // from now on.
            if (this.progressBar != null)
                this.progressBar.setVisibility(View.GONE);

            this.progressBar = progressBar;

            // The previous surface is detached first so video goes only to the new one; passing
            // null leaves the player with no video surface.
            if (this.surfaceView != null)
                player.clearVideoSurfaceView(this.surfaceView);
            this.surfaceView = surfaceView;
            if (surfaceView != null)
                player.setVideoSurfaceView(surfaceView);

            // A null subtitle view keeps the earlier one, which goes on receiving cues.
            if (subtitleView != null) {
                this.subtitleView = subtitleView;
                if (ccEnabled)
                    subtitleView.setVisibility(View.VISIBLE);
                else
                    subtitleView.setVisibility(View.GONE);
            }

            // Removing before adding keeps repeated attachViews calls from leaving this service
            // registered as a listener more than once.
            player.removeListener(this);
            player.addListener(this);

            player.prepare();
            player.setPlayWhenReady(true);

            if (seekBar != null) {
                Logger.log("**howToBuy**", "Live Url Format:: in seekbar not null = " + player.getDuration());
                // Duration is cast to int for the seek bar once it is known; until then (right
                // after prepare, or on a live stream) the bar keeps its maximum.
                if (player.getDuration() != C.TIME_UNSET)
                    seekBar.setMax((int) player.getDuration());
                // Starts the one-second position updates for this seek bar.
                startProgressUpdates(seekBar);


            }
            Logger.log("**howToBuy**", "Live Url Format:: Duration = " + player.getDuration());

        }

    }

    /**
     * Captions turned on in Help: text tracks in the chosen language are selected and shown.
     */
    public void selectSubtitle(Subtitle subtitle) {
        // Enables text tracks and prefers the constant's name as the language, e.g. Subtitle.es
        // gives "es". The choice is not written to preferences, and ccEnabled makes later
        // attachViews calls show the view.
        ccEnabled = true;
        trackSelector.setParameters(trackSelector.buildUponParameters()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                .setPreferredTextLanguage(subtitle.name())
                .build());
        if (subtitleView != null)
            subtitleView.setVisibility(View.VISIBLE);
    }

    public void startProgressUpdates(AppCompatSeekBar seekBar) {

        if (progressTimer != null) {
            progressTimer.cancel();
        }
        // Ticks every 1000 ms for 2,000,000 ms, i.e. 2000 ticks per cycle; onFinish starts a new
        // timer, so updates continue until cancelled.
        progressTimer = new CountDownTimer(2000000, 1000) {

            public void onTick(long millisUntilFinished) {
                if (player != null) {
                    try {
                        // Position is in milliseconds, the same unit attachViews uses for the seek
                        // bar maximum.
                        seekBar.setProgress((int) player.getCurrentPosition());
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
     * Pauses without releasing, so the position is kept and play resumes from it.
     */
    public void stopPlayback() {
        cancelProgressTimer();
        player.pause();
    }

    /**
     * With isSeek the player first jumps to the seek bar position and then flips play state; e.g.
     * seeking while playing pauses and shows the cover, yet progress updates still restart and
     * keep reporting the paused position.
     */
    public void togglePlayback(AppCompatSeekBar seekBar, boolean isSeek, ImageView coverImage) {
        if (isSeek) {
            // The seek bar's progress is taken as milliseconds, matching how onTick fills it.
            player.seekTo(seekBar.getProgress());
            if (!player.isPlaying()) {
                player.play();
                coverImage.setVisibility(View.GONE);
            } else {
                coverImage.setVisibility(View.VISIBLE);
                stopPlayback();
            }
            startProgressUpdates(seekBar);

        } else {
            if (player.isPlaying()) {
                coverImage.setVisibility(View.VISIBLE);
                stopPlayback();
            } else {
                player.play();
                coverImage.setVisibility(View.GONE);
                startProgressUpdates(seekBar);
            }

        }
    }

    public void cancelProgressTimer() {
        if (progressTimer != null)
            progressTimer.cancel();
    }

    /**
     * Dropping the reference means later buffering shows no bar until attachViews supplies a new
     * one.
     */
    public void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            progressBar = null;
        }
    }

    /**
     * Counts consecutive re-prepares in onPlayerError; reset to 0 when the player reaches ready.
     */
    int retryCount = 0;


    /**
     * Detaches video output but keeps the player and its state; a later attachViews can supply a
     * new surface.
     */
    public void releaseSurface() {
        // Ensure the player and surface view are not null before attempting to release
        if (surfaceView != null && player != null) {
            player.clearVideoSurfaceView(surfaceView);
            surfaceView = null;
        }
    }

    /**
     * Captions turned off in Help: no text track is selected and the subtitle view hides.
     */
    public void disableSubtitles() {
        // Turns the text track type off in the selector; selectSubtitle turns it back on.
        ccEnabled = false;
        trackSelector.setParameters(trackSelector.buildUponParameters()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                .build());
        if (subtitleView != null)
            subtitleView.setVisibility(View.GONE);
    }

    /**
     * After this the player field is null, so attachViews and the network receiver skip it.
     */
    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        // Both overrides defer to the interface defaults.
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public void onPlayerError(PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
        // Three errors re-prepare with retryCount going 0→1→2→3; the fourth fails the check and
        // publishes STATE_ERROR. A null player goes straight to the error branch.
        if (player != null && retryCount < 3) {
            Logger.log("exoplayer","onPLayerError");
            player.prepare();
            player.setPlayWhenReady(true); // re-prepare the player
            retryCount++;
        }else {
            stateData.setValue(States.STATE_ERROR);
            Logger.log("exoplayer errors", "type: " + error.errorCode);
            Logger.log("exoplayer errors", "type: " + (state == stateData));
            if (error.errorCode == 0) {
                Logger.log("exoplayer errors", "type11: " + error.errorCode);
                stateData.setValue(States.STATE_ERROR);
            }

        }
        // Printed for every error, whether retried or not.
        error.printStackTrace();
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // The parameter shadows the state field; each player state maps to one States value, with
        // ended mapping to STATES_ENDED.
        switch (state) {
            case Player.STATE_BUFFERING:
                if (progressBar != null)
                    progressBar.setVisibility(View.VISIBLE);
                stateData.setValue(States.STATE_BUFFERING);
                break;
            case Player.STATE_READY:
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
                // Reset so a later failure gets three fresh retries.
                retryCount = 0;
                stateData.setValue(States.STATE_READY);
                break;
            case Player.STATE_ENDED:
                stateData.setValue(States.STATES_ENDED);
                break;
            case Player.STATE_IDLE:
                stateData.setValue(States.STATE_IDLE);
                break;
        }
    }

    /**
     * Picks the source type from substrings of the saved URL, checked in order: containing ".m3u8"
     * gives HLS, else containing ".mp4" gives progressive, anything else, e.g. a ".mpd" manifest,
     * gives DASH. A URL containing both markers goes to HLS.
     */
    public void prepareLiveSource() {
        if (PreferenceManager.getInstance(this).getString("live_url").contains(".m3u8")) {
            // Chunkless preparation lets HLS prepare from the formats declared in the playlist
            // without first loading a media segment.
            HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                    .setAllowChunklessPreparation(true)
                    .createMediaSource(MediaItem.fromUri(PreferenceManager.getInstance(this).getString("live_url")));
            player.setMediaSource(mediaSource);
            Logger.log("**howToBuy**", "Live Url Format:: HLS: URL : " + PreferenceManager.getInstance(this).getString("live_url"));

        }else if (PreferenceManager.getInstance(this).getString("live_url").contains(".mp4")){
            DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
            // This branch uses a default data source factory rather than dataSourceFactory, so
            // the user agent and bandwidth meter are not applied.
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory)
                    .createMediaSource(MediaItem.fromUri(PreferenceManager.getInstance(this).getString("live_url")));
            player.setMediaSource(mediaSource);

        } else

        {
            DashMediaSource mediaSource = new DashMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(PreferenceManager.getInstance(this).getString("live_url")));
            player.setMediaSource(mediaSource);
        }
        Logger.log("**howToBuy**", "Live Url Format:: DASH: URL : " + PreferenceManager.getInstance(this).getString("live_url"));


        // Set up the player listener and prepare the player
        player.addListener(new Player.Listener() {
            // This anonymous listener is separate from the service's own, so removeListener(this)
            // in attachViews leaves it in place, and each prepareLiveSource call adds one more.
            @Override
            public void onCues(List<Cue> cues) {
                // Forward the cues to the subtitle view
                if (subtitleView != null) {
                    // Cues reach only the subtitle view attached at that moment; a replaced view
                    // receives them from then on.
                    subtitleView.setCues(cues);
                }
            }

        });

        // Prepare and start playback
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /**
     * Assigned in onCreate before prepareLiveSource reads it.
     */
    DataSource.Factory dataSourceFactory;
}
