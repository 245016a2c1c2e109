/*
 * Robolectric tests for the recently-on-air list, the today's-value list and the video-on-demand
 * screen, each reached from the live screen by key steps. live() brings a fresh app to the live
 * screen and steps() feeds it a space-separated list of keys. okOpens() reads the screen a press
 * asks for without opening it, and player(), playing() and ready() inspect the VOD fragment's
 * player. Several tests change the backend's video list before the VOD screen loads it.
 */
package com.quavavel.onair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.LayoutIds;
import com.app.core.ViewIds;
import com.quavavel.exoplayer.ExoplayerService;
import com.quavavel.HomeScreen.HomeActivity;
import com.quavavel.splash.SplashActivity;
import com.quavavel.util.FirebaseEventConstant;
import com.quavavel.vod.VODActivity;
import com.quavavel.vod.VodFragment;

import java.util.ArrayList;
import java.util.List;

import backend.ShopBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import start.AppHost;
import util.PreferenceManager;

/** Issue 9: recently on air, today's value, video on demand. */
@RunWith(RobolectricTestRunner.class)
public class ListsAndVodJobsTest {

    /** The live screen, past the terms (the stand-in keeps them accepted from an earlier run). */
    private static AppHost live() throws Exception {
        // A launch can stop on the terms screen first. OK there moves on, and the assertion makes
        // sure the live screen is then in front.
        AppHost host = new AppHost().launch();
        if (host.front() instanceof SplashActivity) {
            host.step("DPAD_CENTER");
        }
        assertEquals(HomeActivity.class, host.front().getClass());
        return host;
    }

    private static AppHost steps(AppHost host, String steps) {
        // Splits on single spaces only. Two spaces in a row would send an empty step.
        for (String step : steps.split(" ")) {
            host.step(step);
        }
        return host;
    }

    /** OK on what has focus; returns the screen that the app asks for, which stays unopened. */
    private static Intent okOpens(AppHost host) {
        // Down and up are sent straight to the activity and nothing settles afterwards. The start
        // the app requests is therefore only recorded, and the list screen stays in front.
        Activity front = host.front();
        front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        // Takes the activity's for-result record of the start out of the way. The returned intent
        // comes from the application's list of started activities.
        shadowOf(front).getNextStartedActivityForResult();
        return shadowOf(host.app).getNextStartedActivity();
    }

    private static Player player(AppHost host) {
        // Works only while the VOD screen is in front. Otherwise the fragment lookup gives null,
        // or the cast fails.
        return ((VodFragment) host.front().getFragmentManager().findFragmentByTag("vodFragment")).playerService.player;
    }

