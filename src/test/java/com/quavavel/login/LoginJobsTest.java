/*
 * Robolectric tests that drive the login screen through an AppHost: they start screens, send
 * remote-control steps to whatever activity is in front, and read its rendered text. The covered
 * paths are the activation-code login, phone and PIN on the on-screen keypad, email and password
 * on the system keyboard, a login that reports back to the screen that asked for it, the error
 * dialogs, and the offline popup. Each test gets a freshly launched host from setUp. The stored
 * login keys are reset after every test because the preferences outlive the test. The private
 * helpers always act on the activity in front at the moment they are called, so after a screen
 * change they see the new screen.
 */
package com.quavavel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.app.core.R;
import com.quavavel.HomeScreen.HomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppHost;
import ui.fragments.PopUpDialogFragment;
import util.PreferenceManager;

/** Login (issue 7): activation code, phone and PIN, email and password, success, and errors. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Replaced before every test by setUp; the helpers below read the front activity through it.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // The launch lets the app store its device id, as it does before any screen opens.
        host = new AppHost().launch();
    }

    /** Leaves the app logged out, as the live screen's logout does, for whatever runs next. */
    @After
    public void logOut() {
        // These four keys are the ones a successful login writes, as the product-detail test
        // asserts. Without the reset, a later test asserting on user_id or the login flag would
        // see this test's login.
        PreferenceManager preferences = PreferenceManager.getInstance(host.app);
        preferences.putInt("user_id", 0);
        preferences.putBoolean("isUserLoggedIn", false);
        preferences.putString("user_name", "");
        preferences.putBoolean("isOfferBudgetPay", false);
    }

    @Test
    public void activationCodeLogsInOnceBoundAndPollingPausesWhileTheScreenIsStopped() throws Exception {
        // The login screen shows a six-character activation code in fourthLabel, together with
        // where to enter it.
        host.start(new Intent(host.app, LoginActivity.class), -1);
        String code = text(R.id.fourthLabel);
        assertTrue(host.screen(), code.matches("[A-Z0-9]{6}") && host.screen().contains("At tv.example/activate"));

        // A plain Activity on top stops the login screen. The code is then bound at the backend
        // while the login screen cannot act on it.
        host.start(new Intent(host.app, Activity.class), -1);
        assertEquals("Activated", AppHost.post(host.backend.url("activate"), "code=" + code + "&email=ann%40example.com&password=secret1"));
        // Eleven idle seconds pass while the login screen is stopped. If it kept polling, it would
        // have logged in and opened the home screen, so the plain Activity still being in front
        // shows that polling paused.
        host.idle(Duration.ofSeconds(11)).settle();
        assertEquals(Activity.class, host.front().getClass());

        // BACK resumes the login screen. Within five idle seconds it sees the bound code, opens
        // the home screen and stores user_id 1.
        host.step("BACK");
        assertEquals(LoginActivity.class, host.front().getClass());
        host.idle(Duration.ofSeconds(5)).settle();
        assertEquals(HomeActivity.class, host.front().getClass());
        assertEquals(1, PreferenceManager.getInstance(host.app).getInt("user_id"));
    }

    @Test
    public void phoneAndPinOnTheOnScreenKeyboard() {
        host.start(new Intent(host.app, LoginActivity.class), -1);
        // The first input has focus when the screen opens. OK on it moves focus onto the keypad
        // key that keys() uses for the digit 1.
        assertSame(view(R.id.firstInput), focus());
        host.step("DPAD_CENTER");
        assertSame(view(R.id.rewind_button), focus());

        // The keypad formats as it goes, so "5559" shows as "(555) 9". share_button removes the
        // last digit, leaving "(555) ", and back_button then empties the field.
        keys("5559");
        assertEquals("(555) 9", text(R.id.firstInput));
        press(R.id.share_button);
        assertEquals("(555) ", text(R.id.firstInput));
        press(R.id.back_button);
        assertEquals("", text(R.id.firstInput));

        // Submitting with no number shows the prompt in seventhLabel instead of calling the
        // backend.
        press(R.id.submit_button);
        assertEquals("Please enter your phone number", text(R.id.seventhLabel));
        // Ten digits complete the number, "(555) 123-4567". Focus then moves by itself to the PIN
        // field, which masks its text.
        keys("5551234567");
        assertEquals("(555) 123-4567", text(R.id.firstInput));
        assertSame(view(R.id.pin_input), focus());
        assertTrue(((TextView) view(R.id.pin_input)).getTransformationMethod() instanceof PasswordTransformationMethod);

        // OK enters the PIN field. After four digits focus moves to Submit, so the next OK submits
        // the wrong PIN and the following OK closes the error dialog.
        host.step("DPAD_CENTER");
        keys("9999");
        assertSame(view(R.id.submit_button), focus());
        host.step("DPAD_CENTER");
        assertTrue(host.screen(), host.screen().contains("dialog") && host.screen().contains("Wrong PIN."));
        host.step("DPAD_CENTER");

        // The wrong PIN is still in the field, so it is emptied with back_button before the right
        // one is keyed. Focus again lands on Submit after the fourth digit.
        press(R.id.pin_input);
        press(R.id.back_button);
        keys("1234");
        host.step("DPAD_CENTER");
        assertEquals(HomeActivity.class, host.front().getClass());
    }

    @Test
    public void emailAndPasswordOnTheSystemKeyboard() {
        host.start(new Intent(host.app, LoginActivity.class), -1);
        // From the first input, RIGHT reaches the email field, and OK on it raises the system
        // keyboard.
        host.step("DPAD_RIGHT");
        host.step("DPAD_CENTER");
        assertTrue(shadowOf((InputMethodManager) host.app.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        host.step("ann@example.com");
        // Each RIGHT moves one field along: email, then password (masked), then Submit.
        host.step("DPAD_RIGHT");
        host.step("secret1");
        assertTrue(((TextView) view(R.id.fourthInput)).getTransformationMethod() instanceof PasswordTransformationMethod);
        host.step("DPAD_RIGHT");
        assertSame(view(R.id.submit_button), focus());
        host.step("DPAD_CENTER");
        assertEquals(HomeActivity.class, host.front().getClass());
    }

    @Test
    public void fromTheProductDetailALoginReturnsOkAndSavesTheUserForTheOtherScreens() {
        // The caller is whatever screen the launch put in front. It starts the login for a result
        // with from_pdp set.
        Activity caller = host.front();
        caller.startActivityForResult(new Intent(host.app, LoginActivity.class).putExtra("from_pdp", true), 204);
        host.settle();
        // The login activity is kept so its result can be read after it has finished.
        Activity login = host.front();
        logIn("ann@example.com", "secret1");

        // With from_pdp the login screen closes back to its caller instead of opening the home
        // screen. It returns RESULT_OK and stores the user id, login flag, user name and
        // budget-pay flag.
        assertSame(host.screen(), caller, host.front());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        PreferenceManager preferences = PreferenceManager.getInstance(host.app);
        assertEquals(1, preferences.getInt("user_id"));
        assertTrue(preferences.getBoolean("isUserLoggedIn"));
        assertEquals("A Lee", preferences.getString("user_name"));
        assertTrue(preferences.getBoolean("isOfferBudgetPay"));
    }

    @Test
    public void loginErrorsShowTheirDialogs() {
        // Each account below gets its own dialog. OK closes it before the next attempt, and logIn
        // empties both fields itself.
        host.start(new Intent(host.app, LoginActivity.class), -1);
        logIn("bob@example.com", "secret2");
        assertTrue(host.screen(), host.screen().contains("Your account is blocked"));
        host.step("DPAD_CENTER");

        logIn("cy@example.com", "secret3");
        assertTrue(host.screen(), host.screen().contains("Your account is not active yet."));
        host.step("DPAD_CENTER");

        // The device id is cleared only for this one submit and is put back right after it, so the
        // later login in this test runs with an id again.
        PreferenceManager preferences = PreferenceManager.getInstance(host.app);
        String deviceId = preferences.getString("device_id");
        preferences.putString("device_id", null);
        logIn("ann@example.com", "secret1");
        preferences.putString("device_id", deviceId);
        assertTrue(host.screen(), host.screen().contains("Device id missing"));
        host.step("DPAD_CENTER");

        // OK on the login-limit dialog also leaves the login screen, unlike the earlier dialogs.
        logIn("dee@example.com", "secret4");
        assertTrue(host.screen(), host.screen().contains("You've reached your maximum login limit"));
        host.step("DPAD_CENTER");
        assertFalse(host.front() instanceof LoginActivity);
    }

    @Test
    public void withoutNetworkThePopupShowsAndBackClosesTheScreen() {
        host.start(new Intent(host.app, LoginActivity.class), -1);
        // With no active network, the submit shows the popup fragment with an OK button instead of
        // logging in.
        shadowOf((ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        logIn("ann@example.com", "secret1");
        assertTrue(host.screen(), PopUpDialogFragment.getInstance().isVisible() && host.screen().contains("OK"));
        host.step("DPAD_CENTER");
        assertTrue(host.screen(), host.dialogs().isEmpty());

        // After the popup is closed, BACK still closes the login screen.
        host.step("BACK");
        assertFalse(host.front() instanceof LoginActivity);
    }

    /** Email, password, Submit, as the user does on the system keyboard. */
    private void logIn(String email, String password) {
        // Each field is emptied after it is pressed. Tests that log in several times would
        // otherwise add the new text to the earlier attempt's.
        press(R.id.thirdInput);
        ((TextView) view(R.id.thirdInput)).setText("");
        host.step(email);
        press(R.id.fourthInput);
        ((TextView) view(R.id.fourthInput)).setText("");
        host.step(password);
        press(R.id.submit_button);
    }

    /** Presses keys of the on-screen keyboard. */
    private void keys(String digits) {
        // Index equals digit: play_button is 0, rewind_button 1, through fullscreen_button for 9.
        int[] ids = {R.id.play_button, R.id.rewind_button, R.id.forward_button, R.id.next_button, R.id.previous_button,
                R.id.speed_button, R.id.subtitle_button, R.id.quality_button, R.id.lock_button, R.id.fullscreen_button};
        for (char digit : digits.toCharArray()) {
            // For example, '5' minus '0' is 5, which picks speed_button. Only the characters '0'
            // to '9' are allowed; any other character gives an index outside the array and throws.
            press(ids[digit - '0']);
        }
    }

    /** Moves the focus onto a view and presses OK on it. */
    private void press(int id) {
        // Focus first, then OK through the host, so the press takes the same key path as a remote.
        view(id).requestFocus();
        host.step("DPAD_CENTER");
    }

    private View view(int id) {
        // Returns null when the front activity has no view with this id.
        return host.front().findViewById(id);
    }

    private View focus() {
        // Null when nothing in the front window has focus.
        return host.front().getWindow().getDecorView().findFocus();
    }

    private String text(int id) {
        // Throws if the view is not a TextView, or is missing.
        return ((TextView) view(id)).getText().toString();
    }
}
