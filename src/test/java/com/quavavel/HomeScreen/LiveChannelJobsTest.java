/*
 * Drives the app through AppHost with D-pad key steps and timed idling. It covers launch and
 * accepting the terms, the player service, the side menu, the game page's JavaScript bridge, and
 * the exit, inactivity and error prompts. The helpers put the host into a known state: live
 * launches, presses OK and requires HomeActivity in front; choose opens the menu with LEFT, moves
 * DOWN row times and presses OK. Some tests change the backend configuration or connectivity and
 * restore it afterwards. Assertions read the rendered screen text, preferences and Robolectric
 * shadows.
 */
package com.quavavel.HomeScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.common.Player;
import androidx.test.platform.app.InstrumentationRegistry;

import com.app.core.R;
import com.quavavel.exoplayer.ExoplayerService;
import com.quavavel.help.HelpActivity;
import com.quavavel.itemDetail.ItemDetailActivity;
import com.quavavel.onair.RecentOnAirActivity;
import com.quavavel.splash.SplashActivity;
import com.quavavel.util.FirebaseEventConstant;
import com.quavavel.vod.VODActivity;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import start.AppHost;
import util.PreferenceManager;

/** Issue 6: the app's start, the live channel, its side menu, the game page and the app-wide prompts. */
@RunWith(RobolectricTestRunner.class)
public class LiveChannelJobsTest {

    /** Launch, accept the terms: the live screen. */
    private static AppHost live() throws Exception {
        // Each call makes a fresh host. The overload below serves tests that must set preferences
        // or configuration before launching.
        return live(new AppHost());
    }

    private static AppHost live(AppHost host) {
        // OK on the first screen accepts the terms; the next line fails if that OK did not reach
        // the live screen.
        host.launch().step("DPAD_CENTER");
        assertEquals(HomeActivity.class, host.front().getClass());
        // One second of idling lets the live screen's startup work run before callers assert on
        // it.
        return host.idle(Duration.ofSeconds(1));
    }

