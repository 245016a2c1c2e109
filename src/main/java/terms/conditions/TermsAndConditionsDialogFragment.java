/*
 * Shows a full-screen dialog with an accept button, terms text rendered from HTML and an optional
 * image. It drives TermsAndConditionsPresenterImpl, which calls back into it. onCreate builds the
 * presenter, and the presenter's constructor hands itself back through setPresenter, so the
 * presenter exists before onCreateView asks it for content; the content returns through
 * showContent. An accept click goes to the presenter, back to acceptTerms to build the request,
 * then to the presenter again to send it. The reply returns through hideLoader and then one of
 * onAcceptSuccess, showError or onFailure. The host activity must be a SplashActivity.
 */
package terms.conditions;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.app.core.AnalyticsApplication;
import com.app.core.ColorIds;
import com.app.core.DimenIds;
import com.app.core.DimenIds2;
import com.app.core.DrawableIds;
import com.app.core.LayoutIds;
import com.app.core.StringIds;
import com.quavavel.customui.CustomErrorFragment;
import com.quavavel.data.model.request.TermsAndConditionsRequestWrapper;
import com.quavavel.data.model.response.ProductResponseWrapper;
import com.quavavel.splash.SplashActivity;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;

import api.ApiUrls;

import util.DeviceInfoUtils;
import util.DialogHelper;

import androidx.appcompat.content.res.AppCompatResources;

import util.PreferenceManager;

import terms.TermsAndConditionsDeviceInfo;
import terms.TermsAndConditionsRequest;

import ui.fragments.PopUpDialogFragment;

public class TermsAndConditionsDialogFragment extends DialogFragment implements TermsAndConditionsView {

    private TextView descriptionText;

    private ImageView imageView;

    private Button acceptButton;

    private TermsAndConditionsPresenter presenter;

    private ScrollView scrollView;

    /**
     * Remembers the popup that onFailure shows, so that showError can dismiss it before opening
     * its own dialog.
     */
    private PopUpDialogFragment networkErrorDialog;
    SplashActivity splashActivity;

    /**
     * The activity is held directly so the back-key handler can reach showExitDialog without
     * casting getActivity(); onCreate sets it again, so a fragment the system recreates holds the
     * new activity.
     */
    public TermsAndConditionsDialogFragment(SplashActivity activity) {
        this.splashActivity = activity;
    }

    /**
     * The system recreates the shown dialog through this constructor after a rotation or a
     * process restore.
     */
    public TermsAndConditionsDialogFragment() {
    }

