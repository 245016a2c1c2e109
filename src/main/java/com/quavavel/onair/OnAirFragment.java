/*
 * Shows one of two product lists, chosen by the is_roa argument: true loads page 0 through
 * loadPage, false loads by parameters with link set to tlv. onCreateView builds the presenter,
 * which registers itself through setPresenter, and setupAdapter then starts the load. The
 * presenter answers through showItems, showError or onFailure. After items arrive, focus moves to
 * the first row after 100 ms, and a result with a single item clicks that row and finishes the
 * activity. Each navigation away first sets navigatedAway on the host, so the fragment must be
 * attached to a RecentOnAirActivity.
 */
package com.quavavel.onair;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.core.BaseActivity;
import com.app.core.BaseFragment;
import com.app.core.LayoutIds;
import com.app.core.Navigator;
import com.app.core.StringIds;
import com.app.core.ViewIds;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;

import app.binding.FragmentRecentlyOnAirBinding;
import app.catalog.model.ProductEntry;
import util.DialogHelper;
import util.PreferenceManager;
import util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OnAirFragment extends BaseFragment implements OnAirView, OnAirAdapter.OnItemClickListener {
    OnAirPresenter presenter;


    private FragmentRecentlyOnAirBinding binding;
    private OnAirAdapter adapter;
    /**
     * Given to the adapter at construction. showItems later points this field at the presenter's
     * new list, while the adapter copies that list into the original one.
     */
    private ArrayList<ProductEntry> items = new ArrayList<>();
    /**
     * Main-thread handler created in onCreateView. showItems posts to it, so it must exist before
     * any result arrives.
     */
    private Handler handler;
    private Runnable focusRunnable;
    private boolean isRoa;
    /**
     * Screen name sent with every analytics event from this fragment, set in onCreateView from
     * isRoa.
     */
    private String eventScreen="";



    private void setClickListeners() {

        binding.registerButton.setOnClickListener(this::onWatchShopClick);
        binding.loginButton.setOnClickListener(this::onOpenClick);
    }


    /**
     * Gives initial key focus to the list rather than to either button.
     */
    private void setupFocus() {
        binding.loginButton.clearFocus();
        binding.registerButton.clearFocus();

        binding.recyclerView.setFocusable(true);
        binding.recyclerView.setFocusableInTouchMode(true);
        binding.recyclerView.requestFocus();


        setClickListeners();
    }

    /**
     * Opens the home screen and finishes this activity, so back does not return here.
     */
    private void onWatchShopClick(View view) {

        AnalyticsTracker.getInstance(getActivity()).logScreenEvent("Watch_Shop_LC_Live", eventScreen, FirebaseEventConstant.EventAction.Selected.name());
        ((RecentOnAirActivity) getActivity()).navigatedAway=true;
        Navigator.openHome(binding.getRoot().getContext());
        getActivity().finish();
    }

    private void onOpenClick(View view) {
        AnalyticsTracker.getInstance(getActivity()).logScreenEvent(isRoa?"Today's_Leading_Value":"Recently_On_Air", eventScreen, FirebaseEventConstant.EventAction.Open.name());
        ((RecentOnAirActivity) getActivity()).navigatedAway=true;

        // Starts another instance of this activity showing the other list. is_roa is flipped, and
        // Source names the list being left, which the new instance logs when it closes.
        final Intent intent = new Intent(getActivity(), RecentOnAirActivity.class);
        intent.putExtra("Source", isRoa?FirebaseEventConstant.Source.Today_Leading_Value:FirebaseEventConstant.Source.Recently_On_Air);
        intent.putExtra("is_roa", !isRoa);
        binding.getRoot().getContext().startActivity(intent);
    }


    private void requestFirstItemFocus(){

        if (binding.recyclerView.getChildAt(0) != null) {
            binding.recyclerView.getChildAt(0).requestFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // categoryLive is static and shared, so whichever screen resumed last decides its value.
        if(isRoa){
            FirebaseEventConstant.categoryLive= "Recently_On_Air";
        }
        else{
            FirebaseEventConstant.categoryLive="Today_Leading_Value";
        }
    }

    private void focusFirstItem() {

        // getChildAt(0) is the first attached row, which after scrollToPosition(0) in showItems is
        // item 0. It is null when no row has been laid out yet.
        if (binding.recyclerView.getChildAt(0) != null) {

            binding.recyclerView.clearFocus();
            binding.recyclerView.getChildAt(0).requestFocus();

            // A single result is opened right away
            if(items.size() == 1) {
                binding.recyclerView.getChildAt(0).performClick();
                getActivity().finish();
            }
        }
    }

    /**
     * Dismissing and then pressing back closes this screen after any load error or failure.
     */
    private void onErrorDialogOk(Dialog dialog, View v) {
        dialog.dismiss();
        getActivity().onBackPressed();
    }

    private void setupAdapter() {
        adapter = new OnAirAdapter(items, getActivity(), this);
        binding.recyclerView.setAdapter(adapter);

        // Offline, the labels are still set, but no load starts and the activity shows its error
        // dialog instead.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (isRoa) {
                binding.loginButton.setText(getString(StringIds.todayLeadingValue));
                binding.titleView.setText(getString(StringIds.recentlyOnAir));

                // The ROA list is fetched by page number, starting at page 0, from the base URL
                // stored in preferences.
                presenter.loadPage(PreferenceManager.getInstance(getActivity()).getString("dynamic_base_url"), 0);

            } else {
                binding.loginButton.setText(getString(StringIds.recentlyOnAir));
                binding.titleView.setText(getString(StringIds.todayLeadingValue));


                // The TLV list is fetched with query parameters, and page is sent as the string
                // "0".
                final Map<String, String> params = new HashMap<>();
                params.put("link", "tlv");
                params.put("page", String.valueOf(0));

                presenter.loadWithParams(PreferenceManager.getInstance(getActivity()).getString("dynamic_base_url"), params);

            }
        } else {

            if (isRoa) {
                binding.loginButton.setText(getString(StringIds.todayLeadingValue));
                binding.titleView.setText(getString(StringIds.recentlyOnAir));
            } else {
                binding.loginButton.setText(getString(StringIds.recentlyOnAir));
                binding.titleView.setText(getString(StringIds.todayLeadingValue));
            }

            if (getActivity() != null) {
                BaseActivity activity = (BaseActivity) getActivity();
                if (activity != null) {
                    activity.showErrorDialogIfInitialized();
                }
            }
        }

    }

    /**
     * Called by the activity on restart. isAdded keeps it from touching the binding while the
     * fragment is detached.
     */
    void refreshUserName() {
        if (isAdded()) {
            binding.indicator.refreshUserName();
        }
    }

    @Override
    public void hideLoading() {
        DialogHelper.getInstance().dismiss();
    }

    @Override
    public void showLoading() {
        DialogHelper.getInstance().show(getActivity(), StringIds.loading);
    }

    @Override
    public void setPresenter(OnAirPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String message) {
        DialogHelper.getInstance().dismiss();

        showErrorDialog(message);

        // An empty list is hidden, and key focus goes to the register button.
        if(items !=null && items.size()<=0)
            binding.recyclerView.setVisibility(View.GONE);

        binding.registerButton.requestFocus();
    }

    @Override
    public void onFailure() {
        DialogHelper.getInstance().dismiss();
        showErrorDialog(getString(StringIds.failureMessage));
    }

    @Override
    public void showItems(ArrayList<ProductEntry> items) {

        // Keeps the presenter's list so focusFirstItem can check its size.
        this.items = items;
        adapter.setItems(items);

        if(!NetworkUtils.isEmpty(this.items)) {

            binding.messageView.setVisibility(View.INVISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            // For 3 items the footer reads "3 Items". An empty result clears it.
            binding.footerView.setText(this.items.size() + " Items");

            binding.recyclerView.scrollToPosition(0);

            // The delay lets the RecyclerView lay out rows so getChildAt(0) can return one.
            // onDestroyView removes this posted callback.
            handler.postDelayed(this::focusFirstItem, 100);
        } else {

            binding.messageView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.INVISIBLE);

            binding.footerView.setText("");
        }
    }


    public void showErrorDialog(String msg) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(LayoutIds.dialogError);

        final Button btnOk = dialog.findViewById(ViewIds.dialogOkButton);
        final TextView tvError = dialog.findViewById(ViewIds.dialogMessage);

        tvError.setText(msg);
        btnOk.requestFocus();

        // Not cancelable, so only OK dismisses it, and OK also leaves the screen.
        dialog.setCancelable(false);
        btnOk.setOnClickListener(v -> onErrorDialogOk(dialog, v));

        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    //region ////////////////////////////////// Adapter Callbacks//////////////////////////////////////


    @Override
    public void onItemClick(ProductEntry item) {


        // Offline clicks show the activity's error dialog and do not navigate.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {

            // A click can arrive after the fragment has been detached, or on a row with no product.
            if (!isAdded()  || getActivity() == null || item.getProductInfo() == null)
                return;

            AnalyticsTracker.getInstance(getActivity()).logScreenEvent(isRoa?"ROA_Item":"TLV_Item", eventScreen, FirebaseEventConstant.EventAction.Selected.name());
            ((RecentOnAirActivity) getActivity()).navigatedAway=true;
            // Opens the product detail by SKU and name, tagging the source as an ROA or TLV
            // product.
            Navigator.openItemDetail(getActivity(), item.getProductInfo().getSku(), item.getProductInfo().getName(), isRoa?FirebaseEventConstant.Source.ROA_Product:FirebaseEventConstant.Source.TLV_Product , "false", null);
        }
        else {

            if (getActivity() != null) {
                BaseActivity activity = (BaseActivity) getActivity();
                if (activity != null) {
                    activity.showErrorDialog();
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecentlyOnAirBinding.inflate(inflater, container, false);

        // The presenter calls setPresenter on this fragment, so presenter is set before
        // setupAdapter uses it.
        new OnAirPresenterImpl(this);

        if(getArguments() != null){
            // Without arguments isRoa stays false, and the TLV list loads.
            isRoa=getArguments().getBoolean("is_roa");
        }
        eventScreen = isRoa? "Recently_On_Air":"Today_Leading_Value";



        setupFocus();
        setupAdapter();

        // showItems posts to this handler, so a result must not arrive before this line runs.
        handler = new Handler(Looper.getMainLooper());
        focusRunnable = this::requestFirstItemFocus;


        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Removes only focusRunnable. The first-item focus posted by showItems is cleared in
        // onDestroyView.
        if(handler != null && focusRunnable != null)
            handler.removeCallbacks(focusRunnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A first-item focus still pending would click and finish without an activity.
        handler.removeCallbacksAndMessages(null);
    }
}
