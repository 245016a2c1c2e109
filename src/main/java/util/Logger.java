package util;

import android.util.Log;

/**
 * Debug logging for the whole app: one static wrapper over android.util.Log.
 */
public class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        // String.valueOf logs a null message as the text "null".
        Log.d(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        log(tag, message);
    }
}
