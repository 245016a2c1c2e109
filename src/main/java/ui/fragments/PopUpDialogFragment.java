/*
 * Shows a single-button, non-cancelable popup from one lazily created shared instance, built on
 * the framework android.app.DialogFragment. onCreateDialog makes a titleless dialog with a colored
 * window background and a back handler that finishes the host activity. onCreateView inflates the
 * layout and wires the button, and onStart sizes the window from dimension resources. The button
 * only forwards clicks to the ActionListener, which is cleared when the view is destroyed.
 */
package ui.fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.core.ColorIds;
import com.app.core.DimenIds;
import com.app.core.LayoutIds;
import com.app.core.ViewIds;

public class PopUpDialogFragment extends DialogFragment {

    /**
     * Shared by every caller of getInstance; created on the first call and never reset here.
     */
    private static PopUpDialogFragment instance;

    Button button;

    ActionListener listener;

    /**
     * setCancelable(false) runs only when the instance is created, so outside touches and the
     * default back handling don't cancel the dialog.
     */
    public static PopUpDialogFragment getInstance() {
        if (instance == null) {
            instance = new PopUpDialogFragment();
            instance.setCancelable(false);
        }
        return instance;
    }

    private void bindButton(View view) {
        button = view.findViewById(ViewIds.actionButton);
        button.requestFocus();
        // A click doesn't dismiss anything; the listener decides, and with no listener a click
        // does nothing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onActionClicked();
                }
            }
        });
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog that is shown gets the styling.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            // This override skips the cancelable check, so back finishes the whole host activity;
            // getDialog() here is the enclosing fragment's.
            @Override
            public void onBackPressed() {
                getActivity().finish();
                getDialog().dismiss();
            }
        };
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(ColorIds.dialogBackground)));
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared instance outlives the activity it was shown on, so it lets go of that
        // activity's button and listener; the next show sets its listener again.
        button = null;
        listener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(LayoutIds.popUpLayout, container, false);
        bindButton(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Fixed pixel size from resources, applied only when the fragment has a dialog.
            int width = getResources().getDimensionPixelSize(DimenIds.popupWidth);
            int height = getResources().getDimensionPixelSize(DimenIds.popupHeight);
            getDialog().getWindow().setLayout(width, height);
        }
    }

    public interface ActionListener {
        void onActionClicked();
    }
}
