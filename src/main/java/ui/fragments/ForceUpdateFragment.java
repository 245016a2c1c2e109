/*
 * Shows a two-button dialog whose mode comes from its argument Bundle: a forced update, an exit
 * prompt, or a plain confirm/cancel message. onCreateView inflates the binding. onViewCreated
 * reads the arguments into fields and sets text, visibility, focus and listeners, and the click
 * handlers later read those same fields. A forced update takes precedence over exit both in setup
 * and in click handling. The primary button reports onConfirm and the secondary reports onCancel
 * to the listener given through setListener.
 */
package ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.DialogFragment;

import app.binding.ActionDialogBinding;

import com.app.core.DimenIds;
import com.app.core.DrawableIds;
import com.quavavel.HomeScreen.HomeActivity;
import com.app.core.Navigator;

import util.IntentKeys;
import util.Logger;

public class ForceUpdateFragment extends DialogFragment {

    /**
     * Set in onCreateView, which runs before onViewCreated uses it.
     */
    ActionDialogBinding binding;
    ForceUpdateListener listener;
    /**
     * Filled from the arguments in onViewCreated and read again by the click handlers, so they
     * hold the dialog's mode for its lifetime.
     */
    private boolean showExit;
    private boolean hideNegativeButton;
    private boolean forceUpdate;
    private String updateTitle;
    private String updateMessage;
    private String logoutMessage;

    /**
     * Styles from the button's current hasFocus() rather than the focused argument: focused gets
     * the focused background, white text and the focused elevation, otherwise the default
     * background, black text and default elevation.
     */
    private static void applyPrimaryFocus(View view, boolean focused) {
        Button btn = (Button) view;
        if (btn.hasFocus()) {
            btn.setBackground(AppCompatResources.getDrawable(
                    btn.getContext(), DrawableIds.buttonFocusedBackground));
            btn.setTextColor(Color.WHITE);
            btn.setElevation(btn.getContext()
                    .getResources().getDimension(DimenIds.buttonFocusedElevation));
            return;
        }
        btn.setBackground(AppCompatResources.getDrawable(
                btn.getContext(), DrawableIds.buttonDefaultBackground));
        btn.setTextColor(Color.BLACK);
        btn.setElevation(btn.getContext()
                .getResources().getDimension(DimenIds.buttonDefaultElevation));
    }

    /**
     * Same styling as applyPrimaryFocus, attached to the negative button.
     */
    private static void applySecondaryFocus(View view, boolean focused) {
        Button btn = (Button) view;
        if (btn.hasFocus()) {
            btn.setBackground(AppCompatResources.getDrawable(
                    btn.getContext(), DrawableIds.buttonFocusedBackground));
            btn.setTextColor(Color.WHITE);
            btn.setElevation(btn.getContext()
                    .getResources().getDimension(DimenIds.buttonFocusedElevation));
            return;
        }
        btn.setBackground(AppCompatResources.getDrawable(
                btn.getContext(), DrawableIds.buttonDefaultBackground));
        btn.setTextColor(Color.BLACK);
        btn.setElevation(btn.getContext()
                .getResources().getDimension(DimenIds.buttonDefaultElevation));
    }

    /**
     * Forced update opens the store page for this package and finishes the activity without
     * dismissing. Exit stops playback first, and any exception there is swallowed. All non-forced
     * paths dismiss, and the listener's onConfirm runs on every path, including after a forced
     * update.
     */
    private void onPrimaryClicked(View view) {
        if (forceUpdate) {
            String pkg = getActivity().getPackageName();
            Logger.log("forceUpdate", "packageName: " + pkg);
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + pkg)));
            } catch (ActivityNotFoundException e) {
                // No app store to open the link: the activity still finishes, as the update is
                // forced.
            }
            getActivity().finish();
        } else if (showExit) {
            try {
                if (getActivity() != null) {
                    Logger.log("callHOme", "isExit: " + showExit);
                    ((HomeActivity) getActivity()).stopPlayer();
                    Navigator.stopExoplayerService(getActivity());
                }
            } catch (Exception e) {
                e.getLocalizedMessage();
            }
            dismiss();
        }
        if (!forceUpdate) {
            dismiss();
        }
        if (listener != null) {
            Logger.log("callHOme", "call logoutListener");
            listener.onConfirm();
        }
    }

    /**
     * Dismisses before calling onCancel.
     */
    private void onSecondaryClicked(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read here, so they must be set before the fragment is shown; each missing
        // key falls back to false or empty text.
        Bundle args = getArguments();
        showExit = args.getBoolean(IntentKeys.ARG_IS_EXIT, false);
        hideNegativeButton = args.getBoolean(IntentKeys.hideNegativeButton, false);
        // These three keys are literal strings, not IntentKeys constants, so callers must use
        // exactly these names.
        logoutMessage = args.getString("exist_logout", "");
        forceUpdate = args.getBoolean(IntentKeys.forceUpdate, false);
        updateTitle = args.getString("force_update_title", "");
        updateMessage = args.getString("force_update_msg", "");

        Logger.log("forceUpdate", "title " + updateTitle);
        Logger.log("forceUpdate", "message " + updateMessage);

        // A non-forced dialog shows the logout message; a forced one sets its own message just
        // below.
        if (!forceUpdate) {
            binding.messageText.setText(logoutMessage);
        }

        // The focus listener is attached only further down, so the focused look for the
        // pre-focused Update button is applied by hand here.
        if (forceUpdate) {
            binding.headerText.setText(updateTitle);
            binding.messageText.setText(updateMessage);
            binding.headerText.setVisibility(View.VISIBLE);
            binding.positiveButton.setText("Update");
            binding.negativeButton.setVisibility(View.GONE);
            binding.positiveButton.requestFocus();
            binding.positiveButton.setBackground(AppCompatResources.getDrawable(
                    getActivity(), DrawableIds.buttonFocusedBackground));
            binding.positiveButton.setTextColor(Color.WHITE);
            binding.positiveButton.setElevation(4f);
        } else if (showExit) {
            // Exit mode only relabels the button; with forceUpdate also true this branch is
            // skipped and the button reads Update.
            binding.positiveButton.setText("Exit");
        }

        // Attached after the initial forced-mode focus, so later focus moves restyle both buttons.
        binding.positiveButton.setOnFocusChangeListener(
                (v, focused) -> applyPrimaryFocus(v, focused));
        binding.negativeButton.setOnFocusChangeListener(
                (v, focused) -> applySecondaryFocus(v, focused));
        binding.positiveButton.setOnClickListener(v -> onPrimaryClicked(v));
        binding.negativeButton.setOnClickListener(v -> onSecondaryClicked(v));
        // A non-forced dialog starts with focus on the negative button, and since the listener is
        // now attached, that focus goes through applySecondaryFocus.
        binding.messageText.clearFocus();
        binding.negativeButton.clearFocus();
        if (!forceUpdate) {
            binding.negativeButton.requestFocus();
        }
        // hideNegativeButton only applies outside exit mode: with both flags true the negative
        // button stays visible, while a forced update has already hidden it above.
        if (hideNegativeButton && !showExit) {
            binding.negativeButton.setVisibility(View.GONE);
        }
    }

    /**
     * A plain field that is not kept in the arguments, so it has to be set again on any new
     * instance; clicks with no listener still dismiss.
     */
    public void setListener(ForceUpdateListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ActionDialogBinding.inflate(inflater);
        return binding.getRoot();
    }
}
