/*
 * Callbacks from ForceUpdateFragment: onConfirm for the primary button, onCancel for the
 * secondary.
 */
package ui.fragments;

public interface ForceUpdateListener {

    void onConfirm();

    void onCancel();
}
