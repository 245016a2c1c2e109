/*
 * Shows a full-screen, non-cancelable dialog with three buttons. It logs an Open event for
 * "No_Auction_Available" when its view is created. Each button logs a Close event for that screen,
 * then a button-specific event, then dismisses, opens another screen and finishes the host
 * activity. Leaving the dialog is possible only through these buttons.
 */
package app.detail;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.app.core.ColorIds;
import com.app.core.Navigator;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;

import app.binding.ThreeButtonBinding;

public class NoAuctionDialogFragment extends DialogFragment {
    private ThreeButtonBinding binding;

    /**
     * thirdButton, the "Watch_Shop_LC_Live" action, receives the initial focus.
     */
    private void requestDefaultFocus() {
        binding.thirdButton.requestFocus();
    }

    /**
     * The events are logged before dismiss. Finishing the activity after navigating removes this
     * screen from the back stack, so Back from home does not return here.
     */
    private void onWatchLiveClicked(View view) {
        AnalyticsTracker.getInstance(getActivity()).logScreenEvent(
                "No_Auction_Available",
                "No Auction Available",
                FirebaseEventConstant.EventAction.Close.name()
        );
        AnalyticsTracker.getInstance(getActivity()).logScreenEvent(
                "Watch_Shop_LC_Live",
                "No Auction Available",
                FirebaseEventConstant.EventAction.Selected.name()
        );

        dismiss();
        Navigator.openHome(getActivity());
        getActivity().finish();
    }

    /**
     * The Close event is logged first, then "Recently_On_Air_Clicked" with the Clicked action. The
     * next screen is opened with LiveProduct as its source.
     */
    private void onRecentlyOnAirClicked(View view) {
        AnalyticsTracker.getInstance(getActivity()).logScreenEvent(
                "No_Auction_Available",
                "No Auction Available",
                FirebaseEventConstant.EventAction.Close.name()
        );
        AnalyticsTracker.getInstance(getActivity()).logScreenEvent(
                "Recently_On_Air_Clicked",
                "No Auction Available",
                FirebaseEventConstant.EventAction.Clicked.name()
        );

        dismiss();
        Navigator.openRecentOnAir(getActivity(), FirebaseEventConstant.Source.LiveProduct);
        getActivity().finish();
    }

    /**
     * Follows the same order, but the second event uses the Selected action, as the watch-live
     * button does.
     */
    private void onLeadingValueClicked(View view) {
        AnalyticsTracker.getInstance(getActivity()).logScreenEvent(
                "No_Auction_Available",
                "No Auction Available",
                FirebaseEventConstant.EventAction.Close.name()
        );
        AnalyticsTracker.getInstance(getActivity()).logScreenEvent(
                "Today's_Leading_Value_Clicked",
                "No Auction Available",
                FirebaseEventConstant.EventAction.Selected.name()
        );

        dismiss();
        Navigator.openTodaysLeadingValue(getActivity(), FirebaseEventConstant.Source.LiveProduct);
        getActivity().finish();
    }

    /**
     * The focus request is posted so that it runs after the view is attached.
     */
    private void postFocusRequest() {
        new Handler(Looper.getMainLooper()).post(this::requestDefaultFocus);
    }

    /**
     * thirdButton is wired to the live-home action, firstButton to recently-on-air and
     * secondButton to leading value.
     */
    private void setupClickListeners() {
        binding.thirdButton.setOnClickListener(this::onWatchLiveClicked);
        binding.firstButton.setOnClickListener(this::onRecentlyOnAirClicked);
        binding.secondButton.setOnClickListener(this::onLeadingValueClicked);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            // Back and outside touches no longer dismiss the dialog, so each exit goes through a
            // button handler and its logging.
            dialog.setCancelable(false);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorIds.colorSlot07)));

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ThreeButtonBinding.inflate(inflater);
        setupClickListeners();
        postFocusRequest();

        // The Open event is logged every time the view is created, not just once per fragment.
        AnalyticsTracker.getInstance(getActivity()).logScreenEvent(
                "No_Auction_Available",
                "No Auction Available",
                FirebaseEventConstant.EventAction.Open.name()
        );

        return binding.getRoot();
    }
}
