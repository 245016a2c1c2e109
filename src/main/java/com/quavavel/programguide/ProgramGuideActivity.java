/*
 * Shows a date picker and a focusable list of scheduled programs, acting as the view side of a
 * presenter pair. setupViews creates the presenter, which registers itself back through
 * setPresenter, and then asks it for the dates. The presenter's callbacks arrive in showDates,
 * showPrograms, clearPrograms and the loading and error methods. showDates fills the spinner and
 * requests the first date's programs; later spinner selections request the chosen date's programs.
 * Each program request carries the device name and id plus a date, and clicking a row opens a
 * detail dialog fragment.
 */
package com.quavavel.programguide;

import guide.ProgramGuideAdapter;
import guide.ProgramGuideDetailFragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.binding.ActivityProgramGuideBinding;

import guide.ProgramGuideClickListener;
import guide.ProgramGuideItem;

import com.app.core.BaseActivity;
import com.app.core.DrawableIds;
import com.app.core.LayoutIds;
import com.app.core.Navigator;
import com.app.core.StringIds;
import com.quavavel.data.model.request.GuideRequestWrapper;
import com.quavavel.data.model.response.ProgramGuideWrapper;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;

import util.NetworkUtils;
import util.TimeUtils;

import java.util.ArrayList;

import util.DeviceInfoUtils;
import util.DialogHelper;

public class ProgramGuideActivity extends BaseActivity implements ProgramGuideView, ProgramGuideClickListener {

    private ProgramGuidePresenter presenter;
    /**
     * Only the spinner listener in showDates reads this, and the listener clears it on its first
     * call.
     */
    private boolean isInitialSelection = true;
    /**
     * Holds the second argument of showDates, which the presenter fills from the response's
     * getUtcOffset. buildProgramRequest passes it to TimeUtils.formatRequestDate, and it stays
     * empty until dates arrive.
     */
    private String selectedDate = "";

    ActivityProgramGuideBinding binding;
    ProgramGuideAdapter adapter;

    private static void onNoDataRetry(View v) {

    }

    private static void onErrorRetry(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ActivityProgramGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is a static field, so it is set again on each resume rather than once in onCreate.
        FirebaseEventConstant.categoryLive = "Program_Guide";
    }

    @Override
    public void showDates(ArrayList<ProgramGuideWrapper.ProgramGuideDate> programGuideDates, String selectedDate) {

        this.selectedDate = selectedDate;
        ArrayList<String> dates = new ArrayList<>();
        // Spinner position i shows programGuideDates[i], so the listener below can use its
        // position to index the same list.
        for (int position = 0; position < programGuideDates.size(); position++) {
            dates.add(TimeUtils.formatDate(programGuideDates.get(position).getDate(),
                    "yyyy-MM-dd", "dd MMM, yyyy"));
        }
        ArrayAdapter<String> dateAdapter = new ArrayAdapter<String>(this, LayoutIds.spinnerItem, dates);
        dateAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
        binding.countrySpinner.setAdapter(dateAdapter);
        binding.countrySpinner.setFocusable(true);
        binding.countrySpinner.setFocusableInTouchMode(true);
        // The first date loads without a new loader because loadDates already showed one. The
        // dates callback leaves that loader up until the program callback hides it. An empty date
        // list throws here.
        presenter.loadPrograms(buildProgramRequest(programGuideDates.get(0).getDate()), false);
        binding.countrySpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        AnalyticsTracker.getInstance(ProgramGuideActivity.this).logScreenEvent("Date_Popup",
                                "Program_Guide", FirebaseEventConstant.EventAction.Selected.name());

                        // The spinner fires once on setup; only later selections reload the guide
                        if (!isInitialSelection) {
                            if (NetworkUtils.isNetworkAvailable(ProgramGuideActivity.this))
                                presenter.loadPrograms(buildProgramRequest(programGuideDates.get(position).getDate()), true);
                            else
                                showErrorDialog();
                        }
                        // This runs after the check, so the first call only clears the flag and
                        // later calls reload.
                        isInitialSelection = false;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
    }

    private void setupViews() {
        // The constructor calls setPresenter(this), so the presenter field is assigned here and
        // the returned reference need not be kept.
        new ProgramGuidePresenterImpl(this);

        // With no network the dates are never requested, and only the error dialog shows.
        if (NetworkUtils.isNetworkAvailable(this))
            presenter.loadDates();
        else
            showErrorDialog();

        binding.cancelButton.clearFocus();

        // clearPrograms and showPrograms both use adapter, so it must exist before any presenter
        // callback runs.
        adapter = new ProgramGuideAdapter(new ArrayList<ProgramGuideItem>());
        adapter.setClickListener(this);
        DividerItemDecoration divider = new DividerItemDecoration(binding.itemList.getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getDrawable(DrawableIds.listDivider));
        binding.itemList.addItemDecoration(divider);
        binding.itemList.setAdapter(adapter);

        binding.cancelButton.setOnClickListener(view -> onCloseClicked(view));
        binding.countrySpinner.setOnFocusChangeListener((view, hasFocus) -> onDateSpinnerFocusChanged(view, hasFocus));
    }

