/*
 * Drives a TV help screen where focusing one of the tab views shows its HTML-formatted text in a
 * scroll pane, or for closed captions reveals a settings container instead, and lifts the focused
 * view. The title text's tag records which entry was shown last. When the pane itself gains focus,
 * that tag picks the view the left key returns to, while the pane's scroll thumb or the title
 * colors mark its focus. The caption switch and two language radios persist their state under
 * "STATUS_CC" and "CC_LANGUAGE", and onCreate restores it. Most selections, toggles, opens and
 * closes are logged through AnalyticsTracker.
 */
package com.quavavel.help;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ScrollFormBinding;
import com.app.core.BaseActivity;
import com.app.core.ColorIds;
import com.app.core.DimenIds2;
import com.app.core.LayoutIds;
import com.app.core.Navigator;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;
import com.quavavel.util.FirebaseEventConstant.EventAction;

import util.PreferenceManager;

/**
 * Implements OnFocusChangeListener itself, so one handler, onFocusChange, serves all seven views
 * registered in bindClickListeners.
 */
public class HelpActivity extends BaseActivity implements View.OnFocusChangeListener {

    /**
     * Set in onCreate before any helper runs; every method here dereferences it, so none may be
     * called earlier.
     */
    private ScrollFormBinding binding;
    /**
     * Both default to empty, so a format call made before assignment inserts empty text;
     * platformName is assigned near the end of onCreate.
     */
    private String helplineNumber = "";
    private String platformName = "";

