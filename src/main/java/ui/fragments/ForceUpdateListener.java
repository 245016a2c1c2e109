package ui.fragments;

/**
 * Callbacks from ForceUpdateFragment's buttons.
 */
public interface ForceUpdateListener {

    void onLogout();

    void onExit();
}
