package util;

/**
 * Presses of the system HOME key seen by HomeKeyWatcher: short (home) and long (recent apps).
 */
public interface HomeKeyListener {
    /**
     * Called on the main thread, from the watcher's broadcast receiver.
     */
    void onShortPress();

    void onLongPress();
}