    /** Binds to the player service as the live screen does. */
    private static ExoplayerService playerService(Context context) {
        // A one-element array lets the anonymous connection pass the service out of its callback.
        ExoplayerService[] service = new ExoplayerService[1];
        context.bindService(new Intent(context, ExoplayerService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // The binder is cast to the service's LocalBinder, which hands out the running
                // service instance.
                service[0] = ((ExoplayerService.LocalBinder) binder).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, 0);
        // The connection callback runs on the main looper, so it is idled before service[0] is
        // read; if the callback has not run, null is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return service[0];
    }

    private static boolean logged(String event) {
        // An event counts as logged when a line under the analytics tag starts with the event name
        // followed by a space, so an event whose name merely begins with another does not match.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith(event + " "));
    }

    private static float menuOffset(AppHost host) {
        // The menu card's horizontal translation: the tests expect 0 while it is shown and 500
        // once it has slid away.
        return host.front().findViewById(R.id.info_card).getTranslationX();
    }

    private static float guidePercent(AppHost host) {
        // The guideline that splits the screen: 0.5 while a game shares it, 0 when the channel
        // fills it.
        return ((ConstraintLayout.LayoutParams) host.front().findViewById(R.id.guideline).getLayoutParams()).guidePercent;
    }

    /** Shows the menu and chooses its row at the given place. */
    private static AppHost choose(AppHost host, int row) {
        // The one-second idle lets the menu finish sliding in before DOWN moves the focus; row 0
        // is the first item.
        host.step("DPAD_LEFT").idle(Duration.ofSeconds(1));
        for (int i = 0; i < row; i++) {
            host.step("DPAD_DOWN");
        }
        return host.step("DPAD_CENTER");
    }

    @Test
    public void processStartStoresTheDeviceIdCreatesTheChannelAndGoingToTheBackgroundStopsThePlayer() throws Exception {
        AppHost host = live();
        // After start-up the device id is non-empty and the notification channel exists.
        assertFalse(TextUtils.isEmpty(PreferenceManager.getInstance(host.app).getString("device_id")));
        assertNotNull(host.app.getSystemService(NotificationManager.class).getNotificationChannel("AppChannel"));

        // What ProcessLifecycleOwner reports when the app's first screen starts and its last one stops.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Reaching STARTED first makes the following ON_STOP a real transition that observers see.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Clearing the log first means the check below sees only what the stop produced.
        ShadowLog.clear();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertTrue(logged("Home_Button_pressed"));
        // Going to the background must stop the player service.
        assertEquals(ExoplayerService.class.getName(), shadowOf(host.app).getNextStoppedService().getComponent().getClassName());
        // Back in the foreground, the player that the terms' accept made active starts again.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Back in the foreground, the player service is started again.
        assertEquals(ExoplayerService.class.getName(), shadowOf(host.app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void launcherShowsTermsUntilAcceptedAndStopsAtTheForcedUpdate() throws Exception {
        AppHost host = live();
        // Accepting the terms also copies the configured live URL and helpline number into
        // preferences.
        assertEquals(host.backend.configuration.get("liveUrlAndriod"), PreferenceManager.getInstance(host.app).getString("live_url"));
        assertEquals(host.backend.configuration.get("helpline"), PreferenceManager.getInstance(host.app).getString("helpline_number"));
        // The backend keeps the acceptance: the next start goes straight to the live screen.
        host.launch();
        // The second launch shows no terms because the acceptance was already stored.
        assertEquals(HomeActivity.class, host.front().getClass());

        // put returns the previous value, so the finally block can restore it for later tests.
        // 99.0 is expected to exceed the installed version, which forces the update prompt.
        Object minimum = host.backend.configuration.put("min_version_android", "99.0");
        try {
            host.launch();
            assertEquals(SplashActivity.class, host.front().getClass());
            assertTrue(host.screen(), host.screen().contains("Update required"));
            host.step("DPAD_CENTER");
            // The last outside intent opens the app's page in the store, keyed by its package
            // name.
            assertEquals("market://details?id=" + host.app.getPackageName(), host.outside.get(host.outside.size() - 1).getDataString());
            assertEquals(HomeActivity.class, host.front().getClass());

            // On a TV with no app store, Update still closes the app's start.
            host.launch();
            // With checkActivities(true), an intent that no installed activity handles fails,
            // which stands for a TV with no store app.
            shadowOf(host.app).checkActivities(true);
            host.step("DPAD_CENTER");
            assertEquals(HomeActivity.class, host.front().getClass());
        } finally {
            host.backend.configuration.put("min_version_android", minimum);
        }
    }

    @Test
    public void liveChannelPlaysTheConfiguredStreamInTheForeground() throws Exception {
        AppHost host = live();
        ExoplayerService service = playerService(host.app);
        // The player's current item is the live URL that the terms' acceptance saved.
        assertEquals(PreferenceManager.getInstance(host.app).getString("live_url"),
                service.player.getCurrentMediaItem().localConfiguration.uri.toString());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The foreground notification must name a channel the app has created.
        assertNotNull(host.app.getSystemService(NotificationManager.class).getNotificationChannel(notification.getChannelId()));

        // The player loads the stand-in's live playlist and plays it.
        host.step("WAIT:8");
        assertEquals(Player.STATE_READY, service.player.getPlaybackState());
        assertTrue(service.player.isPlaying());
        // Once playing, the spinner is hidden and the error text is absent.
        assertEquals(View.GONE, host.front().findViewById(R.id.progress_bar).getVisibility());
        assertFalse(host.screen(), host.screen().contains(host.app.getString(R.string.playerErrorMessage)));
    }

    @Test
    public void aStreamThatFailsShowsTheErrorOverlay() throws Exception {
        AppHost host = new AppHost().launch();
        // The configuration points the live stream at a path the stand-in doesn't serve.
        host.backend.configuration.put("liveUrlAndriod", host.backend.url("live/closed.m3u8"));
        live(host);
        // The player buffers, retries, then gives up.
        View progress = host.front().findViewById(R.id.progress_bar);
        // settle runs at most 60 times and stops as soon as the spinner hides; the assertion below
        // fails if it never does.
        for (int i = 0; i < 60 && progress.getVisibility() == View.VISIBLE; i++) {
            host.settle();
        }
        assertEquals(View.GONE, progress.getVisibility());
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.playerErrorMessage)));
    }

    @Test
    public void sideMenuSlidesWithLeftAndRightAndHidesWhenIdle() throws Exception {
        AppHost host = live();
        // With no user saved, the menu offers Login and not Logout.
        assertTrue(host.screen().contains("Login"));
        assertFalse(host.screen().contains("Logout"));
        host.step("DPAD_RIGHT").idle(Duration.ofSeconds(1));
        // RIGHT slides the menu away to 500, LEFT brings it back to 0, and 25 idle seconds hide it
        // again.
        assertEquals(500f, menuOffset(host), 0);
        host.step("DPAD_LEFT").idle(Duration.ofSeconds(1));
        assertEquals(0f, menuOffset(host), 0);
        host.idle(Duration.ofSeconds(25));
        assertEquals(500f, menuOffset(host), 0);
    }

    @Test
    public void eachMenuItemOpensItsScreen() throws Exception {
        AppHost host = live();
        // Row 3 (Login) opens LoginActivity, whose own jobs are another issue's.
        int[] rows = {0, 1, 2, 4};
        Class<?>[] screens = {HelpActivity.class, RecentOnAirActivity.class, VODActivity.class, RecentOnAirActivity.class};
        // Recently on Air and today's value are one screen told apart by is_roa.
        boolean[] roa = {false, true, true, false};
        for (int i = 0; i < rows.length; i++) {
            choose(host, rows[i]);
            assertEquals("row " + rows[i], screens[i], host.front().getClass());
            assertEquals(roa[i], host.front().getIntent().getBooleanExtra("is_roa", false));
            // Finishing the opened screen returns to HomeActivity, so the next choose starts from
            // the live screen.
            host.front().finish();
            host.settle().idle(Duration.ofSeconds(1));
            assertEquals(HomeActivity.class, host.front().getClass());
        }
    }

    @Test
    public void logoutAsksThenClearsTheUserAndBringsBackTheGuestMenu() throws Exception {
        AppHost host = new AppHost();
        PreferenceManager preferences = PreferenceManager.getInstance(host.app);
        // The user is saved before live(host), so the menu starts in its logged-in state.
        preferences.putInt("user_id", 7);
        preferences.putBoolean("isUserLoggedIn", true);
        preferences.putString("user_name", "Jane");
        live(host);
        assertTrue(host.screen().contains("Logout"));

        // Row 3 is Logout while a user is logged in.
        choose(host, 3);
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.logout_popup)));
        // Cancel keeps the user; choosing the row slid the menu off the screen, LEFT brings it back.
        host.step("DPAD_CENTER").step("DPAD_LEFT").idle(Duration.ofSeconds(1));
        assertTrue(preferences.getBoolean("isUserLoggedIn"));
        assertTrue(host.screen().contains("Logout"));

        // RIGHT moves the focus from Cancel to the confirming button.
        choose(host, 3).step("DPAD_RIGHT").step("DPAD_CENTER");
        assertFalse(preferences.getBoolean("isUserLoggedIn"));
        // Logout sets user_id to 0, keeps the old id as previous_user_id and blanks the name.
        assertEquals(0, preferences.getInt("user_id"));
        assertEquals(7, preferences.getInt("previous_user_id"));
        assertEquals("", preferences.getString("user_name"));
        assertTrue(host.screen(), host.screen().contains("Login"));
        assertFalse(host.screen().contains("Logout"));
        // No indicator keeps Jane's initial on the live screen.
        assertFalse(host.screen(), host.screen().contains("  J\n"));
    }

    @Test
    public void okOnTheLiveScreenOpensTheProductOnAir() throws Exception {
        AppHost host = live();
        // With the menu slid away, OK opens the on-air item with LiveProduct as its ITEM_TYPE.
        host.step("DPAD_RIGHT").idle(Duration.ofSeconds(1)).step("DPAD_CENTER");
        assertEquals(ItemDetailActivity.class, host.front().getClass());
        assertEquals(FirebaseEventConstant.Source.LiveProduct, host.front().getIntent().getSerializableExtra("ITEM_TYPE"));
    }

    @Test
    public void backAsksToExitAndExitClosesTheApp() throws Exception {
        AppHost host = live();
        host.step("BACK");
        String prompt = host.screen();
        assertTrue(prompt, prompt.contains(host.app.getString(R.string.exit_popup)) && prompt.contains("Cancel") && prompt.contains("Exit"));
        // The prompt opens with Cancel focused, so OK only dismisses it.
        host.step("DPAD_CENTER");
        assertNull(host.frontDialog());
        assertEquals(HomeActivity.class, host.front().getClass());

        // RIGHT moves to Exit, and OK finishes the app, leaving no screen in front.
        host.step("BACK").step("DPAD_RIGHT").step("DPAD_CENTER");
        assertNull(host.front());
    }

    @Test
    public void gameSplitsTheScreenAndItsPageTalksToTheLiveScreen() throws Exception {
        AppHost host = new AppHost();
        // With previous_user_id 7 and no user logged in, the player differs from the last one, so
        // the page loads with is_new_user=1. The second choose, by the same player, gets 0.
        PreferenceManager.getInstance(host.app).putInt("previous_user_id", 7);
        live(host);
        // Row 5 is the game in the logged-out menu.
        choose(host, 5);
        assertEquals(0.5f, guidePercent(host), 0);
        assertTrue(host.screen(), host.screen().contains("Slide the tiles"));
        WebView page = host.front().findViewById(R.id.game_web_view);
        // A player other than the last one starts a new game; the same one goes on with it.
        assertEquals("file:///android_asset/games/2048.html?is_new_user=1", shadowOf(page).getLastLoadedUrl());

        // The bridge is the object the page's script calls; call invokes its no-argument methods
        // directly, as the script would.
        Object bridge = shadowOf(page).getJavascriptInterface("pwAndroidBridge");
        call(bridge, "onLoaded");
        // onLoaded hides the info panel, and exit gives the whole screen back to the channel.
        assertEquals(View.GONE, host.front().findViewById(R.id.game_info).getVisibility());
        call(bridge, "exit");
        assertEquals(0f, guidePercent(host), 0);

        // Left alone past the game's inactivity time, the page gives the screen back to the channel.
        choose(host, 5);
        assertEquals("file:///android_asset/games/2048.html?is_new_user=0", shadowOf(page).getLastLoadedUrl());
        // Trace: 30 s idle, then onUserActivity restarts the page's idle time. The split is still
        // there 45 s later and gone 20 s after that, so the timeout lies between 45 and 65 seconds
        // after the activity.
        host.idle(Duration.ofSeconds(30));
        call(bridge, "onUserActivity");
        host.idle(Duration.ofSeconds(45));
        assertEquals(0.5f, guidePercent(host), 0);
        host.idle(Duration.ofSeconds(20));
        assertEquals(0f, guidePercent(host), 0);

        // The screen closes during a game: the page's idle exit goes with it.
        choose(host, 5);
        // Finishing the live screen mid-game and idling past the timeout must bring no screen back
        // to the front.
        host.front().finish();
        host.settle().idle(Duration.ofSeconds(75));
        assertNull(host.front());
    }

    private static void call(Object bridge, String name) throws Exception {
        // getMethod finds only public methods; setAccessible lets invoke reach them even when the
        // bridge class itself is not public.
        Method method = bridge.getClass().getMethod(name);
        method.setAccessible(true);
        method.invoke(bridge);
    }

    @Test
    public void stillWatchingPromptKeepsTheAppOnAnAnswerAndClosesItWithout() throws Exception {
        AppHost host = live();
        // What UserInactiveTimer sends once the viewer has done nothing for its inactivity time.
        LocalBroadcastManager.getInstance(host.app).sendBroadcast(new Intent("user_not_active"));
        host.settle();
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.still_watching_title)));
        // OK answers the prompt, and three idle minutes afterwards must leave the app open.
        host.step("DPAD_CENTER").idle(Duration.ofMinutes(3)).settle();
        assertNull(host.frontDialog());
        assertEquals(HomeActivity.class, host.front().getClass());

        LocalBroadcastManager.getInstance(host.app).sendBroadcast(new Intent("user_not_active"));
        // Left unanswered, three minutes close the app.
        host.settle().idle(Duration.ofMinutes(3)).settle();
        assertNull(host.front());
    }

    @Test
    public void errorPopupClosesTheLauncherButOnlyItselfOnOtherScreens() throws Exception {
        ConnectivityManager connectivity = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The network is saved and then removed before launch, so the app starts offline; it is
        // put back before the second part.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppHost host = new AppHost().launch();
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.internet_message)));
        host.step("DPAD_CENTER");
        // On the launcher, OK on the error closes the app.
        assertNull(host.front());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        host = live();
        ((HomeActivity) host.front()).showErrorDialog();
        host.settle();
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.internet_message)));
        // On the live screen, OK closes only the dialog.
        host.step("DPAD_CENTER");
        assertNull(host.frontDialog());
        assertEquals(HomeActivity.class, host.front().getClass());

        // Reported while the live screen is stopped under another, the error shows once it is back.
        HomeActivity home = (HomeActivity) host.front();
        host.start(new Intent(host.app, HelpActivity.class), -1);
        // As the system does once a screen has stopped, it saves the screen's state.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(home, new Bundle());
        home.showErrorDialog();
        host.settle().front().finish();
        host.settle();
        // After the help screen finishes, the same HomeActivity instance is in front and now shows
        // the held error.
        assertEquals(home, host.front());
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.internet_message)));
    }

    @Test
    public void theTermsComeBackWhenTheSystemRecreatesTheirScreen() throws Exception {
        // recreate destroys and rebuilds the terms screen, and the Accept choice must still show.
        AppHost host = new AppHost().launch().recreate();
        assertTrue(host.screen(), host.screen().contains("Accept"));
    }
}
