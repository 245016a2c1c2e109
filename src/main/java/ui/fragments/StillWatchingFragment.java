/*
 * Shows an inactivity prompt with one button that, when clicked, logs a close event, dismisses the
 * dialog and tells the InactivityCallback to continue. An open event is logged each time the view
 * is created. onCreateView inflates the binding that onViewCreated then wires, and the button gets
 * initial focus and restyles itself on focus changes.
 */
package ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.DialogFragment;

import app.binding.ActionBinding;

import com.app.core.DimenIds;
import com.app.core.DrawableIds;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;

public class StillWatchingFragment extends DialogFragment {

    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    ActionBinding binding;
    InactivityCallback listener;

    /**
     * Styles from the button's current hasFocus() rather than the focused argument: focused gets
     * the focused background, white text and raised elevation, otherwise the default background,
     * black text and default elevation.
     */
    private static void updateFocusStyle(View view, boolean focused) {
        Button btnClose = (Button) view;

        if (btnClose.hasFocus()) {
            btnClose.setBackground(AppCompatResources.getDrawable(
                    btnClose.getContext(), DrawableIds.buttonFocusedBackground));
            btnClose.setTextColor(Color.WHITE);
            btnClose.setElevation(btnClose.getContext()
                    .getResources().getDimension(DimenIds.buttonFocusedElevation));
            return;
        }

        btnClose.setBackground(AppCompatResources.getDrawable(
                btnClose.getContext(), DrawableIds.buttonDefaultBackground));
        btnClose.setTextColor(Color.BLACK);
        btnClose.setElevation(btnClose.getContext()
                .getResources().getDimension(DimenIds.buttonDefaultElevation));
    }

    private void onCloseClicked(View view) {

        /** Firebase Event: Still Watching Pop Up **/
        AnalyticsTracker.getInstance(getActivity()).logScreenEvent("Still_Watching_PopUp",
                FirebaseEventConstant.categoryLive, FirebaseEventConstant.EventAction.Close.name());

        // Dismissal starts before the callback, so onContinueWatching runs with the dialog already
        // closing.
        dismiss();
        if (listener != null) {
            listener.onContinueWatching();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /** Firebase Event: Still Watching Pop Up **/
        AnalyticsTracker.getInstance(getActivity()).logScreenEvent("Still_Watching_PopUp",
                FirebaseEventConstant.categoryLive, FirebaseEventConstant.EventAction.Open.name());

        binding.actionButton.setOnFocusChangeListener(
                (v, focused) -> updateFocusStyle(v, focused));
        binding.actionButton.setOnClickListener(v -> onCloseClicked(v));
        // Requested after the focus listener is attached, so any resulting focus change goes
        // through updateFocusStyle.
        binding.actionButton.requestFocus();
    }

    /**
     * A plain field; with no listener a click still logs and dismisses.
     */
    public void setListener(InactivityCallback listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ActionBinding.inflate(inflater);
        return binding.getRoot();
    }
}
