package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Checks on the network, the login state and plain values, shared by the screens.
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Someone is logged in: the login stores isUserLoggedIn, the logout clears it.
     */
    public static boolean isLoggedIn(Context context) {
        return PreferenceManager.getInstance(context).getBoolean("isUserLoggedIn");
    }

    /**
     * Nobody is logged in: prices for members are not shown.
     */
    public static boolean isGuestUser(Context context) {
        return !isLoggedIn(context);
    }

    /**
     * Both lists hold equal items in the same order; false when the first is null.
     */
    public static boolean isSameList(List<?> first, List<?> second) {
        // Relies on each element's equals, and a null second list gives false.
        return first != null && first.equals(second);
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Each word with its first letter in capitals, e.g. "order placed" gives "Order Placed".
     */
    public static String formatTitle(String title) {
        if (title == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(title.length());
        boolean wordStart = true;
        for (char c : title.toCharArray()) {
            builder.append(wordStart ? Character.toUpperCase(c) : c);
            // Only a letter after whitespace is raised and other letters keep their case: "x-ray
            // mIx" gives "X-ray MIx".
            wordStart = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    /**
     * An e-mail keeps its first letter and its domain ("jane@mail.com" gives "j***@mail.com"); any
     * other contact keeps its last four characters.
     */
    public static String maskContact(String contact) {
        // A null contact throws. An "@" at index 0 does not count as an e-mail and falls to the
        // last-four rule.
        int at = contact.indexOf('@');
        if (at > 0) {
            return contact.charAt(0) + String.join("", Collections.nCopies(at - 1, "*")) + contact.substring(at);
        }
        // Four or fewer characters stay unmasked: "5551234" gives "***1234", and "12" stays "12".
        int shown = Math.min(4, contact.length());
        return String.join("", Collections.nCopies(contact.length() - shown, "*"))
                + contact.substring(contact.length() - shown);
    }

    /**
     * The first address of this device that is not a loopback one, IPv4 or IPv6 as asked; "" when
     * there is none.
     */
    public static String getIpAddress(boolean useIPv4) {
        // Any failure, e.g. getNetworkInterfaces returning null so that Collections.list throws,
        // ends in "".
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && (address instanceof Inet4Address) == useIPv4) {
                        String host = address.getHostAddress();
                        // An IPv6 scope zone after '%' is cut off: "fe80::1%wlan0" gives
                        // "fe80::1".
                        int zone = host.indexOf('%');
                        return zone < 0 ? host : host.substring(0, zone);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
