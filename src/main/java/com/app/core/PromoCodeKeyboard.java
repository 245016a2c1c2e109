/*
 * Provides an on-screen keyboard for typing a promo code into its own input field without the
 * system keyboard. The constructor calls init, which inflates the layout, registers this view as
 * click handler for the key buttons, posts initial focus to padButton12 and opens an
 * InputConnection on padInput. onClick then routes each key press through that connection as a
 * backspace, a clear-all, a space or the button's own label. The separate submit button reads the
 * field's whole text and passes it to the listener set through setPromoCodeListener.
 */
package com.app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.binding.KeyboardPromocodeBinding;

/**
 * A custom on-screen keyboard view, used to input a promo code.
 */
public class PromoCodeKeyboard extends RelativeLayout implements View.OnClickListener {

    /**
     * Receives the typed code on submit; while it is null, submit does nothing.
     */
    private PromoCodeListener listener;

    /**
     * Opened once in init on padInput; every edit from a key press goes through it rather than
     * setting the field's text directly.
     */
    private InputConnection inputConnection;

    KeyboardPromocodeBinding binding;

    /**
     * Callback for the submit button; the string passed is the input field's whole text at that
     * moment, which may be empty.
     */
    public interface PromoCodeListener {
        void onPromoCodeEntered(String promoCode);
    }

    public PromoCodeKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Routes the key buttons to onClick; padButton1 is not included here because init gives it its
     * own submit handler.
     */
    private void bindClickListeners() {
        binding.padButton12.setOnClickListener(this);
        binding.padButton13.setOnClickListener(this);
        binding.padButton14.setOnClickListener(this);
        binding.padButton14.setOnClickListener(this);
        binding.padButton15.setOnClickListener(this);
        binding.padButton16.setOnClickListener(this);
        binding.padButton17.setOnClickListener(this);
        binding.padButton18.setOnClickListener(this);
        binding.padButton19.setOnClickListener(this);
        binding.padButton20.setOnClickListener(this);
        binding.padButton21.setOnClickListener(this);
        binding.padButton22.setOnClickListener(this);
        binding.padButton23.setOnClickListener(this);
        binding.padButton24.setOnClickListener(this);
        binding.padButton25.setOnClickListener(this);
        binding.padButton26.setOnClickListener(this);
        binding.padButton27.setOnClickListener(this);
        binding.padButton28.setOnClickListener(this);
        binding.padButton29.setOnClickListener(this);
        binding.padButton30.setOnClickListener(this);
        binding.padButton31.setOnClickListener(this);
        binding.padButton32.setOnClickListener(this);
        binding.padButton33.setOnClickListener(this);
        binding.padButton34.setOnClickListener(this);
        binding.padButton35.setOnClickListener(this);
        binding.padButton36.setOnClickListener(this);
        binding.padButton37.setOnClickListener(this);
        binding.padButton2.setOnClickListener(this);
        binding.padButton3.setOnClickListener(this);
        binding.padButton4.setOnClickListener(this);
        binding.padButton5.setOnClickListener(this);
        binding.padButton6.setOnClickListener(this);
        binding.padButton7.setOnClickListener(this);
        binding.padButton8.setOnClickListener(this);
        binding.padButton9.setOnClickListener(this);
        binding.padButton10.setOnClickListener(this);
        binding.padButton11.setOnClickListener(this);
        binding.padButton2.setOnClickListener(this);
        binding.padImageButton1.setOnClickListener(this);
        binding.padImageButton3.setOnClickListener(this);
        binding.padImageButton2.setOnClickListener(this);
    }

    private void init(Context context) {

        // Inflates with this view as parent and attaches the result, so the keys become children
        // of this RelativeLayout.
        binding = KeyboardPromocodeBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);

        bindClickListeners();

        // Request the initial focus once the layout has been laid out
        new Handler(Looper.getMainLooper()).post(this::requestInitialFocus);

        // Submit is wired separately, so onClick never sees it and its label is never inserted as
        // text.
        binding.padButton1.setOnClickListener(this::onSubmitClicked);

        // If onCreateInputConnection returns null here, onClick ignores every key.
        inputConnection = binding.padInput.onCreateInputConnection(new EditorInfo());

    }

    /**
     * Called through a message posted in init, so it runs only after the current setup work on the
     * main thread has finished.
     */
    private void requestInitialFocus() {
        binding.padButton12.requestFocus();
    }

    private void onSubmitClicked(View v) {

        if (listener != null) {
            listener.onPromoCodeEntered(binding.padInput.getText().toString());
        }

    }

    @Override
    public void onClick(View v) {
        // do nothing if the InputConnection has not been set yet
        if (inputConnection == null) {
            return;
        }

        // The three image keys are checked first; every other registered view falls through to the
        // final branch and is treated as a text key.
        if (v.getId() == binding.padImageButton3.getId()) {
            // Delete text or input key value
            // All communication goes through the input connection
            inputConnection.beginBatchEdit();

            if (TextUtils.isEmpty(inputConnection.getExtractedText(new ExtractedTextRequest(),
                    InputConnection.GET_EXTRACTED_TEXT_MONITOR).text)) {
                // if the textbox is empty, use the system to handle the delete
                inputConnection.commitText("", -1);

            } else {
                // Otherwise remove the last character
                inputConnection.deleteSurroundingText(1, 0);
            }

            // Ending the batch lets the field receive the branch's edit as one grouped change.
            inputConnection.endBatchEdit();

        } else if (v.getId() == binding.padImageButton1.getId()) {
            // on clear clicked (Clear all text)
            inputConnection.beginBatchEdit();
            // Clearing uses the extracted text's length as the reach on both sides of the cursor,
            // so everything is removed wherever the cursor sits. Example: with "AB|C", length 3
            // yields 2 characters before and 1 after, and deleteSurroundingText(2, 1) empties the
            // field.
            CharSequence selectedText = inputConnection.getExtractedText(new ExtractedTextRequest(), 0).text;
            CharSequence textBeforeCursor = inputConnection.getTextBeforeCursor(selectedText.length(), 0);
            CharSequence textAfterCursor = inputConnection.getTextAfterCursor(selectedText.length(), 0);

            int beforeLength = textBeforeCursor.length();
            int afterLength = textAfterCursor.length();

            inputConnection.deleteSurroundingText(beforeLength, afterLength);
            inputConnection.endBatchEdit();
        } else if (v.getId() == binding.padImageButton2.getId()) {
            // on space clicked
            inputConnection.commitText(" ", 1);
        } else {
            // Simple character input
            Button keyValue = (Button) v;
            // Commits the button's label with cursor position 1, which puts the cursor right after
            // the inserted text, so successive keys append in order.
            inputConnection.commitText(keyValue.getText(), 1);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns submit into a no-op.
     */
    public void setPromoCodeListener(PromoCodeListener listener) {
        this.listener = listener;
    }
}