    private static String playing(Player player) {
        // Throws when the player has no current item.
        return player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void recentlyOnAirListsTheProductsAndOpensOne() throws Exception {
        // From the live screen, LEFT, DOWN and OK open the recently-on-air list. Each row reads
        // name, id and price.
        AppHost host = steps(live(), "DPAD_LEFT DPAD_DOWN DPAD_CENTER");
        assertEquals(RecentOnAirActivity.class, host.front().getClass());
        String screen = host.screen();
        assertTrue(screen, screen.contains("Recently on Air\n  2 Items"));
        assertTrue(screen, screen.contains("Blue Rain Jacket\n  100100\n  $59.99"));
        assertTrue(screen, screen.contains("Silver Ring\n  200200\n  $129.00"));
        // The third product appears only in the other list, as the tab switch below shows.
        assertFalse(screen, screen.contains("Steel Kettle"));

        // OK on the first row asks for the detail screen with the product id, the name and the
        // recently-on-air item type.
        Intent detail = okOpens(host);
        assertEquals("100100", detail.getStringExtra("product_id"));
        assertEquals("Blue Rain Jacket", detail.getStringExtra(FirebaseEventConstant.productNameParam));
        assertEquals(FirebaseEventConstant.Source.ROA_Product, detail.getSerializableExtra("ITEM_TYPE"));

        // Signed in on another screen: coming back shows the name on the chip
        PreferenceManager.getInstance(host.app).putString("user_name", "Ann Lee");
        // UP and RIGHT reach the other tab. BACK returns to this list, whose chip now shows the
        // initials of the stored user name.
        steps(host, "DPAD_UP DPAD_RIGHT DPAD_CENTER");
        assertTrue(host.screen(), host.screen().contains("Silver Ring\n  200200\n  $129.00\n  Steel Kettle"));
        host.step("BACK");
        assertTrue(host.screen(), host.screen().contains("AL") && host.screen().contains("Blue Rain Jacket"));

        // LEFT and OK leave the list for the live screen.
        steps(host, "DPAD_LEFT DPAD_CENTER");
        assertEquals(HomeActivity.class, host.front().getClass());
    }

    @Test
    public void todaysValueListsItsProductsAndSwitchesToRecentlyOnAir() throws Exception {
        // The fourth DOWN picks today's value. It opens the same activity with the other title and
        // both tabs.
        AppHost host = steps(live(), "DPAD_LEFT DPAD_DOWN DPAD_DOWN DPAD_DOWN DPAD_DOWN DPAD_CENTER");
        assertEquals(RecentOnAirActivity.class, host.front().getClass());
        assertTrue(host.screen(), host.screen().contains("Today's Leading Value\n  2 Items\n  Watch & Shop\n  Recently on Air\n"
                + "  Silver Ring\n  200200\n  $129.00\n  Steel Kettle\n  300300\n  $34.50"));
        // A product opened from this list carries the today's-value item type instead.
        assertTrue(okOpens(host).getSerializableExtra("ITEM_TYPE") == FirebaseEventConstant.Source.TLV_Product);

        // The tab switch keeps the activity and reloads it as the recently-on-air list.
        steps(host, "DPAD_UP DPAD_RIGHT DPAD_CENTER");
        assertTrue(host.screen(), host.screen().startsWith("RecentOnAirActivity\n  Recently on Air\n  2 Items"));
    }

    @Test
    public void listsShowTheErrorAndOfflineCases() throws Exception {
        AppHost host = live();
        Intent roa = new Intent(host.app, RecentOnAirActivity.class).putExtra("is_roa", true)
                .putExtra("Source", FirebaseEventConstant.Source.LiveStream);
        // A base address where the backend has no catalog: no list comes back
        PreferenceManager.getInstance(host.app).putString("dynamic_base_url", host.backend.url("api/"));
        host.start(roa, -1);
        // With a base address that has no catalog, the error message shows. OK on it closes the
        // list and returns to the live screen.
        assertTrue(host.screen(), host.screen().contains("The products could not be loaded. Please try again."));
        host.step("DPAD_CENTER");
        assertEquals(HomeActivity.class, host.front().getClass());

        ConnectivityManager connectivity = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline, the list screen stays open behind the popup. The VOD screen shows a popup
        // offline as well.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        host.start(roa, -1);
        assertEquals(RecentOnAirActivity.class, host.front().getClass());
        // The view of the list is made while the screen is still being created: the popup shows
        assertFalse(host.screen(), host.dialogs().isEmpty());
        host.step("DPAD_CENTER");
        host.start(new Intent(host.app, VODActivity.class).putExtra("is_roa", true).putExtra("is_vod", true)
                .putExtra("Source", FirebaseEventConstant.Source.LiveStream), -1);
        assertFalse(host.screen(), host.dialogs().isEmpty());
    }

    @Test
    public void videoOnDemandListsTheVideosInTwoColumns() throws Exception {
        // Two DOWNs from the live screen's left side open video on demand.
        AppHost host = steps(live(), "DPAD_LEFT DPAD_DOWN DPAD_DOWN DPAD_CENTER");
        assertEquals(VODActivity.class, host.front().getClass());
        String screen = host.screen();
        assertTrue(screen, screen.contains("Video On Demand\n  2 Items"));
        // Each video shows title, description and duration. For example, the first video reads
        // 02:30, followed by the second video's title.
        assertTrue(screen, screen.contains("Styling the rain jacket\n  Three looks for wet days\n  02:30\n  Behind the scenes"));
        // The loader went away after the load
        assertTrue(host.dialogs().toString(), host.dialogs().isEmpty());
        // Two columns: the second video sits beside the first
        ViewGroup grid = host.front().findViewById(ViewIds.playerRecyclerView);
        // Equal tops put both videos in one row, and a larger left puts the second to the right.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertTrue(grid.getChildAt(1).getLeft() > grid.getChildAt(0).getLeft());
    }

    @Test
    public void turningTheScreenKeepsOneListAndOneVideoScreen() throws Exception {
        AppHost host = live();
        // recreate() rebuilds the activity as a screen turn does. Exactly one list fragment
        // afterwards means the restored fragment is not joined by a new one.
        host.start(new Intent(host.app, RecentOnAirActivity.class).putExtra("is_roa", true)
                .putExtra("Source", FirebaseEventConstant.Source.LiveStream), -1).recreate();
        assertEquals(1, host.front().getFragmentManager().getFragments().stream().filter(f -> f instanceof OnAirFragment).count());
        host.start(new Intent(host.app, VODActivity.class).putExtra("Source", FirebaseEventConstant.Source.LiveStream), -1).recreate();
        assertEquals(1, host.front().getFragmentManager().getFragments().stream().filter(f -> f instanceof VodFragment).count());
    }

    @Test
    public void aRecycledVideoRowShowsOnlyItsOwnTexts() throws Exception {
        AppHost host = live();
        // The test runs logged in. With that, the first row shows its price field.
        PreferenceManager.getInstance(host.app).putBoolean("isUserLoggedIn", true);
        steps(host, "DPAD_LEFT DPAD_DOWN DPAD_DOWN DPAD_CENTER");
        RecyclerView grid = host.front().findViewById(ViewIds.playerRecyclerView);
        RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(0);
        View price = row.itemView.findViewById(LayoutIds.quantityText);
        assertEquals(View.VISIBLE, price.getVisibility());
        // The row of the jacket's video is reused for the video without a product, then for the jacket's again
        grid.getAdapter().bindViewHolder(row, 1);
        assertNotEquals(View.VISIBLE, price.getVisibility());
        grid.getAdapter().bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(LayoutIds.descriptionText).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(LayoutIds.durationText).getVisibility());
    }

