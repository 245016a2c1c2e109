/*
 * Robolectric tests drive the app with key names through AppHost, from launch into Help and then
 * on to the live screen or the program guide. They check the screen's text, the focused view, the
 * front activity, stored preferences and the bound player's track selection. help() reaches the
 * Help screen, steps() sends keys in order, and firstShow() predicts the guide's first program
 * from the weekday. The guide tests change the backend's offAir set and guideDays, which the tests
 * share, and put back an empty set and seven days in a finally block.
 */
package com.quavavel.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.view.View;
import android.widget.Spinner;

import androidx.media3.common.C;
import androidx.media3.common.TrackSelectionParameters;

import com.app.core.R;
import com.quavavel.HomeScreen.HomeActivity;
import com.quavavel.exoplayer.ExoplayerService;
import com.quavavel.programguide.ProgramGuideActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppHost;
import util.PreferenceManager;

/** Help's tabs and closed captions, and the program guide: its dates, programs and detail. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndGuideJobsTest {

    /**
     * Guide dates are taken at this fixed offset, so "today" is the calendar day at UTC-6 whatever
     * the machine's zone is; near midnight it can differ from the local date.
     */
    private static final ZoneOffset CHANNEL_ZONE = ZoneOffset.of("-06:00");

    /** From the live screen, the menu's first item opens Help. */
    private static AppHost help() throws Exception {
        AppHost host = new AppHost().launch();
        steps(host, "DPAD_CENTER", "DPAD_LEFT", "DPAD_CENTER");
        // Asserting the class here makes a test fail at the navigation step rather than later on
        // missing text.
        assertEquals(HelpActivity.class, host.front().getClass());
        return host;
    }

    /**
     * Returns the same host so that calls chain, as in steps(help(), ...).
     */
    private static AppHost steps(AppHost host, String... steps) {
        for (String step : steps) {
            host.step(step);
        }
        return host;
    }

    private static void assertShows(AppHost host, String text) {
        // The screen text is the failure message, so a failed check prints what was visible.
        assertTrue(host.screen(), host.screen().contains(text));
    }

    private static String firstShow(LocalDate day) {
        // getValue() runs from 1 for Monday to 7 for Sunday, so >= 6 picks Saturday and Sunday: a
        // Saturday predicts "Weekend Home" and a Wednesday "Morning Finds".
        return day.getDayOfWeek().getValue() >= 6 ? "Weekend Home" : "Morning Finds";
    }

    @Test
    public void eachTabFillsThePaneAndAboutCarriesTheConfiguration() throws Exception {
        AppHost host = help();
        // The expected text is built from the same configuration keys the backend serves, not from
        // literal values.
        assertShows(host, "customer care is at " + host.backend.configuration.get("helpline"));
        assertShows(host, "To manage your account, visit " + host.backend.configuration.get("loginViaWebUrl_AndroidTV"));
        // Left from the pane goes back to the tab that filled it.
        steps(host, "DPAD_RIGHT", "DPAD_LEFT");
        assertTrue(host.screen(), host.front().findViewById(R.id.amountText).isFocused());
        // Each DPAD_DOWN moves to the next tab, and the pane is checked for one phrase of that
        // tab, in tab order.
        for (String pane : new String[]{"Send your comments", "agree to our terms of use", "Most items can be returned",
                "English", "lists the shows coming up", "Watch the live channel"}) {
            host.step("DPAD_DOWN");
            assertShows(host, pane);
        }
    }

    @Test
    public void watchLiveFromHelpOpensTheLiveScreen() throws Exception {
        // Six downs from About reach the last tab, whose pane reads "Watch the live channel", and
        // center activates it.
        AppHost host = steps(help(), "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN",
                "DPAD_CENTER");
        assertEquals(HomeActivity.class, host.front().getClass());
    }

    private static ExoplayerService playerService(AppHost host) {
        // The one-element array lets the anonymous connection hand the service out. It is read
        // after a short idle, so if the binding has not connected by then the result is null.
        ExoplayerService[] service = new ExoplayerService[1];
        host.app.bindService(new Intent(host.app, ExoplayerService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service[0] = ((ExoplayerService.LocalBinder) binder).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        host.idle(Duration.ofMillis(10));
        return service[0];
    }

    @Test
    public void captionsChosenInHelpReachTheLivePlayerWhenItComesBack() throws Exception {
        // Closed captions tab, the switch on (English), down to Spanish, back to the live screen.
        AppHost host = steps(help(), "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER",
                "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER", "BACK");
        assertEquals(HomeActivity.class, host.front().getClass());
        // The caption choice is checked in three places: stored preferences, the player's track
        // selection and the subtitle view's visibility.
        PreferenceManager preferences = PreferenceManager.getInstance(host.app);
        assertTrue(preferences.getBoolean("STATUS_CC"));
        assertEquals("es", preferences.getString("CC_LANGUAGE"));
        TrackSelectionParameters captions = playerService(host).player.getTrackSelectionParameters();
        // A single preferred text language of "es", with text tracks not disabled, means Spanish
        // captions are selected.
        assertEquals(Collections.singletonList("es"), captions.preferredTextLanguages);
        assertFalse(captions.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT));
        assertEquals(View.VISIBLE, host.front().findViewById(R.id.subtitle_view).getVisibility());

        // Help again: the switch off, back to the live screen.
        steps(host, "DPAD_LEFT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT",
                "DPAD_CENTER", "BACK");
        assertEquals(HomeActivity.class, host.front().getClass());
        // Turning the switch off stores false, disables the text track type and hides the subtitle
        // view.
        assertFalse(preferences.getBoolean("STATUS_CC"));
        assertTrue(playerService(host).player.getTrackSelectionParameters().disabledTrackTypes.contains(C.TRACK_TYPE_TEXT));
        assertEquals(View.GONE, host.front().findViewById(R.id.subtitle_view).getVisibility());
    }

    @Test
    public void theGuideListsItsDatesAndLoadsTheFirstDatesPrograms() throws Exception {
        AppHost host = steps(help(), "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER");
        assertEquals(ProgramGuideActivity.class, host.front().getClass());
        LocalDate today = LocalDate.now(CHANNEL_ZONE);
        // The date spinner starts at today, formatted as day, short month and year in US English;
        // seven entries match the backend's default guideDays.
        Spinner dates = host.front().findViewById(R.id.countrySpinner);
        assertEquals(7, dates.getCount());
        assertEquals(today.format(DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.US)), dates.getItemAtPosition(0));
        assertShows(host, firstShow(today));
    }

    /** Choosing a date in the spinner's list. */
    private static void chooseDate(AppHost host, int index) {
        ((Spinner) host.front().findViewById(R.id.countrySpinner)).setSelection(index);
        // Settling lets the load that the selection triggers finish before the caller asserts.
        host.settle();
    }

    @Test
    public void anotherDateLoadsItsProgramsAndAnEmptyDayAnErrorAndNoNetworkAreShown() throws Exception {
        AppHost host = new AppHost();
        // The guide is opened directly, without going through Help.
        host.start(new Intent(host.app, ProgramGuideActivity.class), -1);
        LocalDate today = LocalDate.now(CHANNEL_ZONE);
        // Searches forward for the first date whose predicted first program differs from today's,
        // so that today's show being gone proves a new load: on a Friday other is 1, and on a
        // Saturday it is 2, because Sunday predicts the same show.
        int other = 1;
        while (firstShow(today.plusDays(other)).equals(firstShow(today))) {
            other++;
        }
        try {
            chooseDate(host, other);
            assertShows(host, firstShow(today.plusDays(other)));
            assertFalse(host.screen().contains(firstShow(today)));

            // A date marked off air loads no programs: both empty-day messages must show, and the
            // show predicted for that date must not.
            host.backend.offAir.add(today.plusDays(other + 1));
            chooseDate(host, other + 1);
            assertShows(host, "No programs on this date");
            assertShows(host, "No programs are scheduled for this date.");
            assertFalse(host.screen().contains(firstShow(today.plusDays(other + 1))));
            // Center answers the shown message before the next date is chosen.
            host.step("DPAD_CENTER");

            // Serving only other + 2 days leaves the date at index other + 2 outside the guide,
            // which gives the "No guide" message.
            host.backend.guideDays = other + 2;
            chooseDate(host, other + 2);
            // LocalDate's toString gives the ISO form yyyy-MM-dd, which is the form the message is
            // expected to contain.
            assertShows(host, "No guide for " + today.plusDays(other + 2));
            host.step("DPAD_CENTER");

            ConnectivityManager connectivity = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Clearing the shadow's active network makes the next date's load see no connection.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            chooseDate(host, other + 3);
            assertShows(host, "No internet connection");
        } finally {
            host.backend.offAir.clear();
            host.backend.guideDays = 7;
        }
    }

    @Test
    public void okOnAProgramShowsItsDetailAndCloseGoesToTheLiveScreen() throws Exception {
        // The fifth tab from About opens the guide; the second center picks the first program and
        // opens its detail.
        AppHost host = steps(help(), "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER",
                "DPAD_CENTER");
        // Same weekday rule as firstShow(): the weekend fixture starts at 08:00 and the weekday
        // one at 06:00, labelled CST to match the -06:00 offset.
        boolean weekend = LocalDate.now(CHANNEL_ZONE).getDayOfWeek().getValue() >= 6;
        assertShows(host, "dialog");
        assertShows(host, weekend ? "Weekend Home" : "Morning Finds");
        assertShows(host, weekend ? "Everything for the house." : "Start the day with the newest arrivals.");
        assertShows(host, weekend ? "08:00 AM CST" : "06:00 AM CST");

        // Center closes the detail with no dialog left; focus is then moved to cancelButton so
        // that center leaves the guide for the live screen.
        host.step("DPAD_CENTER");
        assertTrue(host.dialogs().isEmpty());
        host.front().findViewById(R.id.cancelButton).requestFocus();
        host.step("DPAD_CENTER");
        assertEquals(HomeActivity.class, host.front().getClass());
    }
}
