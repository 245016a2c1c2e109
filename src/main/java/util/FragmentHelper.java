/*
 * Adds a platform Fragment to a container and commits the transaction. Because it adds rather than
 * replaces, any fragment already in that container stays there.
 */
package util;

import android.app.Fragment;
import android.app.FragmentManager;

/**
 * Puts a screen's fragment into its container.
 */
public class FragmentHelper {

    private FragmentHelper() {
    }

    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, String tag) {
        fragmentManager.beginTransaction().add(containerId, fragment, tag).commit();
    }
}
