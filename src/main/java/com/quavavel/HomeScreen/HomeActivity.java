/*
 * Runs the live TV home screen: it plays the live stream through a bound ExoplayerService, shows a
 * side menu that slides in and out, and can switch into a split layout that hosts GameFragment
 * beside the video. onStart and onResume start and bind the service; onStop, onUserLeaveHint, the
 * Home key and each navigation call stopPlayer to release the surface and unbind; onPause stops
 * the service unless stopOnPause was cleared first. Menu picks go to other screens through
 * Navigator, while Back and Logout share one confirmation dialog whose listener branches on
 * logoutRequested. Key handlers refresh lastActivityTime, and checkIdle polls it every 10 seconds
 * to hide the menu.
 */
package com.quavavel.HomeScreen;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.app.core.AnalyticsApplication;
import com.app.core.BaseActivity;
import com.app.core.Navigator;
import com.app.core.R;
import com.quavavel.exoplayer.ExoplayerService;
import com.quavavel.exoplayer.Subtitle;
import com.quavavel.login.LoginActivity;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;
import com.quavavel.videoplayer.States;

import menu.MenuAdapter;
import menu.MenuItemListener;

import util.HomeKeyListener;
import util.HomeKeyWatcher;
import util.IntentKeys;
import util.Logger;
import util.NetworkUtils;
import util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import ui.fragments.ForceUpdateFragment;
import ui.fragments.ForceUpdateListener;

import util.PreferenceManager;

import app.binding.PlayerScreenBinding;

public class HomeActivity extends BaseActivity implements MenuItemListener {

    private MenuAdapter menuAdapter;
    private List<String> menuItemsGuest, menuItemsUser;
    private PlayerScreenBinding binding;
    /**
     * Refreshed by d-pad up, down and center, by showMenu, by onNewIntent and by resetLiveView;
     * checkIdle compares the current time against it.
     */
    private volatile long lastActivityTime;
    private Handler idleHandler;
    private Runnable idleCheck;
    /**
     * menuHidden and menuVisible are flipped together when a slide animation starts, so they stay
     * opposite. inGame is true from showGame until showLiveView and keeps hideMenu from showing
     * the bottom card.
     */
    private volatile boolean menuHidden = false, menuVisible = true, inGame = false;
    /**
     * Chooses between the logout and exit branches of the shared dialog; only the Logout item sets
     * it true, and onBackPressed sets it back to false.
     */
    private boolean logoutRequested = false;
    /**
     * stopOnPause is cleared before opening another screen or logging out, so onPause leaves the
     * service running, and onResume sets it true again.
     */
    boolean navigatingAway = false, stopOnPause = true;
    /**
     * Shared by the left and right d-pad keys to ignore presses that come too quickly after the
     * last accepted one.
     */
    private long lastSeekTime;
    private ExoplayerService playerService;
    private boolean serviceBound;
    private FragmentManager fragmentManager;


