package com.app.core;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import app.binding.PopupStoreCreditBinding;

import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;

/**
 * Allow user to enter a store credit amount as discount towards placing the current order
 */
public class StoreCreditDialogFragment extends DialogFragment implements StoreCreditKeyboard.StoreCreditListener {

    /**
     * Receives the amount of credits entered.
     */
    private CreditAppliedListener listener;

    /**
     * Whether the credits were applied before the dialog was closed
     */
    private boolean creditApplied;

    /**
     * Bindings object.
     */
    private PopupStoreCreditBinding binding;

    /**
     * Fragment arguments, reused as the analytics parameters
     */
    private Bundle analyticsBundle;

    /**
     * Makes the dialog fill the parent
     */
    @Override
    public void onStart() {
        super.onStart();
        var dialog = getDialog();

        if (dialog != null) {
            // Window is resized after the base call so the dialog fills the screen both ways.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Title feature must be requested before the dialog content is set, which happens later.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorIds.colorSlot07)));
        return dialog;
    }

    /**
     * Sets a CreditAppliedListener to dispatch the entered credits to
     */
    public void setListener(CreditAppliedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = PopupStoreCreditBinding.inflate(inflater);

        binding.keyboard.setApplyButtonClickListener(this);

        // The arguments bundle is kept and later written to, so the apply event carries its values
        // plus the credit amount.
        analyticsBundle = getArguments();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {

        // Close is logged only when no credits were applied, so an apply is not counted twice.
        if ((getContext() != null) && (!creditApplied)) {

            AnalyticsTracker.getInstance(getContext()).logScreenEvent("Store_Credit_Keyboard", "Checkout", FirebaseEventConstant.EventAction.Close.name());
        }
        super.onDestroyView();
    }

    /**
     * @param creditValue the entered credit amount, or null when nothing was entered
     *                    User wants to apply Store credits
     */
    @Override
    public void onApply(String creditValue) {

        if (listener != null) {
            // Flag is set before dispatch so the close log in onDestroyView is skipped.
            creditApplied = true;

            listener.onCreditApplied(creditValue);

            // creditValue may be null when nothing was entered and is stored as such.
            analyticsBundle.putString(FirebaseEventConstant.storeCreditParam, creditValue);

            /* Analytics */

            AnalyticsTracker.getInstance(getContext()).logEvent("Store_Credit", analyticsBundle, FirebaseEventConstant.EventAction.Selected.name());
        }

        // Dialog is dismissed on every apply, even without a listener.
        dismiss();
    }

    /**
     * Delivers the string value of credits entered by the user.
     */
    public interface CreditAppliedListener {

        /**
         * @param value the entered credit string
         *              User wants to apply Store credits
         */
        void onCreditApplied(String value);
    }
}
