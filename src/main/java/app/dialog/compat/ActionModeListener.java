package app.dialog.compat;

import androidx.annotation.Nullable;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.view.ActionMode;

/**
 * Describes callbacks related to support action modes.
 */
public interface ActionModeListener extends AppCompatCallback {
    /**
     * Called when a support action mode is started.
     *
     * @param mode The newly started action mode.
     */
    void onSupportActionModeStarted(ActionMode mode);

    /**
     * Called when a support action mode is finished.
     *
     * @param mode The action mode that just finished.
     */
    void onSupportActionModeFinished(ActionMode mode);

    /**
     * Called when a support action mode is being started.
     *
     * @param callback Callback to control the lifecycle of this action mode
     * @return The action mode that was started, or null
     */
    @Nullable
    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