    @Test
    public void videoOnDemandWithNoVideoOrOneVideo() throws Exception {
        AppHost host = live();
        // A copy of the list, put back in the finally block, so later tests see both videos again.
        List<ShopBackend.Video> all = new ArrayList<>(host.backend.videos);
        Intent vod = new Intent(host.app, VODActivity.class).putExtra("is_roa", true).putExtra("is_vod", true)
                .putExtra("Source", FirebaseEventConstant.Source.LiveStream);
        try {
            // With no videos, the empty message shows in place of an item count.
            host.backend.videos.clear();
            host.start(vod, -1);
            assertTrue(host.screen(), host.screen().contains("No videos to show right now."));
            assertFalse(host.screen(), host.screen().contains("Items"));
            host.step("BACK");

            // A single video plays at once, and the screen stays
            host.backend.videos.add(all.get(0));
            host.start(vod, -1);
            assertEquals(VODActivity.class, host.front().getClass());
            assertTrue(host.screen(), host.screen().contains("1 Items") && host.screen().contains("1920 x 1080"));
            assertEquals(all.get(0).id(), playing(player(host)).replaceAll(".*/(.*)\\.m3u8", "$1"));
            // The first BACK closes the player panel and the second closes the screen.
            host.step("BACK").step("BACK");

            // The single video's click comes before the player has connected: the screen stays
            shadowOf(host.app).declareComponentUnbindable(new ComponentName(host.app, ExoplayerService.class));
            // With the player service unbindable, the single video's play request finds no player.
            // The list stays up with its one item.
            host.start(vod, -1);
            assertTrue(host.screen(), host.screen().contains("1 Items"));
        } finally {
            // Restored even when an assertion above fails.
            host.backend.videos.clear();
            host.backend.videos.addAll(all);
        }
    }

    @Test
    public void playingAVideoShowsItsProductAndBackClosesPanelThenScreen() throws Exception {
        // The second OK plays the first video. Its panel shows the product's name, the video size
        // and the price.
        AppHost host = steps(live(), "DPAD_LEFT DPAD_DOWN DPAD_DOWN DPAD_CENTER");
        String liveUrl = PreferenceManager.getInstance(host.app).getString("live_url");
        host.step("DPAD_CENTER");
        assertTrue(host.screen(), host.screen().contains("Blue Rain Jacket\n  1920 x 1080\n  $59.99"));
        Player player = player(host);
        assertEquals(host.backend.url("media/v1.m3u8"), playing(player));
        // Playing a video leaves the stored live address unchanged, so the live screen can go back
        // to it.
        assertEquals(liveUrl, PreferenceManager.getInstance(host.app).getString("live_url"));

        // Pause shows the cover and play hides it again with playback resumed.
        View pausedCover = host.front().findViewById(ViewIds.playerCoverImage);
        host.step("MEDIA_PAUSE");
        assertEquals(View.VISIBLE, pausedCover.getVisibility());
        host.step("MEDIA_PLAY");
        assertEquals(View.GONE, pausedCover.getVisibility());
        assertTrue(player.getPlayWhenReady());

        // The first BACK only closes the panel, so the size text is gone but the VOD screen stays.
        // The second returns to the live screen.
        host.step("BACK");
        assertEquals(VODActivity.class, host.front().getClass());
        assertFalse(host.screen(), host.screen().contains("1920 x 1080"));
        host.step("BACK");
        assertEquals(HomeActivity.class, host.front().getClass());
        // The live screen plays the live stream again
        assertEquals(liveUrl, playing(player));
    }