    /**
     * The state observer is tied to this activity's lifecycle and replaced on each connection, so
     * repeated binds neither stack observers nor leak them after the activity is destroyed.
     */
    ServiceConnection playerConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serviceBound = true;
            ExoplayerService.LocalBinder binder = (ExoplayerService.LocalBinder) service;
            playerService = binder.getService();
            // Only the video surface and subtitle view are attached; the other two slots are given
            // null.
            playerService.attachViews(null, binding.videoSurface, null, binding.subtitleView);
            playerService.state.removeObservers(HomeActivity.this);
            playerService.state.observe(HomeActivity.this, state ->
            {
                // Idle, error and ended show the error view and hide the spinner; ready hides
                // both; buffering shows the spinner and hides the error view.
                switch (state) {
                    case STATE_IDLE:
                    case STATE_ERROR:
                    case STATES_ENDED:
                        binding.errorLayout.errorView.setVisibility(View.VISIBLE);
                        Logger.log("ExoStatus", "error ended idle");
                        binding.progressBar.setVisibility(View.GONE);
                        break;
                    case STATE_READY:
                        Logger.log("ExoStatus", "ready");
                        binding.progressBar.setVisibility(View.GONE);
                        binding.errorLayout.errorView.setVisibility(View.GONE);

                        break;
                    case STATE_BUFFERING:
                        Logger.log("ExoStatus", "buffering");
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.errorLayout.errorView.setVisibility(View.GONE);
                        break;

                    default:
                        Logger.log("ExoStatus", "default");
                        binding.progressBar.setVisibility(View.GONE);
                        break;
                }
            });

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared so stopPlayer skips unbinding and other callers skip service calls until the
            // next bind connects.
            serviceBound = false;
            playerService = null;
        }
    };

    private void bindPlayerService() {
        Intent playerIntent = new Intent(this, ExoplayerService.class);
        // Started as a foreground service before binding, so it keeps running apart from this
        // bind; BIND_AUTO_CREATE would also create it if it were not running.
        ContextCompat.startForegroundService(this, playerIntent);
        bindService(playerIntent, playerConnection, Context.BIND_AUTO_CREATE);
        // Bound from here on, even before onServiceConnected, so stopPlayer unbinds it.
        serviceBound = true;
    }

    private void initTimers() {
        // Both clocks start at creation, so the first idle check and the first left or right press
        // are measured from here.
        lastActivityTime = TimeUtils.now();
        lastSeekTime = TimeUtils.now();
        idleHandler = new Handler(Looper.getMainLooper());
        // checkIdle reposts itself; onStart makes the first post and onStop removes it, so this
        // must run in onCreate before onStart.
        idleCheck = this::checkIdle;

    }

    ForceUpdateListener logoutDialogListener = new ForceUpdateListener() {
        @Override
        public void onConfirm() {

            // Logout: the current user id is copied to previous_user_id before user_id is set to
            // 0, and showGame later compares the two to decide whether to reset the game.
            if (logoutRequested) {
                stopOnPause = false;
                PreferenceManager.getInstance(HomeActivity.this).putInt("previous_user_id", PreferenceManager.getInstance(HomeActivity.this).getInt("user_id"));
                PreferenceManager.getInstance(HomeActivity.this).putInt("user_id", 0);
                PreferenceManager.getInstance(HomeActivity.this).putBoolean("isUserLoggedIn", false);
                PreferenceManager.getInstance(HomeActivity.this).putString("user_name", "");
                PreferenceManager.getInstance(HomeActivity.this).putBoolean("isOfferBudgetPay", false);
                // Rebuilds the menu, which now takes the guest list because the login flag was
                // just cleared, and returns focus to it.
                resetLiveView();
                AnalyticsTracker.getInstance(HomeActivity.this).setUserProperties("0", "");
                AnalyticsTracker.getInstance(HomeActivity.this).logScreenEvent("Logout_Popup", "Live", FirebaseEventConstant.EventAction.Ok.name());

            } else {
                // Exit: logs the close events and finishes the activity.
                FirebaseEventConstant.isLoggingEnabled = true;
                AnalyticsTracker.getInstance(HomeActivity.this).logScreenEvent("Exit_Popup", "Live", FirebaseEventConstant.EventAction.Close.name());
                AnalyticsTracker.getInstance(HomeActivity.this).logScreenEvent("Live_Show", "Live", FirebaseEventConstant.EventAction.Close.name());
                HomeActivity.this.finish();

            }
        }

        @Override
        public void onCancel() {
            // called on cancel
            if (logoutRequested)
                AnalyticsTracker.getInstance(HomeActivity.this).logScreenEvent("Logout_Popup", "Live", FirebaseEventConstant.EventAction.Cancel.name());
            else
                AnalyticsTracker.getInstance(HomeActivity.this).logScreenEvent("Exit_Popup", "Live", FirebaseEventConstant.EventAction.Cancel.name());
        }
    };

    /**
     * The dialog is skipped without notice when there is no fragment manager or its state is
     * already saved, because showing a DialogFragment after state save throws
     * IllegalStateException.
     */
    private void showExitDialog(String message) {
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            ForceUpdateFragment fragment = new ForceUpdateFragment();
            fragment.setListener(logoutDialogListener);

            Bundle bundle = new Bundle();
            bundle.putString("exist_logout", message);
            // The dialog is told it is an exit prompt unless a logout was requested.
            bundle.putBoolean(IntentKeys.ARG_IS_EXIT, !logoutRequested);

            fragment.setArguments(bundle);
            fragment.show(fragmentManager, "exit");
        }
    }

    /**
     * Both lists hold six titles and differ only at index 3; onMenuItemSelected dispatches by
     * comparing the picked title with fixed English labels, so a title that matches none of them
     * does nothing.
     */
    private void initMenuItems() {


        menuItemsGuest = new ArrayList<>();
        menuItemsGuest.add(0, getResources().getString(R.string.menu_item_2));
        menuItemsGuest.add(1, getResources().getString(R.string.menu_item_3));
        menuItemsGuest.add(2, getResources().getString(R.string.menu_item_4));
        menuItemsGuest.add(3, getResources().getString(R.string.guest_item_1));
        menuItemsGuest.add(4, getResources().getString(R.string.menu_item_7));
        menuItemsGuest.add(5, getResources().getString(R.string.menu_item_9));

        menuItemsUser = new ArrayList<>();
        menuItemsUser.add(0, getResources().getString(R.string.menu_item_2));
        menuItemsUser.add(1, getResources().getString(R.string.menu_item_3));
        menuItemsUser.add(2, getResources().getString(R.string.menu_item_4));
        menuItemsUser.add(3, getResources().getString(R.string.menu_item_5));
        menuItemsUser.add(4, getResources().getString(R.string.menu_item_7));
        menuItemsUser.add(5, getResources().getString(R.string.menu_item_9));

    }

    HomeKeyWatcher homeKeyWatcher;

    private void initHomeKeyWatcher() {
        homeKeyWatcher = new HomeKeyWatcher(this);
        // Both home presses release the player, once the bind has completed.
        homeKeyWatcher.setListener(new HomeKeyListener() {
            @Override
            public void onShortPress() {
                if (playerService != null) playerService.releasePlayer();
            }

            @Override
            public void onLongPress() {
                if (playerService != null) playerService.releasePlayer();
            }
        });
        homeKeyWatcher.startWatching();
    }


    /**
     * The check runs every 10 s whatever the result. For example, with the last activity 12 s ago,
     * 12000 >= 10000 and the menu hides, so the menu hides between 10 and 20 s after the last
     * activity; hideMenu does nothing if it is already hidden.
     */
    private void checkIdle() {
        if (TimeUtils.diffMillis(TimeUtils.now(), lastActivityTime) >= 10000)
            hideMenu();
        idleHandler.postDelayed(idleCheck, 10000);
    }


    private void requestMenuFocus() {
        binding.episodeList.requestFocus();
    }

    private void loadLogo() {
        Glide.with(this)
                .load(AppCompatResources.getDrawable(this, R.drawable.app_logo))
                .into(binding.thumbnail);
    }

    /**
     * Each navigation helper releases the player before leaving and sets navigatingAway, which
     * onStart and onRestart clear again.
     */
    private void openHelpPage() {
        stopPlayer();
        navigatingAway = true;
        Navigator.openHelp(this);

    }

    private void openLiveProductDetail() {
        stopPlayer();
        navigatingAway = true;
        Navigator.openLiveProductDetail(this);

    }

    private void openLoginScreen() {
        navigatingAway = true;
        stopPlayer();
        Intent loginIntent = new Intent(HomeActivity.this, LoginActivity.class);
        loginIntent.putExtra("from_screen", "Live");
        startActivity(loginIntent);
    }

    private void openRecentlyOnAir() {
        stopPlayer();
        navigatingAway = true;
        Navigator.openRecentOnAir(this, FirebaseEventConstant.Source.LiveStream);
    }


    private void openTopValue() {
        stopPlayer();
        navigatingAway = true;
        Navigator.openTodaysLeadingValue(this, FirebaseEventConstant.Source.LiveStream);
    }


    private void openVideoOnDemand() {
        stopPlayer();
        navigatingAway = true;
        Navigator.openVodPlayer(this, FirebaseEventConstant.Source.LiveStream);
    }


    /**
     * Switches to the split layout: the guideline moves to the middle, the player is constrained
     * to the right half and shrunk inside it, and the game is loaded into the left half.
     */
    private void showGame() {
        {
            inGame = true;
            binding.loginIndicatorBottom.refreshUserName();
            binding.subtitleView.setVisibility(View.GONE);
            // A reset is requested only when online and the stored user differs from the last
            // recorded one; for example, previous 0 and current 5 gives a reset and records 5, so
            // the next open with the same user does not reset.
            boolean reset = NetworkUtils.isNetworkAvailable(this) && PreferenceManager.getInstance(this).getInt("previous_user_id") != PreferenceManager.getInstance(this).getInt("user_id");
            if (reset)
                PreferenceManager.getInstance(this).putInt("previous_user_id", PreferenceManager.getInstance(this).getInt("user_id"));


            Guideline guideline = findViewById(R.id.guideline);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
            // At 0.5 the guideline splits the screen in half; showLiveView puts it back at 0.
            params.guidePercent = 0.5f;
            guideline.setLayoutParams(params);

            // Constrain the player frame to the guideline
            FrameLayout frameLayout = findViewById(R.id.player_container);
            ConstraintLayout.LayoutParams flParams = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
            flParams.startToEnd = R.id.guideline;
            frameLayout.setLayoutParams(flParams);
            // The fragment may not exist yet; then no game is loaded, but the layout still
            // switches.
            GameFragment fragment = GameFragment.getInstance();
            if (fragment != null)
                fragment.loadGame("2048", reset);
            binding.contentLayout.setVisibility(View.GONE);
            binding.cardBottom.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // Margins are in pixels, leaving 300 px above and below the video inside the right
            // half.
            layoutParams.setMargins(30, 300, 30, 300);
            binding.videoSurface.setLayoutParams(layoutParams);
            // The overlay is shown only while a game is shown and hidden again by showLiveView.
            binding.touchOverlay.setVisibility(View.VISIBLE);

        }
    }

    private void resetLiveView() {
        showMenu();
        binding.loginIndicatorTop.refreshUserName();
        setupMenu();
        // Restarts the idle clock so the newly shown menu is not hidden on the next check.
        lastActivityTime = TimeUtils.now();
        setupFocus();
    }


    private void setupFocus() {
        binding.infoCard.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        // Posted so the list asks for focus after the current UI work, once the adapter is set.
        new Handler(Looper.getMainLooper()).post(this::requestMenuFocus);
    }

    private void setupMenu() {
        // The logged-in state picks both the list and the adapter's user flag, which onRestart
        // reads through isUserMenu.
        if (NetworkUtils.isLoggedIn(this))
            menuAdapter = new MenuAdapter(menuItemsUser, true);
        else menuAdapter = new MenuAdapter(menuItemsGuest, false);
        binding.episodeList.setHasFixedSize(true);
        binding.episodeList.setLayoutManager(
                new LinearLayoutManager(this)
        );
        binding.episodeList.setAdapter(menuAdapter);
        // The tag records which menu was built: "1" for a user, "0" for a guest. onRestart reads
        // it to decide whether to rebuild.
        binding.episodeList.setTag(NetworkUtils.isLoggedIn(this) ? "1" : "0");
        menuAdapter.setListener(HomeActivity.this);
    }


    public void stopPlayer() {
        if (serviceBound) {
            // playerService is still null while a bind has not connected; then only the unbind is
            // done.
            if (playerService != null) {
                playerService.releaseSurface();
                playerService.hideProgressBar();
            }
            unbindService(playerConnection);
            serviceBound = false;
        }

    }

    /**
     * The menu is hidden first; when the app is flagged as in background, no item is acted on and
     * a message dialog is shown instead.
     */
    @Override
    public void onMenuItemSelected(String title) {
        hideMenu();
        if (!AnalyticsApplication.inBackground) {
            // Cleared for every item, including Game and Logout, so the next onPause does not stop
            // the service.
            stopOnPause = false;
            switch (title) {
                case "Help / Program Guide":
                    openHelpPage();
                    break;
                case "Recently on Air":
                    openRecentlyOnAir();
                    AnalyticsTracker.getInstance(this).logScreenEvent("Recently_On_Air_Clicked", "Live", FirebaseEventConstant.EventAction.Clicked.name());
                    break;
                case "Video On Demand":
                    openVideoOnDemand();
                    AnalyticsTracker.getInstance(this).logScreenEvent("Video_On_Demand", "Live", FirebaseEventConstant.EventAction.Open.name());
                    break;
                case "TLV":
                    openTopValue();
                    AnalyticsTracker.getInstance(this).logScreenEvent("Today's_Leading_Value", "Live", FirebaseEventConstant.EventAction.Open.name());
                 break;
                // Game stays on this screen and only changes the layout.
                case "Game":
                    showGame();
                    break;
                case "Login":
                    AnalyticsTracker.getInstance(this).logScreenEvent("Login_Clicked", "Live", FirebaseEventConstant.EventAction.Clicked.name());
                    openLoginScreen();
                    break;
                case "Logout":
                    // Must be set before the dialog is shown, since its listener reads it to pick
                    // the logout branch.
                    logoutRequested = true;
                    AnalyticsTracker.getInstance(this).logScreenEvent("Logout_Clicked", "Live", FirebaseEventConstant.EventAction.Clicked.name());
                    AnalyticsTracker.getInstance(this).logScreenEvent("Logout_Popup", "Live", FirebaseEventConstant.EventAction.Open.name());
                    showExitDialog(getString(R.string.logout_popup));
                    break;

            }
        } else
            showExitDialog("Unable to process your request. Please try again after some time");


    }

    /**
     * Undoes showGame: subtitles come back only when the STATUS_CC setting is on, the guideline
     * returns to the left, the video fills its frame again and the hidden cards return.
     */
    public void showLiveView() {
        inGame = false;
        if (PreferenceManager.getInstance(this).getBoolean("STATUS_CC"))
            binding.subtitleView.setVisibility(View.VISIBLE);
        Guideline guideline = findViewById(R.id.guideline);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
        params.guidePercent = 0f; // Back to left aligned
        guideline.setLayoutParams(params);
        // Replacing the params also drops the 30/300 px margins set by showGame.
        binding.videoSurface.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        binding.cardBottom.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.touchOverlay.setVisibility(View.GONE);

    }


    @Override
    public void onBackPressed() {

        // Back always means exit here, so a logout left unconfirmed earlier cannot turn the exit
        // dialog into a logout.
        logoutRequested = false;

        if (menuVisible) {
            hideMenu();
        }
        AnalyticsTracker.getInstance(this).logScreenEvent("Exit_Popup", "Live", FirebaseEventConstant.EventAction.Open.name());
        showExitDialog(getString(R.string.exit_popup));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = PlayerScreenBinding.inflate(getLayoutInflater());
        binding.errorLayout.setTitle(IntentKeys.ERROR_TITLE);
        setContentView(binding.getRoot());
        fragmentManager = getSupportFragmentManager();
        // The game page sits beside the player, at no width until showGame moves the guideline.
        fragmentManager.beginTransaction().replace(R.id.game_container, new GameFragment()).commit();
        loadLogo();
        initMenuItems();
        setupMenu();
        setupFocus();
        // initTimers must run before onStart, which posts idleCheck on idleHandler.
        initTimers();


        AnalyticsTracker.getInstance(this).logScreenEvent("Live_Show", "Live", FirebaseEventConstant.EventAction.Open.toString());
        initHomeKeyWatcher();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        menuAdapter.release();
        homeKeyWatcher.stopWatching();

        // Stops the player service outright, not just unbinding from it.
        Navigator.stopExoplayerService(this);

    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                break;

            // Right and left share lastSeekTime, so a press within 800 ms of the last accepted one
            // is ignored; for example, presses at 0 and 500 ms give one action, and another at 900
            // ms is accepted.
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // Ignore rapid successive presses of right key
                if (TimeUtils.diffMillis(TimeUtils.now(), lastSeekTime) >= 800) {
                    hideMenu();
                    lastSeekTime = TimeUtils.now();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Ignore rapid successive presses of left key
                if (TimeUtils.diffMillis(TimeUtils.now(), lastSeekTime) >= 800) {
                    showMenu();
                    lastSeekTime = TimeUtils.now();
                }
                break;
            // Up and down only refresh the idle clock; moving through the list is left to the
            // focused views.
            case KeyEvent.KEYCODE_DPAD_DOWN:
                lastActivityTime = TimeUtils.now();
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                lastActivityTime = TimeUtils.now();
                break;

            // Center opens the live product detail page, or shows the message dialog when the app
            // is flagged as in background.
            case KeyEvent.KEYCODE_DPAD_CENTER:
                if (!AnalyticsApplication.inBackground) {
                    stopOnPause = false;
                    lastActivityTime = TimeUtils.now();
                    openLiveProductDetail();
                } else
                    showExitDialog("Unable to process your request. Please try again after some time");
                break;

            // The menu key is consumed and does nothing here.
            case KeyEvent.KEYCODE_MENU:
                return true;
            // Home releases the player and is consumed; the other keys go on to super.
            case KeyEvent.KEYCODE_HOME:
                stopPlayer();
                return true;
            default:
                // Unmatched keys simply fall through to super.
                break;
        }


        return super.onKeyUp(keyCode, event);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The menu is rebuilt because the login state may have changed before this intent was
        // delivered.
        setupMenu();
        lastActivityTime = TimeUtils.now();
        binding.loginIndicatorTop.refreshUserName();


    }

    @Override
    protected void onPause() {
        // Checked before super.onPause; a navigation clears it, so the service keeps running while
        // the next screen opens.
        if (stopOnPause) Navigator.stopExoplayerService(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        navigatingAway = false;
        binding.loginIndicatorTop.refreshUserName();
        Logger.log("ExoStatus", "onRestart of homeactivity");
        // The spinner shows until the state observer reports ready or an error.
        binding.progressBar.setVisibility(View.VISIBLE);
        boolean ccEnabled = PreferenceManager.getInstance(this).getBoolean("STATUS_CC");
        String subtitle = PreferenceManager.getInstance(this).getString("CC_LANGUAGE");
        // Subtitle changes made elsewhere are applied here: Spanish when CC_LANGUAGE equals "es"
        // ignoring case, otherwise English. Nothing is applied if the service is not connected
        // yet.
        if (ccEnabled && playerService != null)
            playerService.selectSubtitle("es".equalsIgnoreCase(subtitle) ? Subtitle.es : Subtitle.en);
        else if (!ccEnabled && playerService != null)
            playerService.disableSubtitles();

        // The menu is rebuilt only when it was built for a guest, the user is now logged in and
        // the adapter is not already a user menu.
        if ((("0" == binding.episodeList.getTag()) && NetworkUtils.isLoggedIn(this))) {
            if (!menuAdapter.isUserMenu())
                setupMenu();
        }
        binding.thumbnail.requestFocus();
    }

    @Override
    protected void onResume() {

        // Reset before super and before binding, so a later onPause stops the service unless a
        // navigation clears it again.
        stopOnPause = true;
        super.onResume();
        // Binds on both onStart and onResume. Binding the same connection again does not add a
        // second connection, and a reconnection replaces the observer of onServiceConnected.
        bindPlayerService();
        // On a first resume the bind has usually not connected yet, so playerService is null and
        // captions are not set up here.
        if (playerService != null)
            playerService.setupCaptions();
        // Marks the analytics category as live for events sent from now on.
        FirebaseEventConstant.categoryLive = "Live";

    }

    @Override
    protected void onStart() {
        super.onStart();
        navigatingAway = false;
        bindPlayerService();
        // First idle check 10 s from now; onStop removes it so no polling happens while the screen
        // is stopped.
        idleHandler.postDelayed(idleCheck, 10000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        idleHandler.removeCallbacks(idleCheck);
        // Releases the surface and unbinds whenever the screen is no longer visible.
        stopPlayer();
    }


    @Override
    protected void onUserLeaveHint() {
       // Called when the user leaves, for example with Home, so the player is released before the
       // screen goes to the background.
       stopPlayer();
        super.onUserLeaveHint();
    }

    /**
     * Acts only when hidden, in two steps: the bottom card slides 0 to 500 px right over 400 ms,
     * then at its end the menu card slides from 500 px back to 0 over 600 ms.
     */
    void showMenu() {
        if (menuHidden) {
            // if panel is off screen to right, slide it in
            lastActivityTime = TimeUtils.now();
            binding.infoCard.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            binding.episodeList.requestFocus();
            ObjectAnimator translateCenterCard = ObjectAnimator.ofFloat(binding.infoCard, "translationX", 500, 0f);
            translateCenterCard.setInterpolator(new AccelerateDecelerateInterpolator());
            translateCenterCard.setDuration(600);
            translateCenterCard.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {

                }
            });

            ObjectAnimator animateEpgInfo = ObjectAnimator.ofFloat(binding.cardBottom, "translationX", 0, 500f);
            animateEpgInfo.setInterpolator(new AccelerateDecelerateInterpolator());
            animateEpgInfo.setDuration(400);

            animateEpgInfo.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {
                    // Flags flip when the first step starts, so a second showMenu during the
                    // animation finds menuHidden false and does nothing.
                    menuHidden = false;
                    menuVisible = true;
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    binding.cardBottom.setVisibility(View.VISIBLE);
                    translateCenterCard.start();

                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {

                }
            });
            animateEpgInfo.start();

        }

    }

    /**
     * Reverse of showMenu and active only while visible: the menu card slides 0 to 500 px over 600
     * ms, then the bottom card slides from 500 px back to 0 over 400 ms; descendant focus is
     * blocked at once so the d-pad cannot reach the list while it slides out.
     */
    void hideMenu() {
        if (menuVisible) {
            // if panel is on-screen, slide it out to right
            binding.infoCard.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

            // Animate cardview to right
            ObjectAnimator translateCenterCard = ObjectAnimator.ofFloat(binding.infoCard, "translationX",
                    0f, 500);
            translateCenterCard.setInterpolator(new AccelerateDecelerateInterpolator());
            translateCenterCard.setDuration(600);

            ObjectAnimator animateEpgInfo = ObjectAnimator.ofFloat(binding.cardBottom, "translationX",
                    500, 0);
            animateEpgInfo.setInterpolator(new AccelerateDecelerateInterpolator());
            animateEpgInfo.setDuration(400);

            translateCenterCard.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {
                    // Flags flip when the slide starts, so repeated calls from checkIdle or the
                    // right key during the animation do nothing.
                    menuHidden = true;
                    menuVisible = false;
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {

                    // While a game is shown the bottom card stays hidden, as showGame set it; it
                    // still slides back but is not made visible.
                    if (!inGame) binding.cardBottom.setVisibility(View.VISIBLE);

                    // Remove focus and focusability from the menu
                    binding.episodeList.clearFocus();
                    binding.infoCard.setFocusable(false);
                    binding.episodeList.setFocusableInTouchMode(false);
                    binding.episodeList.setFocusable(false);

                    animateEpgInfo.start();
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {

                }
            });
            translateCenterCard.start();

        }

    }


}
