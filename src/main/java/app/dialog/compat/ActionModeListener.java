package app.dialog.compat;

import androidx.annotation.Nullable;

import actionmode.SupportActionMode;

/**
 * Describes callbacks related to support action modes.
 */
public interface ActionModeListener {
    /**
     * Called when a support action mode is started.
     *
     * @param mode The newly started action mode.
     */
    void onSupportActionModeStarted(SupportActionMode mode);

    /**
     * Called when a support action mode is finished.
     *
     * @param mode The action mode that just finished.
     */
    void onSupportActionModeFinished(SupportActionMode mode);

    /**
     * Called when a support action mode is being started.
     *
     * @param callback Callback to control the lifecycle of this action mode
     * @return The action mode that was started, or null
     */
    @Nullable
    SupportActionMode startSupportActionMode(SupportActionMode.SupportActionModeCallback callback);
}
