package util;

import com.quavavel.data.model.request.GuideRequestWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Time in milliseconds on the clock that only runs forward (since boot), for intervals.
 */
public class TimeUtils {

    private TimeUtils() {
    }

    public static long now() {
        // Unaffected by clock changes and counts deep sleep, so it is not a time of day.
        return android.os.SystemClock.elapsedRealtime();
    }

    /**
     * Milliseconds from b to a.
     */
    public static long diffMillis(long a, long b) {
        // Negative when b comes after a.
        return a - b;
    }

    /**
     * A date written in one pattern rewritten in another, e.g. "2025-01-06" from "yyyy-MM-dd" to
     * "dd MMM, yyyy" gives "06 Jan, 2025"; a value that does not parse comes back as it is.
     */
    public static String formatDate(String value, String fromPattern, String toPattern) {
        try {
            // Parsing is lenient and rolls over: "2025-13-01" read as "yyyy-MM-dd" gives January
            // 2026 instead of the raw value.
            return new SimpleDateFormat(toPattern, Locale.US)
                    .format(new SimpleDateFormat(fromPattern, Locale.US).parse(value));
        } catch (ParseException | NullPointerException e) {
            return value;
        }
    }

    /**
     * The date a program guide request asks for; the guide's UTC offset goes with it as the
     * request's timezone.
     */
    public static String formatRequestDate(String utcOffset, String date, GuideRequestWrapper.GuideRequest request) {
        // Only the timezone is set on the request; the date comes back unchanged.
        request.setTimezone(utcOffset);
        return date;
    }

    /**
     * A program's start time "HH:mm" as "hh:mm a", e.g. "20:30" gives "08:30 PM".
     */
    public static String formatTime(String time) {
        return formatDate(time, "HH:mm", "hh:mm a");
    }
}