    private void onCloseClicked(View view) {
        // Logs the close of this screen and the open of the live screen, then navigates home.
        AnalyticsTracker.getInstance(ProgramGuideActivity.this).logScreenEvent("Program_Guide", "Program_Guide", FirebaseEventConstant.EventAction.Close.name());
        AnalyticsTracker.getInstance(ProgramGuideActivity.this).logScreenEvent("Watch_Shop_LC_Live", "Program_Guide", FirebaseEventConstant.EventAction.Open.name());

        Navigator.openHome(this);
    }

    private void onDateSpinnerFocusChanged(View view, boolean hasFocus) {
        // Reads the view's current focus rather than the hasFocus argument to pick the focused or
        // default background.
        if (view.hasFocus()) {
            binding.countrySpinner.setBackground(AppCompatResources.getDrawable(this, DrawableIds.spinnerFocused));
        } else {

            binding.countrySpinner.setBackground(AppCompatResources.getDrawable(this, DrawableIds.spinnerDefault));
        }
    }

    private void focusFirstProgram() {
        // This is null when the list has no laid-out child yet, for example when the delayed call
        // runs before layout.
        if (binding.itemList.getChildAt(0) != null) {
            binding.itemList.getChildAt(0).requestFocus();
        }
    }

    private GuideRequestWrapper buildProgramRequest(String date) {

        GuideRequestWrapper request = new GuideRequestWrapper();
        // GuideDevice and GuideRequest are inner classes, so they must be created through the
        // outer request instance.
        GuideRequestWrapper.GuideDevice device = request.new GuideDevice();
        device.setDevice(DeviceInfoUtils.getDeviceName());
        device.setDeviceType("AndroidTV");
        device.setUuid(DeviceInfoUtils.getDeviceId());

        GuideRequestWrapper.GuideRequest guideRequest = request.new GuideRequest();
        // The request date comes from both the stored selectedDate value and the chosen date, and
        // guideRequest itself is also passed in.
        guideRequest.setDate(TimeUtils.formatRequestDate(selectedDate, date, guideRequest));
        guideRequest.setRequest(device);
        request.setGuideRequest(guideRequest);

        return request;
    }

    @Override
    public void showPrograms(ArrayList<ProgramGuideItem> programGuideList) {
        if (!programGuideList.isEmpty()) {
            binding.hintText.setVisibility(View.INVISIBLE);
            binding.containerLayout.setVisibility(View.VISIBLE);
            adapter.setItems(programGuideList);
            // Scrolling to the top makes child 0 the first item. Children appear only on a later
            // layout pass, so focus is requested after a 100 ms delay.
            binding.itemList.scrollToPosition(0);
            binding.itemList.clearFocus();
            new Handler(Looper.getMainLooper()).postDelayed((this::focusFirstProgram), 100);
        } else {
            // An empty result hides the list, shows the hint and opens a message dialog.
            binding.hintText.setVisibility(View.VISIBLE);
            binding.containerLayout.setVisibility(View.INVISIBLE);
            showMessageDialog(getString(StringIds.dialogTitle), getString(StringIds.dialogMessage),
                    v -> onNoDataRetry(v), true);
        }
    }

    @Override
    public void hideLoading() {
        DialogHelper.getInstance().dismiss();
    }

    @Override
    public void clearPrograms(boolean b) {
        adapter.clear();
        binding.containerLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLoading() {
        DialogHelper.getInstance().show(this, StringIds.loadingMessage);
    }

    @Override
    public void showError(String message) {
        dismissErrorDialog();
        showMessageDialog(getString(StringIds.dialogTitle),
                message,
                v -> onErrorRetry(v), true);
    }

    @Override
    public void onFailure() {
        dismissErrorDialog();
        showErrorDialog();
    }

    @Override
    public void setPresenter(ProgramGuidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This is logged after super.onBackPressed and is the same close event that the close
        // button logs.
        AnalyticsTracker.getInstance(ProgramGuideActivity.this).logScreenEvent("Program_Guide", "Program_Guide", FirebaseEventConstant.EventAction.Close.name());
    }

    @Override
    public void showProgramDetail(ProgramGuideItem item) {

        ProgramGuideDetailFragment fragment = new ProgramGuideDetailFragment();

        Bundle args = new Bundle();
        args.putString("PRO_GUIDE_des", item.getDescription());
        args.putString("PRO_GUIDE_title", item.getTitle());
        // The formatted time always gets a fixed " CST" suffix.
        args.putString("PRO_GUIDE_time", TimeUtils.formatTime(item.getTime()) + " CST");

        fragment.setArguments(args);
        fragment.show(getSupportFragmentManager(), "");
    }
}
