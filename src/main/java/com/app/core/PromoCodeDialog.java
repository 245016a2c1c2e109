/*
 * Full-screen dialog that hosts a promo-code keyboard and passes the entered code to a
 * PromoCodeListener. onCreateView inflates the binding, makes this fragment the keyboard's
 * listener and keeps the fragment arguments for analytics. On entry, the code goes to the
 * listener, is added to those arguments and logged as selected, and the dialog dismisses. Closing
 * it without an entry logs a close event from onDestroyView instead.
 */
package com.app.core;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;

import app.binding.PopupPromoCodeBinding;

public class PromoCodeDialog extends DialogFragment implements PromoCodeKeyboard.PromoCodeListener {

    private PopupPromoCodeBinding binding;
    private PromoCodeListener promoListener;
    /**
     * Set before the selection is logged, so onDestroyView can tell a submit from a close.
     */
    private boolean codeSubmitted;
    private Bundle analyticsArgs;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applied in onStart, once the dialog's window exists, so the dialog fills the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before content is added, which is why it runs here and not in
        // onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorIds.colorSlot07)));
        return dialog;
    }

    public void setPromoListener(PromoCodeListener promoListener) {
        this.promoListener = promoListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PopupPromoCodeBinding.inflate(inflater);
        binding.keyboard.setPromoCodeListener(this);
        analyticsArgs = getArguments();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (getContext() != null && !codeSubmitted) {
            AnalyticsTracker.getInstance(getContext()).logScreenEvent("Promo_Code_Keyboard", "Checkout", FirebaseEventConstant.EventAction.Close.name());
        }
        super.onDestroyView();
        // The keyboard drops its reference to this fragment once the view is gone.
        clearPromoListener();
    }

    private void clearPromoListener() {
        binding.keyboard.setPromoCodeListener(null);
    }

    @Override
    public void onPromoCodeEntered(String promoCode) {
        if (promoListener != null) {
            codeSubmitted = true;
            promoListener.onPromoCodeSelected(promoCode);
            // analyticsArgs comes from getArguments(), so the fragment needs arguments whenever a
            // listener is set.
            analyticsArgs.putString(FirebaseEventConstant.promoCodeParam, promoCode);
            AnalyticsTracker.getInstance(getContext()).logEvent("Promo_Code", analyticsArgs, FirebaseEventConstant.EventAction.Selected.name());
        }
        // Dismisses even without a listener; in that case codeSubmitted stays false and the close
        // is logged.
        dismiss();
    }

    public interface PromoCodeListener {
        void onPromoCodeSelected(String promoCode);
    }
}
