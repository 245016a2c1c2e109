package util;

import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers.
 */
public class StringUtils {

    private StringUtils() {
    }

    public static String concat(String first, String second) {
        // A null side is written as "null": concat(null, "x") gives "nullx".
        return first + second;
    }

    /**
     * The non-empty parts joined with ", ", e.g. a street, a city and a zip code.
     */
    public static String joinAddress(List<String> parts) {
        List<String> shown = new ArrayList<>();
        // A null list throws. Null and blank parts are dropped, and the rest are trimmed.
        for (String part : parts) {
            if (part != null && !part.trim().isEmpty()) {
                shown.add(part.trim());
            }
        }
        return String.join(", ", shown);
    }

    public static boolean matches(String value, String regex) {
        // The regex has to match the whole value, and null gives false.
        return value != null && value.matches(regex);
    }

    /**
     * An amount typed or sent as text, with any "$" and "," left out: "$1,299.99" gives 1299.99;
     * text that is not a number gives 0.
     */
    public static float parseAmount(String amount) {
        try {
            // A null amount also gives 0. A float keeps only about seven significant digits.
            return Float.parseFloat(amount.replace("$", "").replace(",", "").trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0f;
        }
    }

    /**
     * Text with HTML entities (e.g. "&amp;") turned into plain characters.
     */
    public static String decode(String value) {
        return HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
    }
}
