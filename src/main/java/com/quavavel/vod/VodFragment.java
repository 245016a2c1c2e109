/*
 * Shows a grid of on-demand videos fetched through a presenter and plays them in a full-size
 * layout on a bound ExoplayerService. onAttach binds the service; onCreateView builds the
 * presenter and calls loadVideoList, whose results arrive in showVideos and fill a two-column
 * grid. A grid click plays one item through onItemClick, while the rewind button replays the list
 * through playNextVideo, and the seek bar listener installed on connection starts the next item or
 * closes the player when progress reaches the end. selectedIndex, nextIndex and isReplaying decide
 * which item the detail link opens and where focus returns, and handleKeyEvent maps remote keys to
 * overlay, play, pause and seeks.
 */
package com.quavavel.vod;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.C;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.BaseActivity;
import com.app.core.BaseFragment;
import com.app.core.DimenIds2;
import com.app.core.DrawableIds;
import com.app.core.LayoutIds;
import com.app.core.Navigator;
import com.app.core.StringIds;
import com.quavavel.exoplayer.ExoplayerService;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;
import com.quavavel.videoplayer.States;

import app.binding.PlayerBinding;

import util.Logger;
import util.NetworkUtils;

import app.model.VodItem;

import util.PreferenceManager;

import util.DialogHelper;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

/**
 * One instance is both the view that VodPresenter drives and the grid's click listener, so fetch
 * results and item selections land on the same fields.
 */
public class VodFragment extends BaseFragment implements VodContract, VodAdapter.OnItemClickListener {
    /**
     * Read from the "is_roa" argument; loadVideoList uses it to pick the offline texts.
     */
    private boolean isRoa;
    private VodAdapter adapter;
    private Handler handler;
    private Runnable focusRunnable;
    private PlayerBinding binding;
    private boolean isVod;
    /**
     * Index of the next item replay will start. playNextVideo increments it right after starting
     * an item, so while replaying the item on screen is nextIndex - 1; for example, after item 0
     * starts, nextIndex is 1.
     */
    private int nextIndex = 0;
    /**
     * Set to true once the connection has installed the seek bar listener and captions, and back
     * to false on disconnect.
     */
    private boolean serviceBound;

    /**
     * Grid position of the last item chosen through onItemClick; focus returns here when playback
     * ends outside replay.
     */
    private int selectedIndex = 0;
    /**
     * True only while the latest seek bar change came from the user; it is passed on to
     * togglePlayback.
     */
    private boolean isSeeking = false;
    /**
     * True from the rewind button until the player closes or is reset; while it is set, nextIndex
     * - 1 replaces selectedIndex for the detail link and the focus target.
     */
    private boolean isReplaying = false;
    /**
     * Keeps repeated player error states from stacking dialogs; only onErrorDialogAction's
     * finishing path clears it.
     */
    private boolean hasError = false;


    /**
     * Created in showVideos, so focusGridPosition can use it only after the first list has
     * arrived.
     */
    GridLayoutManager layoutManager;
    /**
     * The single countdown that hides the bottom overlay; showOverlay cancels any earlier one
     * before starting a new one.
     */
    CountDownTimer overlayTimer = null;