    /**
     * Touches only the radio group's direct children; enableCcControls below is the same loop with
     * true.
     */
    private void disableCcControls() {
        for (int i = 0; i < binding.radioGroup.getChildCount(); i++) {
            binding.radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    private void enableCcControls() {
        for (int i = 0; i < binding.radioGroup.getChildCount(); i++) {
            binding.radioGroup.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * Restores caption state from preferences. The listener is attached before the final
     * setChecked, so that call runs updateCcState (styling, analytics and a radio click) whenever
     * the stored value differs from the switch's current state; if they match, no callback fires.
     */
    private void setupCcSettings() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.toggleSwitch.setOnCheckedChangeListener(createCcCheckedListener());

        boolean ccEnabled = PreferenceManager.getInstance(this).getBoolean("STATUS_CC");
        String ccLanguage = PreferenceManager.getInstance(this).getString("CC_LANGUAGE");

        if (ccEnabled) {
            enableCcControls();
            // With captions on, the stored code checks the matching radio; any other code leaves
            // both unchecked, which updateCcState later treats as English.
            binding.firstRadio.setChecked(ccLanguage.equalsIgnoreCase("en"));
            binding.secondRadio.setChecked(ccLanguage.equalsIgnoreCase("es"));
        } else {
            disableCcControls();
            // While captions are off, the stored language is reset to "en", so a later enable
            // starts from English.
            PreferenceManager.getInstance(this).putString("CC_LANGUAGE", "en");
        }
        binding.toggleSwitch.setChecked(ccEnabled);

        // Posting defers the focus request until onCreate has returned, so platformName is already
        // set when a focus callback formats text with it.
        Handler handler = new Handler(Looper.myLooper());
        handler.post(this::requestInitialFocus);

        // The pane's own focus listener is separate from the tab handler; it styles the pane and
        // fixes its left-key target.
        binding.scrollView.setOnFocusChangeListener(this::onPaneFocusChanged);
    }

    private void requestInitialFocus() {
        binding.amountText.requestFocus();
    }

    private void onPaneFocusChanged(View v, boolean hasFocus) {
        // setVerticalScrollbarThumbDrawable exists only from API 29 (Q); older devices signal pane
        // focus by swapping the title text's background and text colors instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (hasFocus) {
                binding.scrollView.setVerticalScrollbarThumbDrawable(getResources().getDrawable(ColorIds.colorSlot03));
            } else {
                binding.scrollView.setVerticalScrollbarThumbDrawable(getResources().getDrawable(ColorIds.colorSlot06));
            }
        } else {
            if (hasFocus) {
                binding.titleText.setBackgroundColor(getResources().getColor(ColorIds.colorSlot03));
                binding.titleText.setTextColor(getResources().getColor(ColorIds.colorSlot10));
            } else {
                binding.titleText.setTextColor(getResources().getColor(ColorIds.colorSlot08));
                binding.titleText.setBackgroundColor(getResources().getColor(ColorIds.colorSlot10));
            }
        }

        // Maps the last shown tab to a view, so the left key from the pane returns to the entry
        // whose text is displayed; an unset or unmatched tag leaves the previous target in place.
        Object tag = binding.titleText.getTag();
        if (hasFocus) {
            if (help_tabs.ABOUT.equals(tag)) {
                binding.scrollView.setNextFocusLeftId(binding.amountText.getId());
            } else if (help_tabs.CUSTOMER_FEEDBACK.equals(tag)) {
                binding.scrollView.setNextFocusLeftId(binding.hintText.getId());
            } else if (help_tabs.TERMS_OF_USE.equals(tag)) {
                binding.scrollView.setNextFocusLeftId(binding.detailText.getId());
            } else if (help_tabs.RETURN_POLICY.equals(tag)) {
                binding.scrollView.setNextFocusLeftId(binding.noteText.getId());
            } else if (help_tabs.CC.equals(tag)) {
                binding.scrollView.setNextFocusLeftId(binding.statusText.getId());
            } else if (help_tabs.PROGRAM_GUIDE.equals(tag)) {
                binding.scrollView.setNextFocusLeftId(binding.acceptButton.getId());
            } else if (help_tabs.WATCH_SHOP_LC.equals(tag)) {
                binding.scrollView.setNextFocusLeftId(binding.cancelButton.getId());
            }
        }
    }

    /**
     * Thin adapter so the switch listener reuses updateCcState.
     */
    private void onCcToggled(CompoundButton buttonView, boolean isChecked) {
        updateCcState(isChecked);
    }

    /**
     * Also reached through performClick from updateCcState, so enabling captions logs a language
     * selection again. The checked radio gets the slot03 tint and the other radio slot02, and the
     * choice is stored as "en".
     */
    private void selectEnglish(View view) {
        AnalyticsTracker.getInstance(this)
                        .logScreenEvent("CC_English", "Help", EventAction.Selected.name());
        binding.firstRadio.setTextColor(getResources().getColor(ColorIds.colorSlot01));
        binding.secondRadio.setTextColor(getResources().getColor(ColorIds.colorSlot01));
        binding.firstRadio.setChecked(true);
        binding.firstRadio.setButtonTintList(ColorStateList.valueOf(getResources().getColor(ColorIds.colorSlot03)));
        binding.secondRadio.setButtonTintList(ColorStateList.valueOf(getResources().getColor(ColorIds.colorSlot02)));
        PreferenceManager.getInstance(this).putString("CC_LANGUAGE", "en");
    }

    /**
     * Mirror of selectEnglish with the roles of the two radios swapped, storing "es".
     */
    private void selectSpanish(View view) {
        AnalyticsTracker.getInstance(this)
                        .logScreenEvent("CC_Spanish", "Help", EventAction.Selected.name());
        binding.firstRadio.setTextColor(getResources().getColor(ColorIds.colorSlot01));
        binding.secondRadio.setTextColor(getResources().getColor(ColorIds.colorSlot01));
        binding.secondRadio.setChecked(true);
        binding.secondRadio.setButtonTintList(ColorStateList.valueOf(getResources().getColor(ColorIds.colorSlot03)));
        binding.firstRadio.setButtonTintList(ColorStateList.valueOf(getResources().getColor(ColorIds.colorSlot02)));
        PreferenceManager.getInstance(this).putString("CC_LANGUAGE", "es");
    }

    /**
     * Logs the open, then hands navigation to Navigator; this activity is not finished here.
     */
    private void openProgramGuide(View view) {
        AnalyticsTracker.getInstance(this)
                        .logScreenEvent("Program_Guide", "Program_Guide", EventAction.Open.name());
        Navigator.openProgramGuide(this);
    }

    /**
     * Logs both a close event and a live-watch selection, finishes this screen, then asks
     * Navigator for home; finish only schedules teardown, so the next call still runs with this
     * activity as context.
     */
    private void closeHelp(View view) {
        AnalyticsTracker.getInstance(this)
                        .logScreenEvent("Help", "Help", EventAction.Close.name());
        AnalyticsTracker.getInstance(this)
                        .logScreenEvent("Watch_Store_Live", "Help", EventAction.Selected.name());
        finish();
        Navigator.openHome(this);
    }

    private CompoundButton.OnCheckedChangeListener createCcCheckedListener() {
        return this::onCcToggled;
    }

    /**
     * Applies switch text and tints for the new state, then logs and persists STATUS_CC in both
     * branches. Enabling re-clicks a radio so that its click handler re-applies tints and re-saves
     * CC_LANGUAGE; disabling greys both radios' text and buttons with slot07.
     */
    private void updateCcState(boolean shouldEnable) {
        if (shouldEnable) {
            enableCcControls();
            binding.toggleSwitch.setText(DimenIds2.ccStatusOn);
            binding.toggleSwitch.setThumbTintList(ColorStateList.valueOf(getResources().getColor(ColorIds.colorSlot10)));
            binding.toggleSwitch.setTrackTintList(ColorStateList.valueOf(getResources().getColor(ColorIds.colorSlot04)));
            binding.firstRadio.setTextColor(getResources().getColor(ColorIds.colorSlot01));
            binding.secondRadio.setTextColor(getResources().getColor(ColorIds.colorSlot01));

            // Re-apply the current language selection (English when none is chosen)
            if (binding.secondRadio.isChecked()) {
                binding.secondRadio.performClick();
            } else if (binding.firstRadio.isChecked()) {
                binding.firstRadio.performClick();
            } else if (!binding.firstRadio.isChecked() && !binding.secondRadio.isChecked()) {
                binding.firstRadio.performClick();
            }
        } else {
            disableCcControls();
            binding.toggleSwitch.setText(DimenIds2.ccStatusOff);
            binding.toggleSwitch.setThumbTintList(ColorStateList.valueOf(getResources().getColor(ColorIds.colorSlot10)));
            binding.toggleSwitch.setTrackTintList(ColorStateList.valueOf(getResources().getColor(ColorIds.colorSlot09)));
            binding.firstRadio.setTextColor(getResources().getColor(ColorIds.colorSlot07));
            binding.secondRadio.setTextColor(getResources().getColor(ColorIds.colorSlot07));
            binding.firstRadio.setButtonTintList(ColorStateList.valueOf(getResources().getColor(ColorIds.colorSlot07)));
            binding.secondRadio.setButtonTintList(ColorStateList.valueOf(getResources().getColor(ColorIds.colorSlot07)));
        }

        // Runs for every toggle, including any that setupCcSettings triggers at start-up, so
        // restoring state can also log an On or Off event.
        AnalyticsTracker.getInstance(this)
                        .logScreenEvent("Closed_Captions", "Help", shouldEnable ? EventAction.On.name() : EventAction.Off.name());
        PreferenceManager.getInstance(this).putBoolean("STATUS_CC", shouldEnable);
    }

    private void bindClickListeners() {
        // All seven views share this activity's onFocusChange, whose branches match on view id.
        binding.amountText.setOnFocusChangeListener(this);
        binding.hintText.setOnFocusChangeListener(this);
        binding.detailText.setOnFocusChangeListener(this);
        binding.noteText.setOnFocusChangeListener(this);
        binding.statusText.setOnFocusChangeListener(this);
        binding.acceptButton.setOnFocusChangeListener(this);
        binding.cancelButton.setOnFocusChangeListener(this);

        // Clicks are wired separately from focus: the radios choose the caption language, and the
        // two buttons navigate away.
        binding.firstRadio.setOnClickListener(this::selectEnglish);
        binding.secondRadio.setOnClickListener(this::selectSpanish);
        binding.acceptButton.setOnClickListener(this::openProgramGuide);
        binding.cancelButton.setOnClickListener(this::closeHelp);
    }

    @Override
    public void onBackPressed() {
        // Logs the same close event as closeHelp, but without opening home.
        super.onBackPressed();
        AnalyticsTracker.getInstance(this)
                        .logScreenEvent("Help", "Help", EventAction.Close.name());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ScrollFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read once here, so a later change to the preference shows only after the activity is
        // recreated.
        helplineNumber = PreferenceManager.getInstance(this).getString("helpline_number");

        bindClickListeners();
        setupCcSettings();

        platformName = "Android TV";

        AnalyticsTracker.getInstance(this)
                        .logScreenEvent("Help", "Help", EventAction.Open.name());
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        if (hasFocus) {
            // Each branch stores its tab in the title's tag for onPaneFocusChanged, shows either
            // the scroll pane or the caption container, and lifts the focused view to translationZ
            // 8; on blur it drops back to 1.
            if (v.getId() == LayoutIds.tabAbout) {
                AnalyticsTracker.getInstance(this)
                                .logScreenEvent("About_Store", "Help", EventAction.Selected.name());

                binding.titleText.setTag(help_tabs.ABOUT);
                binding.ccContainer.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.VISIBLE);
                // The About text takes twelve positional arguments; their order must match the
                // resource's format specifiers, and the link comes from the login_via_web_url
                // preference.
                String link = PreferenceManager.getInstance(this).getString("login_via_web_url");
                binding.titleText.setText(Html.fromHtml(String.format(getString(DimenIds2.aboutText), platformName,
                        platformName, platformName, platformName, helplineNumber, link,
                        platformName, platformName, platformName, helplineNumber, platformName, helplineNumber)));
                v.setTranslationZ(8);
            } else if (v.getId() == LayoutIds.tabCustomerFeedback) {
                AnalyticsTracker.getInstance(this)
                                .logScreenEvent("Customer_Feedback", "Help", EventAction.Selected.name());

                binding.ccContainer.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.VISIBLE);
                binding.titleText.setTag(help_tabs.CUSTOMER_FEEDBACK);
                binding.titleText.setText(Html.fromHtml(String.format(getString(DimenIds2.customerFeedbackText), platformName, "tv-feedback@store.example")));
                v.setTranslationZ(8);
            } else if (v.getId() == LayoutIds.tabTermsOfUse) {
                AnalyticsTracker.getInstance(this)
                                .logScreenEvent("Terms_of_Use", "Help", EventAction.Selected.name());

                binding.titleText.setTag(help_tabs.TERMS_OF_USE);
                binding.ccContainer.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.VISIBLE);
                binding.titleText.setText(Html.fromHtml(String.format(getString(DimenIds2.termsOfUseText), platformName)));
                v.setTranslationZ(8);
            } else if (v.getId() == LayoutIds.tabReturnPolicy) {
                AnalyticsTracker.getInstance(this)
                                .logScreenEvent("Return_Policy", "Help", EventAction.Selected.name());

                binding.titleText.setTag(help_tabs.RETURN_POLICY);
                binding.ccContainer.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.VISIBLE);
                binding.titleText.setText(Html.fromHtml(getString(DimenIds2.returnPolicyText)));
                v.setTranslationZ(8);
            } else if (v.getId() == LayoutIds.tabClosedCaptions) {
                AnalyticsTracker.getInstance(this)
                                .logScreenEvent("Closed_Captions", "Help", EventAction.Selected.name());

                // Hides the scroll pane and leaves the title text unchanged; a GONE pane cannot
                // take focus while the caption settings are shown.
                binding.titleText.setTag(help_tabs.CC);
                binding.ccContainer.setVisibility(View.VISIBLE);
                binding.scrollView.setVisibility(View.GONE);
                v.setTranslationZ(8);
            } else if (v.getId() == LayoutIds.tabProgramGuide) {
                // No analytics event is logged on focus for this entry or the next one.
                binding.titleText.setTag(help_tabs.PROGRAM_GUIDE);
                binding.ccContainer.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.VISIBLE);
                // String.format with no arguments still parses the text, so a literal percent sign
                // in the resource must be written as %%.
                binding.titleText.setText(Html.fromHtml(String.format(getString(DimenIds2.programGuideText))));
                v.setTranslationZ(8);
            } else if (v.getId() == LayoutIds.tabWatchLive) {
                binding.titleText.setTag(help_tabs.WATCH_SHOP_LC);
                binding.ccContainer.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.VISIBLE);
                binding.titleText.setText(Html.fromHtml(String.format(getString(DimenIds2.watchLiveText))));
                v.setTranslationZ(8);
            }
        } else {
            v.setTranslationZ(1);
            // On blur the tag falls back to WATCH_SHOP_LC, unless focus went into the pane (already
            // focused when the tab hears of its blur): the pane then keeps this tab as its left
            // target. The next focused tab sets its own tag.
            if (!binding.scrollView.isFocused())
                binding.titleText.setTag(help_tabs.WATCH_SHOP_LC);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Static field: it holds "Help" for every reader until another screen assigns it, and it
        // is set again on each resume.
        FirebaseEventConstant.categoryLive = "Help";
    }
}
