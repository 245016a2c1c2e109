/*
 * A Robolectric test that launches the app, finds the terms screen with its Accept button in
 * front, and checks that OK on it opens the live screen.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavavel.HomeScreen.HomeActivity;
import com.quavavel.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher loads the configuration, shows the terms, and opens the live screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsTheTermsThenTheLiveScreen() throws Exception {
        // Right after the launch, the terms screen with its Accept button is in front.
        AppHost host = new AppHost().launch();
        assertEquals(SplashActivity.class, host.front().getClass());
        assertTrue(host.screen(), host.screen().contains("Accept"));

        // OK accepts the terms, and the live screen follows.
        host.step("DPAD_CENTER");
        assertEquals(HomeActivity.class, host.front().getClass());
    }
}
