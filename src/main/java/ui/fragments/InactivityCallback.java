package ui.fragments;

/**
 * Answer to StillWatchingFragment: the viewer is still there.
 */
public interface InactivityCallback {
    /**
     * Called once the viewer confirms being there; nothing is passed back.
     */
    void onContinueWatching();
}