    /**
     * Marks focus on the scroll view. From Android Q on it swaps the scrollbar thumb drawable. On
     * older versions it recolors the description instead, where colorSlot10 is the text color when
     * focused and the background when not.
     */
    private void updateFocusColors(View v, boolean hasFocus) {
        // setVerticalScrollbarThumbDrawable exists only from API 29, which is why older versions
        // recolor the text instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (hasFocus) {
                this.scrollView.setVerticalScrollbarThumbDrawable(this.getResources().getDrawable(ColorIds.colorSlot03));
            } else {
                this.scrollView.setVerticalScrollbarThumbDrawable(this.getResources().getDrawable(ColorIds.colorSlot06));
            }
        } else {
            if (hasFocus) {
                this.descriptionText.setBackgroundColor(this.getResources().getColor(ColorIds.colorSlot03));
                this.descriptionText.setTextColor(this.getResources().getColor(ColorIds.colorSlot10));
            } else {
                this.descriptionText.setTextColor(this.getResources().getColor(ColorIds.colorSlot08));
                this.descriptionText.setBackgroundColor(this.getResources().getColor(ColorIds.colorSlot10));

            }
        }
    }

    /**
     * Called from onStart, after super.onStart has shown the dialog, so the MATCH_PARENT size
     * lands on the window that is actually displayed. It does nothing when getDialog returns null.
     */
    private void configureDialogWindow() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // With cancelable turned off, back and outside touches no longer dismiss the dialog;
            // instead the key listener asks the activity for its exit prompt.
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Reacting only to ACTION_UP means one press of back opens one exit prompt,
                    // not one for the down event and one for the up event.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_BACK:
                                splashActivity.showExitDialog(splashActivity.getResources().getString(DimenIds2.backPressMessage));
                                break;
                        }
                    }
                    // Returning false for every key, back included, leaves the default key
                    // handling in place. Because the dialog is not cancelable, back still does not
                    // close it.
                    return false;
                }
            });
        }
    }

    private void showErrorDialog(String errorMessage, String title) {

        CustomErrorFragment.DialogButtonCallback dialogCallback = new CustomErrorFragment.DialogButtonCallback() {

            @Override
            public void onNegative(final DialogInterface dialog) {
                super.onNegative(dialog);
                dialog.dismiss();
            }

            @Override
            public void onPositive(final DialogInterface dialog) {
                dialog.dismiss();
            }
        };
        final CustomErrorFragment.ACTION_TYPE type = CustomErrorFragment.ACTION_TYPE.POSITIVE_NEGATIVE;
        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one. Posting the show delays the fragment transaction until the current callback has
        // returned.
        new Handler().post(
                new Runnable() {
                    @Override
                    public void run() {
                        Bundle args = new Bundle();
                        args.putString("labelNegative", getString(DimenIds2.labelNegative));
                        args.putString("labelPositive", getString(DimenIds2.labelPositive));
                        CustomErrorFragment errorFragment = CustomErrorFragment.newInstance(getActivity(), title, errorMessage, type, dialogCallback, args, false);
                        errorFragment.show(getFragmentManager(), "dialog");
                    }
                });
    }

    /**
     * Bind views.
     */
    private void bindViews(final View v) {
        this.descriptionText = v.findViewById(LayoutIds.tncDescriptionText);
        this.imageView = v.findViewById(LayoutIds.tncImage);
        this.acceptButton = v.findViewById(LayoutIds.tncAcceptButton);
        this.scrollView = v.findViewById(LayoutIds.tncScrollView);
        // Focus is taken off the scroll view and given to the accept button 200 ms later on the
        // main thread. With key or D-pad navigation, the screen therefore opens with accept
        // selected.
        scrollView.clearFocus();
        new Handler(Looper.getMainLooper()).postDelayed(() -> requestButtonFocus(), 200);
        this.scrollView.setOnFocusChangeListener((focusedView, hasFocus) -> updateFocusColors(focusedView, hasFocus));
        this.acceptButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Button button = (Button) v;
                if (button.hasFocus()) {
                    button.setBackground(AppCompatResources.getDrawable(button.getContext(), DrawableIds.drawableSlot02));
                    button.setTextColor(Color.WHITE);
                    button.setElevation(button.getContext().getResources().getDimension(DimenIds.dimenSlot04));
                } else {
                    button.setBackground(AppCompatResources.getDrawable(button.getContext(), DrawableIds.drawableSlot03));
                    button.setTextColor(Color.BLACK);
                    button.setElevation(button.getContext().getResources().getDimension(DimenIds.dimenSlot01));
                }
            }
        });
    }

    private void requestButtonFocus() {
        acceptButton.requestFocus();
    }

    // ------------------------------------------
    // TermsAndConditionsView Implementation
    // ------------------------------------------

    @Override
    public void onAcceptSuccess(ProductResponseWrapper successWrapper) {
        // status 0 means the accept request succeeded
        if (successWrapper != null && successWrapper.getResponse().getStatus() == 0) {
            // The static playerActive flag is set before navigation. Any status other than 0, or a
            // null wrapper, leaves the dialog open, with the loader already hidden by the
            // presenter.
            AnalyticsApplication.playerActive = true;
            if (getDialog() != null)
                getDialog().dismiss();
            if (getActivity() != null) {
                SplashActivity activity = (SplashActivity) getActivity();
                activity.navigateToScreen(SplashActivity.LIVE_SCREEN);
            }
        }
    }

    @Override
    public void showContent(String imageUrl, String content) {
        // TextUtils.isEmpty is true for both null and the empty string, so either value hides the
        // image instead of loading it. Glide shows drawableSlot22 while the image loads and again
        // if the load fails.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).placeholder(DrawableIds.drawableSlot22).error(DrawableIds.drawableSlot22).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // Html.fromHtml(String, int) exists only from API 24 (N), so older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            descriptionText.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        } else {
            descriptionText.setText(Html.fromHtml(content));
        }
    }

    @Override
    public void setPresenter(TermsAndConditionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoader() {
        DialogHelper.getInstance().dismiss();
    }

    @Override
    public void showLoader() {
        // Shows the loading indicator; hideLoader dismisses it when a response arrives.
        DialogHelper.getInstance().show(getActivity(), DimenIds2.loadingMessage);
    }

    @Override
    public void showError(String error) {
        // Any network popup left over from an earlier onFailure is dismissed first, so it does not
        // sit beside the error dialog, which opens with an empty title.
        if (networkErrorDialog != null)
            networkErrorDialog.dismiss();
        showErrorDialog(error, "");
    }

    @Override
    public void onFailure() {
        networkErrorDialog = PopUpDialogFragment.getInstance();
        // A show is posted only when the instance returned by PopUpDialogFragment.getInstance() is
        // not already visible.
        if (!(networkErrorDialog.isVisible())) {
            new Handler().post(
                    new Runnable() {
                        @Override
                        public void run() {
                            networkErrorDialog.show(getFragmentManager(), "ErrorDialog");
                        }
                    });
        }
    }

    @Override
    public void acceptTerms() {
        // Builds the accept request from the device name, the device id, the fixed type
        // "AndroidTV" and the user id stored under "user_id". The id goes into both the body, as a
        // string, and the URL query: for an id of 42 the body carries "42" and the URL is
        // ApiUrls.getUrl("profile?userId=42").
        TermsAndConditionsRequestWrapper requestWrapper = new TermsAndConditionsRequestWrapper();
        TermsAndConditionsRequest termsAndConditionsRequest = new TermsAndConditionsRequest();
        TermsAndConditionsDeviceInfo termsAndConditionsDeviceInfo = new TermsAndConditionsDeviceInfo();
        termsAndConditionsDeviceInfo.setDeviceName(DeviceInfoUtils.getDeviceName());
        termsAndConditionsDeviceInfo.setDeviceId(DeviceInfoUtils.getDeviceId());
        termsAndConditionsDeviceInfo.setDeviceType("AndroidTV");
        termsAndConditionsRequest.setDeviceInfo(termsAndConditionsDeviceInfo);
        int userId = PreferenceManager.getInstance(getActivity()).getInt("user_id");
        termsAndConditionsRequest.setUserId(userId + "");
        requestWrapper.setTermsAndConditionsRequest(termsAndConditionsRequest);
        presenter.sendAcceptRequest(ApiUrls.getUrl("profile?userId=" + userId), requestWrapper);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashActivity = (SplashActivity) getActivity();
        // The presenter is not stored here. Its constructor calls setPresenter(this), which fills
        // the presenter field before onCreateView, onResume, onPause and the accept click use it.
        new TermsAndConditionsPresenterImpl(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the window gets its content, which DialogFragment adds
        // later, so the title bar is removed here.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorIds.colorSlot07)));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(StringIds.fragmentTermsAndConditions, container, false);
        bindViews(v);
        AnalyticsTracker.getInstance(getActivity()).logScreenEvent("T_AND_C", "T&C", FirebaseEventConstant.EventAction.Open.name());
        // Requires an arguments bundle: a missing bundle throws here. A missing key passes null,
        // which for the image makes showContent hide it.
        presenter.loadContent(getArguments().getString("tnc_popup_image"),
                getArguments().getString("terms_and_condition"));
        acceptButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsTracker.getInstance(getActivity()).logScreenEvent("T_AND_C", "T&C", FirebaseEventConstant.EventAction.Selected.name());
                        presenter.onAcceptClicked();
                    }
                });
        return v;
    }

    @Override
    public void onDestroyView() {
        AnalyticsTracker.getInstance(getActivity()).logScreenEvent("T_AND_C", "T&C", FirebaseEventConstant.EventAction.Close.name());
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onCancel and onRetry both have empty bodies in TermsAndConditionsPresenterImpl, so
        // pausing and resuming neither cancel nor resend a request.
        presenter.onCancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onRetry();
    }

    @Override
    public void onStart() {
        super.onStart();
        configureDialogWindow();
    }
}
