/*
 * Level-gated logger shared through one static instance; the threshold starts at INFO and no
 * method here changes it.
 */
package app.crashreport;

import android.util.Log;

/**
 * Level-filtered logger with the tag "FirebaseCrashlytics".
 * The logging methods only evaluate the level check; nothing is written.
 */
public class CrashLogger {
    final static CrashLogger instance = new CrashLogger("FirebaseCrashlytics");

    private final String tag;
    private int level;

    public CrashLogger(String tag) {
        this.tag = tag;
        this.level = Log.INFO;
    }

    /**
     * True when the threshold is at or below the requested level; otherwise the platform tag check
     * decides. For example, with threshold INFO (4), DEBUG (3) gives 4 <= 3, which is false, so
     * Log.isLoggable decides, while WARN (5) passes directly.
     */
    private boolean isLoggable(int level) {
        return this.level <= level || Log.isLoggable(tag, level);
    }
    public static CrashLogger getInstance() {
        return instance;
    }
    /**
     * Each one-argument form passes a null throwable to its two-argument form.
     */
    public void debug(String msg){
        debug(msg, null);
    }
    public void debug(String msg, Throwable throwable){
        isLoggable(Log.DEBUG);
    }
    public void error(String msg){
        error(msg, null);
    }
    public void error(String msg, Throwable throwable){
        isLoggable(Log.ERROR);
    }
    public void info(String msg){
        info(msg, null);
    }
    public void info(String msg, Throwable throwable){
        isLoggable(Log.INFO);
    }
    public void verbose(String msg){
        verbose(msg, null);
    }
    public void verbose(String msg, Throwable throwable) {
        isLoggable(Log.VERBOSE);
    }
    public void warn(String msg){
        warn(msg, null);
    }
    public void warn(String msg, Throwable throwable){
        isLoggable(Log.WARN);
    }
}
