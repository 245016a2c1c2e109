/*
 * Shows a full-screen, untitled dialog with one icon, one message and a single confirm button that
 * logs a close event and dismisses. onCreateView inflates the binding, then applyArguments reads
 * the bundle into userInfoMissing, source and fromLogin and fills the icon and message from them.
 * The click and focus listeners are attached afterwards. showMessage and handleCloseClick read
 * those fields, so applyArguments must run before either of them.
 */
package app.detail;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import com.app.core.ColorIds;
import com.app.core.DimenIds;
import com.app.core.DimenIds2;
import com.app.core.DrawableIds;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;

import androidx.appcompat.content.res.AppCompatResources;

import app.binding.ImageTextButtonBinding;
import util.PreferenceManager;

public class ErrorDialogFragment extends DialogFragment {
    /**
     * Selects the icon and message when the dialog is not opened from login. A value of 4 also
     * changes the analytics screen name. getInt returns 0 for a missing key, and 0 matches no
     * case.
     */
    private int userInfoMissing = 0;
    private boolean fromLogin = false;
    private ImageTextButtonBinding binding;
    /**
     * Read from the "Source" argument; handleCloseClick calls name() on it when it logs.
     */
    private FirebaseEventConstant.Source source;

    /**
     * Restyles the confirm button every time it gains or loses focus, so the highlight follows
     * remote or keyboard navigation.
     */
    private void setupFocusHighlight() {
        binding.confirmButton.setOnFocusChangeListener((view, hasFocus) -> {
            updateButtonStyle(view, hasFocus);
        });
    }

    /**
     * Builds one spannable in which the message is black, followed directly by the stored helpline
     * number in the colorSlot04 color. No separator is added, so "Call " plus helpline "123" shows
     * as "Call 123". The helpline is skipped on the login path.
     */
    private void showMessage ( String message) {

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        SpannableString messageSpannable = new SpannableString(message);
        messageSpannable.setSpan(
                new ForegroundColorSpan(Color.BLACK), 0, message.length(), 0
        );
        ssb.append(messageSpannable);

        if (!fromLogin) {
            String helpline = PreferenceManager.getInstance(getActivity()).getString("helpline_number");
            SpannableString helplineSpannable = new SpannableString(helpline);
            helplineSpannable.setSpan(
                    new ForegroundColorSpan(getResources().getColor(ColorIds.colorSlot04)), 0, helpline.length(), 0
            );
            ssb.append(helplineSpannable);
        }

        // SPANNABLE keeps the colour spans in the text buffer that the view stores.
        binding.messageText.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    /**
     * Reads focus from the button itself rather than from the flag it is passed. A focused button
     * gets drawableSlot02, white text and elevation dimenSlot04. An unfocused button gets
     * drawableSlot03, black text and dimenSlot01.
     */
    private static void updateButtonStyle(View view, boolean hasFocus) {
        Button btn = (Button) view;
        if (btn.hasFocus()) {
            btn.setBackground(AppCompatResources.getDrawable(btn.getContext(), DrawableIds.drawableSlot02));
            btn.setTextColor(Color.WHITE);
            btn.setElevation(btn.getContext().getResources().getDimension(DimenIds.dimenSlot04));
        } else {
            btn.setBackground(AppCompatResources.getDrawable(btn.getContext(), DrawableIds.drawableSlot03));
            btn.setTextColor(Color.BLACK);
            btn.setElevation(btn.getContext().getResources().getDimension(DimenIds.dimenSlot01));
        }
    }

    private void requestButtonFocus() {
        binding.confirmButton.requestFocus();
    }

    /**
     * Logs "Account_Blocked_Popup" when userInfoMissing is 4 and "Address_Payment_Popup" for every
     * other value, including the login path. It logs before it dismisses.
     */
    private void handleCloseClick(View view) {
        AnalyticsTracker.getInstance(getContext()).logScreenEvent(
                (userInfoMissing == 4)?"Account_Blocked_Popup":"Address_Payment_Popup",
                this.source.name(),
                FirebaseEventConstant.EventAction.Close.name()
        );
        dismiss();
    }

    /**
     * Posting to the main looper delays the focus request until after onCreateView returns and the
     * view hierarchy is attached to the dialog window.
     */
    private void postFocusRequest() {
        new Handler(Looper.getMainLooper()).post(this::requestButtonFocus);
    }

    private void setupClickListener() {
        binding.confirmButton.setOnClickListener(this::handleCloseClick);
    }

    /**
     * A null bundle leaves every field at its default and the layout unchanged.
     */
    private void applyArguments(Bundle args) {
        if (args != null) {
            // Customize UI based on args
            userInfoMissing = args.getInt("user_info_missing");
            this.source = (FirebaseEventConstant.Source) args.getSerializable("Source");
            fromLogin = args.getBoolean("is_from_login");
            // On the login path Glide loads the image from the URL. The same drawable serves as
            // placeholder and as error fallback, so a failed or missing URL still shows an icon.
            if (fromLogin) {
                Glide.with(this)
                        .load(args.getString("error_image_url"))
                        .placeholder(DrawableIds.drawableSlot22)
                        .error(DrawableIds.drawableSlot22)
                        .into(binding.iconImage);
                showMessage(args.getString("alert_message"));
            } else {
                // Values outside 1 to 4 leave the icon and message as the layout defines them.
                switch (userInfoMissing)
                {
                    case 1:
                        binding.iconImage.setImageResource(DrawableIds.drawableSlot16);
                        showMessage(getResources().getString(DimenIds2.stringSlot04));
                        break;
                    case 2:
                        binding.iconImage.setImageResource(DrawableIds.drawableSlot18);
                        showMessage(getResources().getString(DimenIds2.stringSlot51));
                        break;
                    case 3:
                        binding.iconImage.setImageResource(DrawableIds.drawableSlot17);
                        showMessage(getResources().getString(DimenIds2.stringSlot48));
                        break;
                    case 4:
                        binding.iconImage.setImageResource(DrawableIds.drawableSlot19);
                        showMessage(getResources().getString(DimenIds2.stringSlot03));
                        break;
                }
            }
        }
    }

    /**
     * Stretches the dialog window to fill the screen. This runs after super.onStart, once the
     * dialog exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must be called before the dialog receives its content view, which
        // DialogFragment sets later.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorIds.colorSlot07)));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ImageTextButtonBinding.inflate(inflater);
        // Arguments are applied before the listeners, so the fields that the close handler reads
        // are already set.
        applyArguments(getArguments());
        setupClickListener();
        postFocusRequest();
        setupFocusHighlight();
        return binding.getRoot();
    }
}
