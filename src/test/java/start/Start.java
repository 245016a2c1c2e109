package start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): {@code mvn -q test -Dtest=Start -Dsteps="DPAD_LEFT DPAD_CENTER ..."}.
 * Launches the launcher against the backend stand-in, then sends each step to the activity in
 * front, printing after the launch and after each step what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        AppHost host = new AppHost().launch();
        System.out.println("== launch\n" + host.screen());
        String steps = System.getProperty("steps", "").trim();
        // With no steps, or a blank value, only the launch prints. Steps split on any whitespace,
        // so typed text cannot contain spaces.
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\\s+")) {
            host.step(step);
            System.out.println("== " + step + "\n" + host.screen());
        }
    }
}
