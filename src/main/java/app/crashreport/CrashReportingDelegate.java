/*
 * Native crash reporting where every operation is keyed by an id string: checks whether reporting
 * is enabled or allowed and whether a report is pending, records events, crashes, metrics and
 * sessions, and hands out the session's files through FileProvider.
 */
package app.crashreport;

/**
 * Native crash reporting, reached through DeferredCrashReporter once it is available.
 */
public interface CrashReportingDelegate {
    boolean isEnabled(String id);

    FileProvider getFileProvider(String id);

    void recordEvent(String id, int first, String text, int second, long start, long end, boolean flag, int mode, String label, String detail);

    void recordCrash(String id, String first, String second, String third, String fourth, int mode, String detail);

    void recordMetric(String id, String name, long value);

    void recordSession(String id, String first, String second, boolean flag);

    boolean isCrashReportingAllowed(String id);

    boolean hasPendingReport(String id);
}