    /**
     * Swaps subLayout2's background between the focused and default drawables as it gains and
     * loses focus.
     */
    private void attachFocusListener() {
        binding.subLayout2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.subLayout2.setBackground(getResources().getDrawable(DrawableIds.focusedBackground));
                } else {

                    binding.subLayout2.setBackground(getResources().getDrawable(DrawableIds.defaultBackground));

                }
            }
        });
    }

    /**
     * Wires the shop, seek bar, subLayout2 and rewind buttons; setupViews calls this once the
     * binding exists.
     */
    private void bindClickListeners() {
        binding.forwardButton.setOnClickListener(this::onShopClick);
        binding.seekBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.log("**seebar**", "onClickListener");
                // Without a network the detail screen is not opened, and the host activity's error
                // dialog is shown instead.
                if (NetworkUtils.isNetworkAvailable(getActivity())) {

                    if (isAdded()) {
                        if (getActivity() != null) {
                            // During replay the item on screen is nextIndex - 1, because
                            // playNextVideo has already advanced it; otherwise it is
                            // selectedIndex. For example, replay that has started item 2 has
                            // nextIndex 3, so item 2's product id, name and code are passed.
                            Navigator.openItemDetail(getActivity(), videoList.get(isReplaying ? nextIndex - 1 : selectedIndex).getDetails().getProductId(), videoList.get(isReplaying ? nextIndex - 1 : selectedIndex).getDetails().getProductName(), FirebaseEventConstant.Source.VOD_Product, "true", videoList.get(isReplaying ? nextIndex - 1 : selectedIndex).getDetails().getFlags().getProductCode());

                        }
                    }
                } else {
                    if (getActivity() != null) {
                        // Casting assumes the host activity is a BaseActivity.
                        BaseActivity baseActivity = (BaseActivity) getActivity();
                        if (baseActivity != null) {
                            baseActivity.showErrorDialog();
                        }
                    }
                }
            }
        });
        binding.subLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.rewindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay starts at index 0 and walks the whole list, once the player service has
                // connected. playNextVideo advances nextIndex after each start.
                if (playerService == null) return;
                isReplaying = true;
                nextIndex = 0;
                // Brings the first item into view so the grid is scrolled to match the item replay
                // starts with.
                binding.recyclerView.smoothScrollToPosition(nextIndex);
                playNextVideo();
            }
        });
    }

    /**
     * Takes focus off the buttons and gives it to the grid before attaching the listeners, so a
     * remote starts on the list.
     */
    private void setupViews() {
        binding.playButton.clearFocus();
        binding.forwardButton.clearFocus();
        binding.recyclerView.setFocusable(true);
        binding.recyclerView.setFocusableInTouchMode(true);
        binding.recyclerView.requestFocus();
        binding.positionText.setText(getResources().getString(DimenIds2.positionLabel));
        bindClickListeners();
        attachFocusListener();
    }


    /**
     * Logs the selection, marks the host VODActivity as navigated away, opens the home screen and
     * finishes the host; the cast assumes the host is a VODActivity.
     */
    private void onShopClick(View view) {
        AnalyticsTracker.getInstance(getActivity()).logScreenEvent("Watch_Shop_LC_Live", screenName, FirebaseEventConstant.EventAction.Selected.name());
        ((VODActivity) getActivity()).navigatedAway = true;
        Navigator.openHome(binding.getRoot().getContext());
        getActivity().finish();
    }

    /**
     * Set to "Video_On_Demand" in onCreateView and passed as the screen name with every analytics
     * event here.
     */
    private String screenName = "";

    /**
     * Only STATE_ERROR acts; ended and idle states are only logged. The dialog is opened with
     * isFinish true, so its button either continues replay or returns to the grid instead of
     * leaving the screen.
     */
    private void onPlayerState(States update) {
        switch (update) {
            case STATES_ENDED:
            case STATE_IDLE:
                Logger.log("exoplayer errors", "type IDLE");
                break;
            case STATE_ERROR:
                Logger.log("exoplayer errors", "Error Layout: STATE_ERROR");
                if (!hasError) {
                    Logger.log("exoplayer errors", "Error Layout1: STATE_ERROR");
                    hasError = true;
                    showErrorDialog(getResources().getString(DimenIds2.playerErrorMessage), true);
                }
                break;
        }
    }

    /**
     * Focuses the grid's first attached child, which is item 0 only while the grid is scrolled to
     * the top; it does nothing if no child has been laid out yet.
     */
    private void focusFirstItem() {
        if (binding.recyclerView.getChildAt(0) != null) {
            binding.recyclerView.getChildAt(0).requestFocus();
        }

    }

    /**
     * Runs 100 ms after showVideos so the grid has children; clearing focus first makes
     * requestFocus on the first child take effect even if the grid itself held focus.
     */
    private void focusGridItem() {
        if (binding.recyclerView.getChildAt(0) != null) {
            binding.recyclerView.clearFocus();
            binding.recyclerView.getChildAt(0).requestFocus();
            // With exactly one video, that item is played at once in this screen.
            if (videoList.size() == 1) {
                binding.recyclerView.getChildAt(0).performClick();
            }
        }

    }

    /**
     * The grid only holds views for visible rows, so the item at this position takes focus once
     * the scroll to it has been laid out.
     */
    private void focusGridPosition(int position) {
        binding.recyclerView.scrollToPosition(position);
        binding.recyclerView.post(() -> layoutManager.findViewByPosition(position).requestFocus());
    }

    /**
     * Closes the dialog and then branches on isFinish. Errors from loading (isFinish false) press
     * back and leave the screen. Player errors continue replay while items remain; for example,
     * with 3 items and nextIndex 3, nothing remains, so the player hides and item 2 takes focus.
     * Outside replay the player hides and selectedIndex takes focus.
     */
    private void onErrorDialogAction(Dialog dialog, boolean isFinish, View v) {
        dialog.dismiss();
        if (isFinish) {
            if (isReplaying) {
                if (nextIndex < videoList.size()) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    playNextVideo();
                } else {
                    binding.subLayout3.setVisibility(View.GONE);
                    focusGridPosition(nextIndex - 1);
                }
            } else {
                binding.subLayout3.setVisibility(View.GONE);
                focusGridPosition(selectedIndex);
            }
            // Cleared only after a player error is handled, so the next player error can raise a
            // dialog again.
            hasError = false;

        } else getActivity().onBackPressed();
    }


    /**
     * Assigned through setPresenter when onCreateView constructs VodPresenter.
     */
    VodCallback presenter;


    /**
     * Glide loads a local drawable, not a network image, into thumbImage.
     */
    private void loadBanner() {
        Glide.with(this).load(AppCompatResources.getDrawable(getActivity(), DrawableIds.bannerImage))
                .into(binding.thumbImage);
    }

    /**
     * Online, the play button is hidden and the presenter fetches with position 0, the list's
     * first page. Offline, the texts depend on isRoa; for example, isRoa true sets the play button
     * to roaOfflineText and the header to offlineText, and the host activity shows its error
     * dialog if it is ready.
     */
    private void loadVideoList() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            binding.playButton.setVisibility(View.GONE);
            binding.positionText.setText(getString(DimenIds2.headerText));
            presenter.fetchVideos(0);
        } else {
            binding.playButton.setText(isRoa ? getString(DimenIds2.roaOfflineText) : getString(DimenIds2.offlineText));
            binding.positionText.setText(isRoa ? getString(DimenIds2.offlineText) : getString(DimenIds2.headerText));
            if (getActivity() != null) {
                BaseActivity baseActivity = (BaseActivity) getActivity();
                baseActivity.showErrorDialogIfInitialized();
            }

        }
    }

    /**
     * Null until the connection arrives and again after a disconnect; onItemClick and the rewind
     * button return early while it is null.
     */
    public ExoplayerService playerService;
    /**
     * Replaced as a whole by showVideos; it starts empty, so size checks before the first load see
     * 0.
     */
    private ArrayList<VodItem> videoList = new ArrayList<>();
    /**
     * The connection keeps the service, installs the seek bar listener that ends each video, sets
     * up captions and marks the service bound.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Get the bound player service
            ExoplayerService.LocalBinder binder = (ExoplayerService.LocalBinder) service;
            // A LocalBinder cast, so the service must run in this process.
            playerService = binder.getService();
            // This listener is installed once per connection, and every playback path here reports
            // progress through it.
            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    Logger.log("**seebar**", "onProgressChanged:  " + seekBar.getProgress() + ",   duration: " + playerService.player.getDuration());
                    // The maximum is reset to the player's duration in milliseconds on every
                    // change, once it is known, so progress and seekTo share one time unit.
                    if (playerService.player.getDuration() != C.TIME_UNSET)
                        seekBar.setMax((int) playerService.player.getDuration());

                    // User drags show the progress bar and hand the seek to togglePlayback;
                    // changes set by code, such as progress updates, hide it again.
                    isSeeking = fromUser;
                    if (isSeeking) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        playerService.togglePlayback(binding.seekBar, isSeeking, binding.coverImage);
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                    }


                    // Progress at the maximum marks the end of a video. With replay and items
                    // left, the next one starts; otherwise the bar is pinned at the end and the
                    // player closes 1500 ms later. For example, with 3 items, reaching the end of
                    // item 2 leaves nextIndex at 3, so the player closes.
                    if (progress == seekBar.getMax()) {
                        if (isReplaying && nextIndex < videoList.size()) {
                            binding.progressBar.setVisibility(View.VISIBLE);
                            playNextVideo();
                        } else {
                            binding.seekBar.setProgress(seekBar.getMax()); // Ensure progress bar reaches 100%
                            // The maximum is the duration in milliseconds, so seeking to it moves
                            // the player to the end as well.
                            playerService.player.seekTo(binding.seekBar.getMax());
                            // closePlayer runs later on the main thread, so it can touch views.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                closePlayer();
                            }, 1500);
                        }
                    }
                }

                // Hides the player layout, stops the player and its progress timer, returns focus
                // to the item just played (nextIndex - 1 in replay, selectedIndex otherwise) and
                // ends replay.
                private void closePlayer() {
                    binding.subLayout3.setVisibility(View.GONE);
                    playerService.player.stop();
                    playerService.cancelProgressTimer();
                    if (isReplaying) {
                        focusGridPosition(nextIndex - 1);
                    } else {
                        focusGridPosition(selectedIndex);
                    }
                    isReplaying = false;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    Logger.log("**seebar**", "onStartTrackingTouch");

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Logger.log("**seebar**", "onStopTrackingTouch");

                }
            });

            // Captions are set up after the listener exists; serviceBound is set only once both
            // steps are done.
            playerService.setupCaptions();
            serviceBound = true;

        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Clearing the reference makes the null checks in onItemClick and the rewind button
            // stop further playback attempts.
            playerService = null;
            serviceBound = false;
        }
    };


    private void bindPlayerService() {
        // The same intent starts the service in the foreground and binds to it with
        // BIND_AUTO_CREATE; the "VOD" extra carries this fragment's class.
        Intent intent = new Intent(getActivity(), ExoplayerService.class);
        intent.putExtra("VOD", VodFragment.class);
        ContextCompat.startForegroundService(getActivity(), intent);
        getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }


    @Override
    public void showProgress() {
        // Shared loading dialog; the presenter calls this before each fetch.
        DialogHelper.getInstance().show(getActivity(), DimenIds2.loadingMessage);
    }

    @Override
    public void hideProgress() {
        DialogHelper.getInstance().dismiss();
    }

    /**
     * Called by the presenter for load errors. The dialog uses isFinish false, so its button
     * presses back and leaves the screen. An empty list also hides the grid, and focus moves to
     * the forward button.
     */
    @Override
    public void showError(String message) {
        DialogHelper.getInstance().dismiss();
        showErrorDialog(message, false);
        if (videoList != null) {
            if (videoList.isEmpty()) {
                binding.recyclerView.setVisibility(View.GONE);
            }
        }
        binding.forwardButton.requestFocus();
    }

    @Override
    public void onFailure() {
        DialogHelper.getInstance().dismiss();
        showError(getString(DimenIds2.genericErrorMessage));
    }

    /**
     * Each call replaces the list and builds a new adapter and a new two-column grid layout. An
     * empty list shows qualityText and hides the grid; otherwise the count is shown, for example 5
     * items gives "5 Items", the grid scrolls to the top and focus is requested 100 ms later.
     */
    @Override
    public void showVideos(ArrayList<VodItem> videos) {
        this.videoList = videos;
        adapter = new VodAdapter(videoList, getActivity(), this);
        // PREVENT_WHEN_EMPTY holds back saved scroll state until the adapter has items.
        adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        if (NetworkUtils.isEmpty(videoList)) {
            binding.qualityText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.INVISIBLE);
            binding.statusText.setText("");
        } else {
            binding.qualityText.setVisibility(View.INVISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.statusText.setText(videoList.size() + " Items");
            binding.recyclerView.scrollToPosition(0);

            // focusGridItem needs laid-out children, and posting with a delay runs it after the
            // adapter change has had a layout pass.
            handler.postDelayed(() -> {
                // Request focus on the desired item
                focusGridItem();
            }, 100);
        }

    }

    /**
     * Hides the player, stops it only if it is playing, returns focus with the same rule as
     * closePlayer and ends replay; it works whether or not the service is connected.
     */
    public void resetPlayerState() {
        binding.subLayout3.setVisibility(View.GONE);
        if (playerService != null) {
            if (playerService.player.isPlaying()) {
                playerService.player.stop();

            }
        }


        if (isReplaying) {
            focusGridPosition(nextIndex - 1);
        } else {
            focusGridPosition(selectedIndex);
        }
        isReplaying = false;
    }

    /**
     * Shows the bottom overlay, moves focus to the seek bar and restarts the hide countdown, so
     * the overlay hides 5 seconds after the latest call.
     */
    public void showOverlay() {
        // Show the bottom overlay
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.seekBar.requestFocus();

        // Start or restart the countdown timer
        if (overlayTimer != null) {
            overlayTimer.cancel();
        }
        // 5000 ms in total, ticking each 1000 ms. For example, calls at 0 s and at 3 s hide the
        // overlay at 8 s, because the second call cancels the first timer.
        overlayTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.log("overlay", "");
            }

            @Override
            public void onFinish() {
                // Hide the overlay when the timer finishes
                binding.bottomLayout.setVisibility(View.GONE);
            }
        }.start();
    }

    // VodAdapter.OnItemClickListener
    @Override
    public void onItemClick(VodItem vodItem, int position) {
        // Plays the chosen item in subLayout3, stretched to match its parent, filling the product
        // panel from the item's flags, then points the stream at the item's URL and starts
        // progress updates.
        Logger.log("keyevent", "event: select");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Toast.makeText(getContext(), "DPAD button clicked", Toast.LENGTH_SHORT).show(); // Show a toast for button click
        }

        // A selection before the player service has connected has nothing to play on.
        if (playerService == null) return;
        // Update the UI and start video playback
        selectedIndex = position;
        // A manual selection ends any replay, so the detail link and focus use selectedIndex from
        // here on.
        isReplaying = false;


        binding.subLayout3.setVisibility(View.VISIBLE);
        binding.subLayout3.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showOverlay();

        // A product flag of "true", compared without case, hides the product panel and removes the
        // video frame's margins; any other value shows the panel, sets margins of 200, 10, 200 and
        // 200 and fills in the details below.
        if (vodItem.getDetails().getFlags().getProductFlag().equalsIgnoreCase("true")) {
            binding.subLayout2.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams marginLayoutParams1 = (new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            marginLayoutParams1.setMargins(0, 0, 0, 0);
            binding.videoFrame.setLayoutParams(marginLayoutParams1);
            binding.subLayout4.setVisibility(View.GONE);
        } else {
            binding.subLayout2.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams marginLayoutParams1 = (new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            marginLayoutParams1.setMargins(200, 10, 200, 200);
            binding.videoFrame.setLayoutParams(marginLayoutParams1);
            binding.subLayout4.setVisibility(View.VISIBLE);
            binding.productNameText.setText(vodItem.getDetails().getInfo().getTitle());


            if (vodItem.getDetails().getImage().hasDimensions()) {
                binding.subLayout1.setVisibility(View.VISIBLE);
                // Formats the image size as width x height; for example, 1920 and 1080 give "1920
                // x 1080".
                binding.titleText.setText("" + vodItem.getDetails().getImage().getWidth() + " x " + vodItem.getDetails().getImage().getHeight());
            } else {
                binding.subLayout1.setVisibility(View.GONE);
            }

            if (vodItem.getDetails().getFlags().getPriceFlag().equalsIgnoreCase("true")) {
                binding.subLayout6.setVisibility(View.VISIBLE);
                // Prefixes the price with "$", so "9.99" shows as "$9.99"; a null price leaves the
                // text empty.
                binding.brightnessText.setText(vodItem.getDetails().getFlags().getPrice() != null ? "$" + vodItem.getDetails().getFlags().getPrice() : "");
            } else {
                binding.subLayout6.setVisibility(View.GONE);
            }
        }
        // Captions are set up again for every selection, not only on connection.
        playerService.setupCaptions();

        // The stream URL is passed through preferences under "live_url"; prepareLiveSource reads
        // the source after it is written, and the live screen's URL is put back afterwards.
        String liveUrl = PreferenceManager.getInstance(getActivity()).getString("live_url");
        PreferenceManager.getInstance(getActivity()).putString("live_url", vodItem.getDetails().getFlags().getVideoUrl());
        // The seek bar, surface and subtitle view are attached before the source is prepared; the
        // third argument is passed as null.
        playerService.attachViews(binding.seekBar, binding.surfaceView, null, binding.subtitleView);
        // One observer, scoped to the activity's lifecycle: the last selection's is replaced.
        playerService.state.removeObservers((LifecycleOwner) getActivity());
        playerService.state.observe((LifecycleOwner) getActivity(), update -> {
            onPlayerState(update);
        });
        playerService.prepareLiveSource();
        PreferenceManager.getInstance(getActivity()).putString("live_url", liveUrl);
        // Progress updates feed the seek bar listener, which detects the end of the video.
        playerService.startProgressUpdates(binding.seekBar);

        // Every selection logs VOD_Item; items whose product flag is "true" also log
        // Non_Product_Video.
        AnalyticsTracker.getInstance(getActivity()).logScreenEvent("VOD_Item", screenName, FirebaseEventConstant.EventAction.Selected.name());
        if (vodItem.getDetails().getFlags().getProductFlag().equalsIgnoreCase("true")) {
            AnalyticsTracker.getInstance(getActivity()).logScreenEvent("Non_Product_Video", screenName, FirebaseEventConstant.EventAction.Selected.name());
        }
    }

    /**
     * Reports the player layout subLayout3, not bottomLayout, so it is true for the whole time a
     * video is on screen.
     */
    public boolean isOverlayVisible() {
        return binding.subLayout3.getVisibility() == View.VISIBLE;
    }

    /**
     * Dispatches on the event's own key code. Direction keys show the overlay, and media keys
     * play, pause or seek by 27000 ms on the seek bar's millisecond scale.
     */
    public void handleKeyEvent(int keyCode, KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                Logger.log("keyevent", "event: up");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Toast.makeText(getContext(), "DPAD UP clicked", Toast.LENGTH_SHORT).show(); // Show a toast for button
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:

                Logger.log("keyevent", "event: down");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Toast.makeText(getContext(), "DPAD down clicked", Toast.LENGTH_SHORT).show(); // Show a toast for button click
                }
                // Down, left and right show the overlay only while the player is visible and the
                // overlay is hidden, so they do not extend a visible overlay's countdown.
                if (binding.subLayout3.getVisibility() == View.VISIBLE) {
                    if (binding.bottomLayout.getVisibility() != View.VISIBLE) {
                        showOverlay();
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:

                Logger.log("keyevent", "event: left");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Toast.makeText(getContext(), "DPAD LEFT clicked", Toast.LENGTH_SHORT).show(); // Show a toast for button click
                }
                if (binding.subLayout3.getVisibility() == View.VISIBLE) {
                    if (binding.bottomLayout.getVisibility() != View.VISIBLE) {
                        showOverlay();
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:

                Logger.log("keyevent", "event: right");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Toast.makeText(getContext(), "DPAD right clicked", Toast.LENGTH_SHORT).show(); // Show a toast for button click
                }
                if (binding.subLayout3.getVisibility() == View.VISIBLE) {
                    if (binding.bottomLayout.getVisibility() != View.VISIBLE) {
                        showOverlay();
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:

                Logger.log("keyevent", "event: center");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Toast.makeText(getContext(), "DPAD clicked", Toast.LENGTH_SHORT).show(); // Show a toast for button click
                }
                break;

            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                // Play/pause goes through the service's toggle, with no check of subLayout3's
                // visibility.
                playerService.togglePlayback(binding.seekBar, isSeeking, binding.coverImage);
                break;

            case KeyEvent.KEYCODE_MEDIA_PLAY:

                Logger.log("keyevent", "event: play");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Toast.makeText(getContext(), "play clicked", Toast.LENGTH_SHORT).show(); // Show a toast for button click
                }
                // Play acts only while the player is visible, restarts progress updates after
                // resuming and hides the cover image even if the player was already playing.
                if (binding.subLayout3.getVisibility() == View.VISIBLE) {
                    if (!playerService.player.isPlaying()) {
                        playerService.player.play();
                        playerService.startProgressUpdates(binding.seekBar);

                    }
                    binding.coverImage.setVisibility(View.GONE);


                }
                break;


            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                // Pause shows the cover image while the player is visible, even if the player was
                // already paused.
                if (binding.subLayout3.getVisibility() == View.VISIBLE) {
                    if (playerService.player.isPlaying()) {
                        playerService.player.pause();

                    }
                    binding.coverImage.setVisibility(View.VISIBLE);
                }
                break;

            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                if (binding.subLayout3.getVisibility() == View.VISIBLE) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // Moves 27000 ms ahead; SeekBar clamps progress to its maximum, so for example
                    // 10000 becomes 37000, but near the end it stops at the duration. The player
                    // then seeks to the clamped value and resumes if it was paused.
                    binding.seekBar.setProgress(binding.seekBar.getProgress() + 27000);
                    playerService.player.seekTo(binding.seekBar.getProgress());
                    if (!playerService.player.isPlaying()) {
                        playerService.player.play();
                        binding.coverImage.setVisibility(View.GONE);
                    }
                }
                break;

            case KeyEvent.KEYCODE_MEDIA_REWIND:
                if (binding.subLayout3.getVisibility() == View.VISIBLE) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // Steps back 27000 ms, or the whole progress when that is 27000 or less, so
                    // the result never goes below zero; for example, 50000 becomes 23000 and 20000
                    // becomes 0.
                    binding.seekBar.setProgress(binding.seekBar.getProgress() - (binding.seekBar.getProgress() <= 27000 ? binding.seekBar.getProgress() : 27000));
                    playerService.player.seekTo(binding.seekBar.getProgress());
                    if (!playerService.player.isPlaying()) {
                        playerService.player.play();
                        binding.coverImage.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    // VodContract
    @Override
    public void setPresenter(VodCallback presenter) {
        // Called from VodPresenter's constructor, which runs in onCreateView.
        this.presenter = presenter;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The service is bound as soon as the fragment attaches, before its views exist.
        bindPlayerService();
    }

    @Override
    public void onDetach() {
        // Pairs with the bind in onAttach, using the same connection object.
        getActivity().unbindService(serviceConnection);
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the framework adds the returned root to the container.
        binding = PlayerBinding.inflate(inflater, container, false);
        // The presenter registers itself through setPresenter, so presenter is set before
        // loadVideoList uses it.
        new VodPresenter(this);

        // Get arguments
        if (getArguments() != null) {
            // Bundle.getBoolean returns false when a key is absent.
            isRoa = getArguments().getBoolean("is_roa");
            isVod = getArguments().getBoolean("is_vod");
        }
        screenName = "Video_On_Demand";
        // setupViews runs before loadVideoList, so the texts the loader sets replace the position
        // label.
        setupViews();
        loadVideoList();
        loadBanner();
        // showVideos posts its delayed focus on this main-thread handler.
        handler = new Handler(Looper.getMainLooper()); // Initialize Handler on the main thread's Looper
        // onStop removes any pending run of this runnable.
        focusRunnable = () -> {
            focusFirstItem();
        };

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the analytics category, and a resumed screen starts with the player layout hidden.
        FirebaseEventConstant.categoryLive = "Video_On_Demand";
        binding.subLayout3.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (handler != null && focusRunnable != null) {
            // Removes only focusRunnable; onDestroyView clears everything else queued on the
            // handler.
            handler.removeCallbacks(focusRunnable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A pending single-video click would play on a screen that is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Plays videoList[nextIndex] with the same layout and URL handling as onItemClick, then
     * advances nextIndex. The rewind button sets nextIndex to 0, and callers check nextIndex <
     * size before later calls; with 3 items, starting from 0, three calls play items 0, 1 and 2
     * and leave nextIndex at 3. Unlike onItemClick, it does not fill the price row, restart the
     * overlay timer or re-register the state observer.
     */
    @SuppressLint("NewApi")
    public void playNextVideo() {

        if (videoList != null && videoList.size() > 0) {
            binding.subLayout3.setVisibility(View.VISIBLE);
            binding.subLayout3.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            binding.seekBar.requestFocus();
            if (videoList.get(nextIndex).getDetails().getFlags().getProductFlag().equalsIgnoreCase("true")) {
                binding.subLayout2.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams marginLayoutParams = (new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                marginLayoutParams.setMargins(0, 0, 0, 0);
                binding.videoFrame.setLayoutParams(marginLayoutParams);
                binding.subLayout4.setVisibility(View.GONE);
            } else {
                binding.subLayout2.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams marginLayoutParams = (new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                marginLayoutParams.setMargins(200, 10, 200, 200);
                binding.videoFrame.setLayoutParams(marginLayoutParams);
                binding.subLayout4.setVisibility(View.VISIBLE);

                binding.productNameText.setText(videoList.get(nextIndex).getDetails().getInfo().getTitle());
                if (videoList.get(nextIndex).getDetails().getImage().hasDimensions()) {
                    binding.subLayout1.setVisibility(View.VISIBLE);
                    binding.titleText.setText("" + videoList.get(nextIndex).getDetails().getImage().getWidth() + " x " + videoList.get(nextIndex).getDetails().getImage().getHeight());
                } else {
                    binding.subLayout1.setVisibility(View.GONE);
                }
            }
            playerService.attachViews(binding.seekBar, binding.surfaceView, null, binding.subtitleView);
            // The same preference swap as in onItemClick: the item URL is written under "live_url"
            // only while prepareLiveSource runs, and the earlier value is restored afterwards.
            String liveUrl = PreferenceManager.getInstance(getActivity()).getString("live_url");
            PreferenceManager.getInstance(getActivity()).putString("live_url", videoList.get(nextIndex).getDetails().getFlags().getVideoUrl());
            playerService.prepareLiveSource();
            PreferenceManager.getInstance(getActivity()).putString("live_url", liveUrl);
            playerService.startProgressUpdates(binding.seekBar);
            // Advancing after the start is what makes nextIndex - 1 the item on screen.
            nextIndex++;

        } else {

            // An empty list only shows a toast and does not open the player layout.
            Toast.makeText(getContext(), "No videos available", Toast.LENGTH_SHORT).show();
        }


    }

    void refreshUserName() {
        // Skipped when the fragment is not added.
        if (isAdded()) {
            binding.leftIndicator.refreshUserName();
        }
    }


    /**
     * Builds a new dialog for each call that cannot be cancelled, so only its OK button closes it,
     * and that button hands isFinish to onErrorDialogAction.
     */
    public void showErrorDialog(String message, boolean isFinish) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(StringIds.errorDialog);
        View okButton = dialog.findViewById(LayoutIds.okButton);
        final TextView messageText = dialog.findViewById(LayoutIds.messageText);
        messageText.setText(message);
        okButton.requestFocus();
        dialog.setCancelable(false);
        okButton.setOnClickListener(v -> {
            onErrorDialogAction(dialog, isFinish, v);
        });
        if (!dialog.isShowing())
            dialog.show();
    }
    public void stopPlayer(){
        // Stops playback only when the service is connected; unlike resetPlayerState, it leaves
        // the layout and focus unchanged.
        if(playerService !=null){
            playerService.player.stop();
        }
    }

}
