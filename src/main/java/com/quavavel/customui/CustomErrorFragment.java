/*
 * Builds an alert dialog with a title, an optional message and one to three buttons chosen by an
 * action type. Button clicks go to a callback supplied by the caller. newInstance copies the
 * settings straight onto fields, and onCreateDialog reads them when the dialog is built.
 */
package com.quavavel.customui;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.app.core.DimenIds2;

public class CustomErrorFragment extends DialogFragment {

    public static CustomErrorFragment newInstance(Activity activity, String title, String message, ACTION_TYPE actionType, DialogButtonCallback callback, Bundle args, boolean isCancellable) {
        final CustomErrorFragment fragment = new CustomErrorFragment();
        fragment.title = title;
        fragment.message = message;
        fragment.actionType = actionType;
        fragment.callback = callback;
        if (args != null) {
            // Each label comes from args, with a string resource used when the key is missing.
            // When args is null, all three labels stay null.
            fragment.neutralLabel = args.getString("labelNeutral",activity.getString(DimenIds2.label_neutral));
            fragment.negativeLabel = args.getString("labelNegative",activity.getString(DimenIds2.label_negative));
            fragment.positiveLabel = args.getString("labelPositive",activity.getString(DimenIds2.label_positive));
        }
        // Decides whether the dialog can be dismissed without pressing a button.
        fragment.setCancelable(isCancellable);
        return fragment;
    }

    private String title;
    private String message;

    private String neutralLabel;
    private String negativeLabel;
    private String positiveLabel;

    private ACTION_TYPE actionType;

    private DialogButtonCallback callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(this.title);
        // With a null message the dialog shows only its title.
        if (message != null)
            builder.setMessage(this.message);
        // A null action type gives a dialog with no buttons.
        if (actionType != null) {
            switch (actionType) {
                // There is no break between the cases, so each case also adds the buttons of the
                // cases below it. POSITIVE_NEGATIVE_NEUTRAL adds neutral, negative and positive;
                // POSITIVE_NEGATIVE adds negative and positive; POSITIVE adds positive only.
                case POSITIVE_NEGATIVE_NEUTRAL:
                    builder.setNeutralButton(neutralLabel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Each listener forwards its click to the callback, so callback must
                            // be set whenever actionType is not null.
                            callback.onNeutral(dialog);
                        }
                    });
                case POSITIVE_NEGATIVE:
                    builder.setNegativeButton(negativeLabel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.onNegative(dialog);
                        }
                    });
                case POSITIVE:
                    builder.setPositiveButton(positiveLabel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.onPositive(dialog);
                        }
                    });
                    break;
            }
        }
        return builder.create();
    }

    public enum ACTION_TYPE {
        POSITIVE, POSITIVE_NEGATIVE, POSITIVE_NEGATIVE_NEUTRAL
    }

    /**
     * Only onPositive is abstract. onNegative and onNeutral do nothing unless a subclass overrides
     * them.
     */
    public abstract static class DialogButtonCallback {

        public DialogButtonCallback() {
        }

        public abstract void onPositive(DialogInterface dialog);

        public void onNegative(DialogInterface dialog) {

        }

        public void onNeutral(DialogInterface dialog) {

        }
    }
}
