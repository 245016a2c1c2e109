/*
 * Drives a D-pad operated sign-in screen with three routes: an activation code shown on screen and
 * polled for, a phone number and PIN typed through an on-screen CustomKeyboard, and an email and
 * password typed with the system keyboard. onCreate builds a LoginPresenter, binds every listener
 * and asks for an activation code; showActivationCode then starts a check every 5 seconds on the
 * shared main-thread handler, which onStop, onDestroy and onLoginSuccess clear and onResume
 * restarts. Focus, click, key and text listeners move focus between fields, restyle the focused
 * view and record the current step in stepState, while emailMode picks which pair of fields
 * onSubmitClick sends to presenter.login. The LoginView callbacks save the customer to preferences
 * and leave the screen on success, or pick a dialog by error code on failure.
 */
package com.quavavel.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;

import com.app.core.BaseActivity;
import com.app.core.CustomKeyboard;
import com.quavavel.HomeScreen.HomeActivity;
import com.app.core.R;
import com.quavavel.data.model.response.CustomerResponseWrapper;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;
import com.bumptech.glide.Glide;

import util.NetworkUtils;

import app.binding.LoginFormBinding;

import util.DeviceInfoUtils;
import util.DialogHelper;

import app.detail.ErrorDialogFragment;

import util.PreferenceManager;

import auth.LoginErrorDialog;
import auth.LoginPresenter;
import auth.LoginPresenterContract;
import auth.LoginView;

public class LoginActivity extends BaseActivity implements LoginView {

    /**
     * Holds the input step that currently has focus, as one of the short constants below; the
     * focus listeners and focusPhoneInput/focusPinInput update it with setValue, which LiveData
     * only allows on the main thread.
     */
    MutableLiveData<Short> stepState;
    final short stateButton = 0;
    final short statePhone = 1;
    final short statePin = 2;
    final short stateExtraOne = 3;
    final short stateExtraTwo = 4;
    /**
     * Assigned only in setPresenter during onCreate, so any call on it made before onCreate runs
     * would find it null.
     */
    private LoginPresenterContract presenter;
    /**
     * True when the launching intent carried a from_pdp extra at all; onLoginSuccess then returns
     * RESULT_OK to the caller instead of opening HomeActivity.
     */
    private boolean fromPdp;
    /**
     * Used as the previous-screen argument of the Open and Close analytics events; null when the
     * intent had no from_screen extra.
     */
    private String fromScreen;
    /**
     * Main-looper handler that carries the activation poll; each removeCallbacksAndMessages(null)
     * call on it drops every pending post, which is how polling is stopped.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Latest code passed to showActivationCode; each poll run reads this field when it runs, not
     * when it was scheduled.
     */
    private String activationCode;
    private LoginFormBinding binding;
    /**
     * Same view as binding.keyboard; its keys type into whichever field's InputConnection was last
     * handed to setInputConnection.
     */
    private CustomKeyboard keyboard;
    /**
     * Decides which fields onSubmitClick reads and which text views setPinText and setPhoneText
     * write; switchToEmailLogin sets it and switchToPhoneLogin clears it.
     */
    private  boolean emailMode=false;

    public LoginActivity() {
        // Created in the constructor, so stepState is non-null from construction on.
        stepState = new MutableLiveData<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = LoginFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadLogos();

        keyboard = binding.keyboard;

        // The presenter hands itself back through setPresenter
        new LoginPresenter(this, this);

        if (getIntent() != null) {
            // Only the presence of the extra counts; its value is ignored.
            fromPdp = getIntent().hasExtra("from_pdp");

            fromScreen = getIntent().getStringExtra("from_screen");
        }

        AnalyticsTracker.getInstance(this).logScreenEvent("Login", fromScreen, FirebaseEventConstant.EventAction.Open.name());

        // Login configuration
        loadConfigLinks();

        // codeInput and phoneInput get their text from the on-screen CustomKeyboard, so the system
        // keyboard must not open when they take focus; emailInput and passwordInput keep the
        // default behaviour.
        disableSoftInputOnFields();

        bindFocusListeners();

        bindClickListeners();

        bindKeyListeners();

        // Posted, so codeInput gets focus only after onCreate returns; the post goes through its
        // own Handler, so clearing handler does not cancel it.
        schedulePinFocus();

        bindTextWatchers();

        binding.submitButton.setOnClickListener(this::onSubmitClick);

        // Runs last, once every listener is bound and presenter is set; showActivationCode is
        // where a received code is displayed and polling begins.
        presenter.fetchActivationCode(DeviceInfoUtils.getDeviceId(this));
    }