    @Test
    public void aVideoChosenWhileTheLiveStreamHasNoLengthKeepsARealBar() throws Exception {
        // Built without launching so the configuration can be changed before the app reads it.
        AppHost host = new AppHost();
        // The live stream never loads, so the player knows no length when the video is chosen
        host.backend.configuration.put("liveUrlAndriod", host.backend.url("live/closed.m3u8"));
        // The VOD screen is opened straight after the launch, and OK plays its first video while
        // the live stream has not loaded.
        host.launch().start(new Intent(host.app, VODActivity.class).putExtra("Source", FirebaseEventConstant.Source.LiveStream), -1);
        host.step("DPAD_CENTER");
        assertNotEquals(1, ((SeekBar) host.front().findViewById(ViewIds.playerSeekBar)).getMax());
    }

    @Test
    public void theProductOfAVideoOpensAndLeavingTheAppStopsThePlayer() throws Exception {
        // The last OK plays the first video, with focus left where okOpens can open its product.
        AppHost host = steps(live(), "DPAD_LEFT DPAD_DOWN DPAD_DOWN DPAD_CENTER DPAD_CENTER");
        Intent detail = okOpens(host);
        assertEquals("100100", detail.getStringExtra("product_id"));
        // is_vod travels as the string "true", not as a boolean.
        assertEquals("true", detail.getStringExtra("is_vod"));
        assertEquals(FirebaseEventConstant.Source.VOD_Product, detail.getSerializableExtra("ITEM_TYPE"));

        Player player = player(host);
        assertTrue(player.getPlaybackState() != Player.STATE_IDLE);
        // Activity's hidden performUserLeaving calls onUserLeaveHint, as leaving the app does. The
        // player must drop to idle.
        ReflectionHelpers.callInstanceMethod(host.front(), "performUserLeaving");
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
    }

    /** Lets the player load its stream from the backend, which answers in real time. */
    private static void ready(AppHost host, Player player) {
        // Up to twenty settles. The assertion fails if the stream is still not ready by then.
        for (int i = 0; i < 20 && player.getPlaybackState() != Player.STATE_READY; i++) {
            host.settle();
        }
        assertEquals(Player.STATE_READY, player.getPlaybackState());
    }

    @Test
    public void playAllPlaysEachVideoToItsEndThenGivesBackTheList() throws Exception {
        AppHost host = live();
        host.backend.videos.replaceAll(v -> new ShopBackend.Video(v.id(), v.title(), v.description(), v.sku(), 4, v.width(), v.height()));
        // Up from the first video lands on Play All, the button nearest above it
        steps(host, "DPAD_LEFT DPAD_DOWN DPAD_DOWN DPAD_CENTER DPAD_UP DPAD_CENTER");
        Player player = player(host);
        assertEquals(host.backend.url("media/v1.m3u8"), playing(player));
        // The seek bar follows the player once a second: at the first video's end the next one plays
        ready(host, player);
        host.step("WAIT:5");
        assertEquals(host.backend.url("media/v2.m3u8"), playing(player));
        // At the last one's end, the player stops after a moment and the list has focus on that video
        ready(host, player);
        // After the last video, the wait ends with the player idle and the list focus on the last
        // video, "Behind the scenes".
        host.step("WAIT:7");
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertTrue(host.screen(), host.screen().endsWith("focus itemContainer: Behind the scenes\n"));
    }

    @Test
    public void playAllGivesFocusBackToALastVideoBelowTheRowsInSight() throws Exception {
        AppHost host = live();
        // Five extra videos make seven in all, which fills four rows of the two-column grid. The
        // last one therefore sits below the rows that show.
        for (int i = 3; i <= 7; i++) {
            host.backend.videos.add(new ShopBackend.Video("v" + i, "Video " + i, "", null, 1, 640, 360));
        }
        host.backend.videos.replaceAll(v -> new ShopBackend.Video(v.id(), v.title(), v.description(), v.sku(), 1, v.width(), v.height()));
        steps(host, "DPAD_LEFT DPAD_DOWN DPAD_DOWN DPAD_CENTER DPAD_UP DPAD_CENTER");
        // Steps one wait at a time, at most sixty, until the screen reports focus on the seventh
        // video. Play All has then finished and scrolled back to it.
        for (int i = 0; i < 60 && !host.screen().endsWith("focus itemContainer: Video 7\n"); i++) {
            host.step("WAIT:1");
        }
        assertTrue(host.screen(), host.screen().endsWith("focus itemContainer: Video 7\n"));
    }
}