    /**
     * Styling only: unlike the phone and PIN listeners it leaves stepState unchanged, and it reads
     * focus from the view rather than from the hasFocus argument.
     */
    private void onPasswordFocusChanged(View view, boolean hasFocus) {
        AppCompatEditText passwordInput = (AppCompatEditText) view;

        if (passwordInput.hasFocus()) {

            styleEditText(passwordInput, R.drawable.login_bg_focused, Color.WHITE, R.dimen.bottom_sheet_elevation);
        } else {

            styleEditText(passwordInput, R.drawable.login_bg_unfocused, Color.BLACK, R.dimen.elevation_f19);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending poll so no status check runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the shared static categoryLive to Login every time the screen returns to the
        // foreground.
        FirebaseEventConstant.categoryLive = "Login";

        // onStop cancelled the poll, so it restarts here, but only while the activation section is
        // visible; removing pending posts first keeps a resume that was not preceded by onStop
        // from starting a second loop.
        if (binding.rootLayout.getVisibility() == View.VISIBLE) {
            handler.removeCallbacksAndMessages(null);
            schedulePoll();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops polling while the screen is not visible; onResume starts it again.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLoginSuccess(CustomerResponseWrapper.CustomerResponse customerResponse) {
        // Stops polling first, so no further activation check goes out after a successful login.
        handler.removeCallbacksAndMessages(null);

        // A null customer id is reported to analytics as "0".
        AnalyticsTracker.getInstance(this).setUserProperties(
                customerResponse.getCustomer().getCustomerId() != null ? String.valueOf(customerResponse.getCustomer().getCustomerId()) : "0",
                customerResponse.getCustomer().getInitialWithLastName()
        );

        AnalyticsTracker.getInstance(this).logScreenEvent("Login_Success", "Login", FirebaseEventConstant.EventAction.NA.name());
        AnalyticsTracker.getInstance(this).logScreenEvent("Login", fromScreen, FirebaseEventConstant.EventAction.Close.name());

        // Saves user_id, isUserLoggedIn, user_name and isOfferBudgetPay before the screen closes,
        // so whatever opens next can read them.
        PreferenceManager.getInstance(this).saveInteger("user_id", customerResponse.getCustomer().getCustomerId());
        PreferenceManager.getInstance(this).saveBoolean("isUserLoggedIn", true);
        PreferenceManager.getInstance(this).saveString("user_name", customerResponse.getCustomer().getInitialWithLastName());
        PreferenceManager.getInstance(this).saveBoolean("isOfferBudgetPay", customerResponse.getCustomer().isOfferBudgetPay());

        // When from_pdp was present the caller gets RESULT_OK back; otherwise HomeActivity opens.
        // Both paths finish this screen.
        if (fromPdp) {
            setResult(RESULT_OK);
            finish();
        } else {
            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
            finish();
        }

    }

    @Override
    public void setPresenter(LoginPresenterContract loginPresenterContract) {
        presenter = loginPresenterContract;
    }

    @Override
    public void onLoginError(CustomerResponseWrapper.CustomerResponse customerResponse, int errorCode) {
        // Runs before any branch, so an earlier error dialog is dismissed before a new one is
        // shown.
        dismissErrorDialog();

        // Error codes 4001 to 4003 always open the info dialog, whatever the errorCode value.
        if (customerResponse.getError().getCode() == 4001
                || customerResponse.getError().getCode() == 4002
                || customerResponse.getError().getCode() == 4003) {
            showInfoDialog(customerResponse);
        } else if (errorCode == 1) {
            showMessageDialog("", customerResponse.getError().getMessage(), LoginActivity::onErrorDismissed, false);
        } else if (errorCode == 24) {
            showMessageDialog("Alert", "You've reached your maximum login limit", this::onLimitFinish, false);
        } else {
            showLoginError(customerResponse.getMessageDescription());
        }

        // Logged on every branch, including the info dialog, and always with messageDescription
        // rather than the error message.
        logLoginFailure(customerResponse.getMessageDescription());
    }

    @Override
    public void hideProgress() {
        DialogHelper.getInstance().dismiss();
    }

    @Override
    public void showNetworkError() {
        DialogHelper.getInstance().show(this, R.string.internet_message);
    }

    /**
     * String-only counterpart of onLoginError: same branches for 1, 24 and the default, no 4001 to
     * 4003 check, and the given message is both shown and logged.
     */
    @Override
    public void onLoginFailure(String errorMessage, int errorCode) {
        dismissErrorDialog();

        if (errorCode == 1) {
            showMessageDialog("", errorMessage, LoginActivity::onAlertDismissed, false);
        } else if (errorCode == 24) {
            // As in onLoginError, errorCode 24 closes the screen once the dialog is dismissed.
            showMessageDialog("Alert", "You've reached your maximum login limit", this::onLimitDismissed, false);
        } else {
            showLoginError(errorMessage);
        }

        logLoginFailure(errorMessage);
    }

    @Override
    public void onNoNetwork() {
        // Same dialog onSubmitClick shows when NetworkUtils reports no connection.
        showErrorDialog();
    }

    @Override
    public void setPinText(String text) {
        // In email mode the text goes to hintText, otherwise to titleText; onSubmitClick clears
        // both before each attempt.
        if(emailMode) {
            binding.hintText.setText(text);

        } else {
            binding.titleText.setText(text);
        }
    }

    @Override
    public void setEmailText(String text) {
        // errorText is also written by setPhoneText in email mode, so whichever call comes last is
        // what shows.
        binding.errorText.setText(text);
    }

    @Override
    public void setPhoneText(String text) {
        if (emailMode) {
            binding.errorText.setText(text);
        } else {
            binding.codeText.setText(text);
        }
    }

    @Override
    public void showActivationCode(String rawActivationCode) {

        // Shows the activation section; either manual login switch hides rootLayout again, which
        // also stops onResume from restarting the poll.
        binding.rootLayout.setVisibility(View.VISIBLE);
        binding.footerText.setText("Existing Customer?");


        binding.versionText.setText(rawActivationCode);

        // The blue span covers indices 3 to 22: "At " is 3 characters and the address after it is
        // 19, so the span runs from just after the space to the end of the 22-character string.
        Spannable str = new SpannableString("At tv.example/activate");
        str.setSpan(new ForegroundColorSpan(Color.BLUE), 3, 22, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Stored before polling starts, so the first check, 5 seconds later, sends this code.
        activationCode = rawActivationCode;

        binding.signUpText.setText(str);

        binding.skipText.setText(
                getResources().getString(R.string.sign_in_into_account)
        );

        // The first status check goes out 5 seconds after the code is shown.
        schedulePoll();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Logs the Close event after the default back handling.
        AnalyticsTracker.getInstance(this).logScreenEvent("Login", fromScreen, FirebaseEventConstant.EventAction.Close.name());
    }

    private void onPhoneFocusChanged(View view, boolean hasFocus) {
        AppCompatEditText codeInput = (AppCompatEditText) view;

        // Gaining focus marks the phone step; losing it only restores the unfocused style.
        if (codeInput.hasFocus()) {
            stepState.setValue(statePhone);

            styleEditText(codeInput, R.drawable.login_bg_focused, Color.WHITE, R.dimen.bottom_sheet_elevation);
        } else {

            styleEditText(codeInput, R.drawable.login_bg_unfocused, Color.BLACK, R.dimen.elevation_f19);
        }
    }

    /**
     * Styled by hand rather than through styleEditText because the unfocused drawable is
     * button_unfocused_bg; gaining focus also sets the button step.
     */
    private void onButtonFocusChanged(View view, boolean hasFocus) {
        Button submitButton = (Button) view;

        if (submitButton.hasFocus()) {

            stepState.setValue(stateButton);

            submitButton.setBackground(AppCompatResources.getDrawable(submitButton.getContext(), R.drawable.login_bg_focused));

            submitButton.setTextColor(Color.WHITE);

            submitButton.setElevation(
                    submitButton.getContext().getResources().getDimension(R.dimen.bottom_sheet_elevation)
            );

            // Closes any system keyboard still showing, such as the one switchToEmailLogin opens
            // for emailInput.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(submitButton.getWindowToken(), 0);
        } else {
            submitButton.setBackground(AppCompatResources.getDrawable(submitButton.getContext(), R.drawable.button_unfocused_bg));

            submitButton.setTextColor(Color.BLACK);

            submitButton.setElevation(
                    submitButton.getContext().getResources().getDimension(R.dimen.elevation_f19)
            );
        }
    }

    private void onPinFocusChanged(View view, boolean hasFocus) {
        AppCompatEditText pinInput = (AppCompatEditText) view;

        if (pinInput.hasFocus()) {

            stepState.setValue(statePin);

            styleEditText(pinInput, R.drawable.login_bg_focused, Color.WHITE, R.dimen.bottom_sheet_elevation);
        } else {

            styleEditText(pinInput, R.drawable.login_bg_unfocused, Color.BLACK, R.dimen.elevation_f19);
        }
    }

    /**
     * Styling only; email focus does not change stepState.
     */
    private void onEmailFocusChanged(View view, boolean hasFocus) {
        AppCompatEditText emailInput = (AppCompatEditText) view;

        if (emailInput.hasFocus()) {

            styleEditText(emailInput, R.drawable.login_bg_focused, Color.WHITE, R.dimen.bottom_sheet_elevation);
        } else {

            styleEditText(emailInput, R.drawable.login_bg_unfocused, Color.BLACK, R.dimen.elevation_f19);
        }
    }

    /**
     * The switch runs first so the custom keyboard is visible and focused before its input is
     * pointed at codeInput.
     */
    private void onPhoneClick(View view) {
        AnalyticsTracker.getInstance(this).logScreenEvent("Login_Phone_Number", "Login", FirebaseEventConstant.EventAction.Selected.name());
        switchToPhoneLogin();
        focusPhoneInput();

    }

    /**
     * Same order as onPhoneClick, but the keyboard is bound to phoneInput and the PIN step is
     * recorded.
     */
    private void onPinClick(View view) {
        AnalyticsTracker.getInstance(this).logScreenEvent("Login_Pin", "Login", FirebaseEventConstant.EventAction.Selected.name());

        switchToPhoneLogin();
        focusPinInput();

    }

    /**
     * Clicking emailInput itself is what switches the screen to email login.
     */
    private void onEmailLinkClick(View view) {
        switchToEmailLogin();
    }

    private void switchToEmailLogin() {
        emailMode=true;

        // The layout is only rearranged when the field group is still showing, so repeat calls
        // only show the system keyboard.
        if (binding.fieldsGroup.getVisibility() == View.VISIBLE) {
            binding.fieldsGroup.setVisibility(View.GONE);
            binding.keyboard.setVisibility(View.GONE);

            binding.secondRow.setVisibility(View.GONE);
            binding.fifthRow.setVisibility(View.GONE);
            binding.sixthRow.setVisibility(View.GONE);

            binding.firstRow.setVisibility(View.VISIBLE);
            binding.fourthRow.setVisibility(View.VISIBLE);

            // Up from emailInput goes to reset_link and down goes to submit_button; up from the
            // submit button stays on the button.
            binding.emailInput.setHint(R.string.email_ems);
            binding.emailInput.setNextFocusUpId(R.id.reset_link);
            binding.emailInput.setNextFocusDownId(R.id.submit_button);

            binding.submitButton.setNextFocusUpId(R.id.submit_button);

            binding.rootLayout.setVisibility(View.GONE);

            binding.submitButton.setVisibility(View.VISIBLE);

            binding.topDivider.setVisibility(View.GONE);

            binding.footerText.setText("Sign In");
            binding.skipText.setVisibility(View.GONE);
            binding.bottomDivider.setVisibility(View.GONE);

            // A guide percent of 0 puts guideline2 at 0% of its parent, against 0.36 in phone
            // mode; setLayoutParams is what makes the new value take effect.
            Guideline guideline2 = findViewById(R.id.guideline2);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideline2.getLayoutParams();
            layoutParams.guidePercent = 0;

            guideline2.setLayoutParams(layoutParams);

            AnalyticsTracker.getInstance(this).logScreenEvent("Login_With_Email", "Login", FirebaseEventConstant.EventAction.Selected.name());
        }


        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Runs on every call, whether or not the layout was rearranged; the manager is
        // null-checked before use.
        if (imm != null) imm.showSoftInput(binding.emailInput, InputMethodManager.SHOW_FORCED);

    }

    /**
     * Dismiss handler that does nothing, so closing the dialog is the only effect.
     */
    private static void onAlertDismissed(View view) {

    }

    /**
     * Dismissing the limit alert closes the login screen, as onLimitFinish does for onLoginError.
     */
    private void onLimitDismissed(View view) {
        finish();
    }

    private static void onErrorDismissed(View view) {

    }

    private void onLimitFinish(View view) {
        finish();
    }

    /**
     * Both bundled drawables load through Glide; centerCrop applies only to the square icon.
     */
    private void loadLogos() {
        Glide.with(this)
                .load(AppCompatResources.getDrawable(
                        this, R.drawable.new_brand_logo))
                .into(binding.logoImage);
        Glide.with(this)
                .load(AppCompatResources.getDrawable(
                        this, R.drawable.atv_white_square))
                .centerCrop()
                .into(binding.iconImage);
    }

    /**
     * Phone and PIN counterpart of switchToEmailLogin: it shows the custom keyboard with focus on
     * its first key and links focus so right from rightEdgeKey reaches codeInput and left from
     * codeInput returns to firstKey.
     */
    private void switchToPhoneLogin() {
        emailMode=false;
        if (binding.fieldsGroup.getVisibility() == View.VISIBLE) {
            binding.fieldsGroup.setVisibility(View.GONE);
            binding.secondRow.setVisibility(View.GONE);
            binding.skipText.setVisibility(View.GONE);

            binding.keyboard.setVisibility(View.VISIBLE);
            binding.keyboard.binding.firstKey.requestFocus();

            binding.firstRow.setVisibility(View.GONE);

            binding.sixthRow.setVisibility(View.VISIBLE);
            binding.codeInput.setHint(R.string.password_ems);
            binding.codeInput.setNextFocusDownId(R.id.pin_input);
            binding.codeInput.setNextFocusLeftId(binding.keyboard.binding.firstKey.getId());
            binding.submitButton.setNextFocusUpId(R.id.pin_input);
            binding.keyboard.binding.rightEdgeKey.setNextFocusRightId(binding.codeInput.getId());
            binding.rootLayout.setVisibility(View.GONE);

            binding.submitButton.setVisibility(View.VISIBLE);

            binding.topDivider.setVisibility(View.VISIBLE);


            binding.footerText.setText("Sign In");
            binding.skipText.setText(R.string.android_TV_message);

            Guideline guideline2 = findViewById(R.id.guideline2);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideline2.getLayoutParams();
            layoutParams.guidePercent = 0.36f;

            guideline2.setLayoutParams(layoutParams);

            AnalyticsTracker.getInstance(this).logScreenEvent("Login_With_Phone", "Login", FirebaseEventConstant.EventAction.Selected.name());
        } else {
            binding.keyboard.binding.firstKey.requestFocus();
        }
    }

    private void focusPhoneInput() {
        // A fresh EditorInfo is enough to get codeInput's InputConnection; once the custom
        // keyboard holds it, its keys type into codeInput even while a key has focus.
        InputConnection ic = binding.codeInput.onCreateInputConnection(new EditorInfo());
        keyboard.setInputConnection(ic);
        stepState.setValue(statePhone);

        // Posted, so the cursor moves to the end after the work already queued on the UI thread.
        postSelectEnd(binding.codeInput);
    }

    private void focusPinInput() {
        // phoneInput, not codeInput, is the target for the PIN step.
        InputConnection ic = binding.phoneInput.onCreateInputConnection(new EditorInfo());
        keyboard.setInputConnection(ic);

        stepState.setValue(statePin);
        postSelectEnd(binding.phoneInput);
    }

    private void disableSoftInputOnFields() {
        binding.codeInput.setShowSoftInputOnFocus(false);
        binding.phoneInput.setShowSoftInputOnFocus(false);
    }

    /**
     * View.post runs selectEnd on the UI thread after the messages already queued, so pending
     * focus and text changes are applied first.
     */
    private void postSelectEnd(EditText editText) {
        editText.post(() -> selectEnd(editText));
    }

    /**
     * Text and hint share one colour, so an empty field is styled the same way as a filled one on
     * the focused or unfocused background.
     */
    private void styleEditText(EditText editText, int drawableRes, int textColor, int elevationRes) {
        editText.setBackground(AppCompatResources.getDrawable(editText.getContext(), drawableRes));
        editText.setTextColor(textColor);
        editText.setHintTextColor(textColor);
        editText.setElevation(editText.getContext().getResources().getDimension(elevationRes));
    }

    /**
     * Feeds two stored preference strings into the layout's emailHint and passwordHint binding
     * variables.
     */
    private void loadConfigLinks() {
        binding.setEmailHint(PreferenceManager.getInstance(this).getString("helpline_number"));
        binding.setPasswordHint(PreferenceManager.getInstance(this).getString("login_via_web_url"));
    }

    private void bindFocusListeners() {
        // codeInput gets the phone handlers and phoneInput the PIN handlers; bindClickListeners
        // and bindKeyListeners use the same pairing.
        binding.submitButton.setOnFocusChangeListener(this::onButtonFocusChanged);
        binding.codeInput.setOnFocusChangeListener(this::onPhoneFocusChanged);
        binding.phoneInput.setOnFocusChangeListener(this::onPinFocusChanged);
        binding.emailInput.setOnFocusChangeListener(this::onEmailFocusChanged);
        binding.passwordInput.setOnFocusChangeListener(this::onPasswordFocusChanged);
    }

    private void bindClickListeners() {
        binding.codeInput.setOnClickListener(this::onPhoneClick);
        binding.phoneInput.setOnClickListener(this::onPinClick);
        binding.emailInput.setOnClickListener(this::onEmailLinkClick);
    }

    private void showInfoDialog(
            CustomerResponseWrapper.CustomerResponse customerResponse) {
        // The arguments carry the message, icon URL, the error code under user_info_missing, the
        // Login source and an is_from_login flag; the fragment is shown with tag info_missing.
        ErrorDialogFragment newDialogFragment = new ErrorDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("alert_message", customerResponse.getError().getMessage());
        bundle.putString("error_image_url", customerResponse.getMessageIcon());
        bundle.putInt("user_info_missing", customerResponse.getError().getCode());
        bundle.putSerializable("Source", FirebaseEventConstant.Source.Login);
        bundle.putBoolean("is_from_login", true);
        newDialogFragment.setArguments(bundle);
        newDialogFragment.show(getSupportFragmentManager(),
                "info_missing");
    }

    private void showLoginError(String errorMessage) {
        // Skipped once finish() has been called, for example after a limit alert was dismissed.
        if (!isFinishing()) {
            LoginErrorDialog errorDialogFragment = new LoginErrorDialog();
            errorDialogFragment.setErrorMessage(errorMessage);
            errorDialogFragment.show(getSupportFragmentManager(),
                    "loginError");
        }
    }

    /**
     * Each run sends one status check with the device id and the current activationCode, then
     * reposts itself 5000 ms later, so checks repeat about every 5 seconds until a
     * removeCallbacksAndMessages(null) call on handler clears the pending post.
     */
    private void schedulePoll() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                presenter.checkActivationStatus(DeviceInfoUtils.getDeviceId(LoginActivity.this), activationCode);
                handler.postDelayed(this, 5000);
            }
        };
        handler.postDelayed(runnable, 5000);
    }

    private void logLoginFailure(String errorDescription) {
        // Both parameters use keys from FirebaseEventConstant; the event is Login_Failure with
        // action NA.
        Bundle loginFailureBundle = new Bundle();
        loginFailureBundle.putString(FirebaseEventConstant.screenNameParam, "Login");
        loginFailureBundle.putString(FirebaseEventConstant.errorDescriptionParam, errorDescription);

        AnalyticsTracker.getInstance(this).logEvent(
                "Login_Failure",
                loginFailureBundle,
                FirebaseEventConstant.EventAction.NA.name()
                                                   );
    }

    private void bindKeyListeners() {
        // Both key listeners return false, so D-pad events still get their normal focus handling
        // after the listener runs.
        binding.codeInput.setOnKeyListener(this::onPhoneKey);

        binding.phoneInput.setOnKeyListener(this::onPinKey);
    }

    private void bindTextWatchers() {
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String str = binding.codeInput.getText().toString();
                int textCount = binding.codeInput.getText().length();

                // Text that ends in a separator is left alone, so backspacing to "(555) " does not
                // insert the space again.
                if (str.endsWith("(")) {
                } else if (str.endsWith(")")) {
                } else if (str.endsWith(" ")) {
                } else if (str.endsWith("-")) {
                } else {

                    // Each insert goes one position before the end, that is, in front of the
                    // character just typed.
                    int currentlength = 1;

                    // Typing 5551234567: "5" (length 1) becomes "(5"; "(5551" (length 5) becomes
                    // "(555)1", whose own setText re-enters with length 6 and becomes "(555) 1";
                    // "(555) 1234" (length 10) becomes "(555) 123-4"; the finished entry is "(555)
                    // 123-4567", 14 characters.
                    switch (textCount) {

                        case 1:
                            StringBuilder s1 = new StringBuilder(str);
                            s1.insert(str.length() - currentlength, "(");
                            // setText re-enters this watcher with the new text, and setSelection
                            // keeps the cursor at the end after each insert.
                            binding.codeInput.setText(s1.toString());
                            binding.codeInput.setSelection(binding.codeInput.getText().length());

                            break;
                        case 5:
                            StringBuilder s2 = new StringBuilder(str);
                            s2.insert(str.length() - currentlength, ")");
                            binding.codeInput.setText(s2.toString());
                            binding.codeInput.setSelection(binding.codeInput.getText().length());

                            break;
                        case 6:
                            StringBuilder s4 = new StringBuilder(str);
                            s4.insert(str.length() - currentlength, " ");
                            binding.codeInput.setText(s4.toString());
                            binding.codeInput.setSelection(binding.codeInput.getText().length());

                            break;
                        case 10:
                            StringBuilder s3 = new StringBuilder(str);
                            s3.insert(str.length() - currentlength, "-");
                            binding.codeInput.setText(s3.toString());
                            binding.codeInput.setSelection(binding.codeInput.getText().length());

                            break;
                    }
                }
            }

            public void afterTextChanged(Editable s) {
                // At 14 characters, the length of a fully formatted number, focus moves on to
                // phoneInput.
                if (s != null && !TextUtils.isEmpty(s.toString()) && s.length() >= 14) {
                    binding.phoneInput.requestFocus();

                }
            }
        });

        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                // Exactly 4 characters moves focus to the submit button; longer text does not.
                if (s != null && !TextUtils.isEmpty(s.toString()) && s.length() == 4) {
                    binding.submitButton.requestFocus();

                }
            }
        });
    }

    private void schedulePinFocus() {
        new Handler(Looper.getMainLooper()).post(this::focusPhoneField);
    }

    /**
     * D-pad left, once either manual mode has hidden fieldsGroup, brings back the custom keyboard
     * if email mode hid it, points left focus from codeInput at rightEdgeKey and rebinds the
     * keyboard to codeInput; returning false then lets the system move focus to that key.
     */
    private boolean onPhoneKey(View view, int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && binding.fieldsGroup.getVisibility() == View.GONE) {

            if (binding.keyboard.getVisibility() == View.GONE) {
                binding.keyboard.setVisibility(View.VISIBLE);
                binding.fieldsGroup.setVisibility(View.GONE);
                binding.rootLayout.setVisibility(View.GONE);
                binding.submitButton.setVisibility(View.VISIBLE);
                binding.topDivider.setVisibility(View.VISIBLE);
            }
            binding.initialFocusView.clearFocus();
            binding.codeInput.setNextFocusLeftId(keyboard.binding.rightEdgeKey.getId());
            focusPhoneInput();
        }
        return false;
    }

    /**
     * Same steps as onPhoneKey, applied to phoneInput and the PIN step.
     */
    private boolean onPinKey(View view, int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && binding.fieldsGroup.getVisibility() == View.GONE) {

            if (binding.keyboard.getVisibility() == View.GONE) {
                binding.keyboard.setVisibility(View.VISIBLE);
                binding.fieldsGroup.setVisibility(View.GONE);
                binding.rootLayout.setVisibility(View.GONE);
                binding.submitButton.setVisibility(View.VISIBLE);
                binding.topDivider.setVisibility(View.VISIBLE);
            }
            binding.initialFocusView.clearFocus();
            binding.phoneInput.setNextFocusLeftId(keyboard.binding.rightEdgeKey.getId());
            focusPinInput();
        }
        return false;
    }

    /**
     * Runs once, posted from onCreate: focus leaves initialFocusView for codeInput, whose focus
     * listener styles it and also records the phone step.
     */
    private void focusPhoneField() {
        binding.initialFocusView.clearFocus();
        binding.codeInput.requestFocus();
        stepState.setValue(statePhone);
    }

    /**
     * Places the cursor after the last character of the field.
     */
    private static void selectEnd(EditText editText) {
        int length = -1;
        try {
            length = editText.getText().length();
        } catch (Exception ignored) {
        }
        editText.setSelection(length);
    }

    /**
     * Clears all five message views so nothing from an earlier attempt remains, then, only when a
     * network is reported, sends emailInput/passwordInput or codeInput/phoneInput according to
     * emailMode; codeInput's text keeps its separators, e.g. "(555) 123-4567". With no network,
     * showErrorDialog opens and nothing is sent.
     */
    private void onSubmitClick(View view) {

        binding.codeText.setText("");
        binding.statusText.setText("");
        binding.titleText.setText("");
        binding.errorText.setText("");
        binding.hintText.setText("");

        if (NetworkUtils.isNetworkAvailable(this)) {
            AnalyticsTracker.getInstance(this).logScreenEvent("Login", "Login", FirebaseEventConstant.EventAction.Selected.name());

            String phone = emailMode  ? binding.emailInput.getText().toString() : binding.codeInput.getText().toString();
            String pin = emailMode  ? binding.passwordInput.getText().toString() : binding.phoneInput.getText().toString();
            presenter.login(phone, pin, emailMode);
        } else {
            showErrorDialog();
        }
    }


}
