/*
 * Provides an on-screen keypad that builds a dollar amount in displayEdit and hands it to a
 * listener. init opens an InputConnection on the display, stops the display from taking focus or
 * showing the system keyboard, and routes all keypad buttons to onClick. onClick edits the display
 * through that connection: the first character typed into an empty display is prefixed with "$",
 * backspaceButton deletes, enterButton clears everything, clearButton types a decimal point, and
 * oneButton sends the amount without its "$" to the listener. After inflation, initial focus goes
 * to threeButton.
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
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.KeypadBinding;

/**
 * A custom on-screen keypad view, used to input a store credit amount.
 */
public class StoreCreditKeyboard extends RelativeLayout implements View.OnClickListener {

    /**
     * Receives the amount when oneButton is pressed; while it is null, that button does nothing.
     */
    private StoreCreditListener listener;

    private InputConnection inputConnection;

    private KeypadBinding binding;

    /**
     * onApply gets the display text with its "$" removed and trimmed, or null when the display is
     * empty.
     */
    public interface StoreCreditListener {
        void onApply(String creditValue);
    }

    public StoreCreditKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Every keypad button, including the apply, clear-all and decimal keys, goes through onClick,
     * which tells them apart by id.
     */
    private void bindClickListeners() {

        binding.threeButton.setOnClickListener(this);
        binding.fourButton.setOnClickListener(this);
        binding.fiveButton.setOnClickListener(this);
        binding.sixButton.setOnClickListener(this);
        binding.sevenButton.setOnClickListener(this);
        binding.eightButton.setOnClickListener(this);
        binding.nineButton.setOnClickListener(this);
        binding.zeroButton.setOnClickListener(this);
        binding.dotButton.setOnClickListener(this);
        binding.twoButton.setOnClickListener(this);
        binding.oneButton.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);
        binding.enterButton.setOnClickListener(this);
        binding.backspaceButton.setOnClickListener(this);

    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = KeypadBinding.inflate(inflater, this, true);

        // Opened before the focus changes below; if it comes back null, onClick ignores every key.
        inputConnection = binding.displayEdit.onCreateInputConnection(new EditorInfo());

        // The display only shows text; these two calls keep the system keyboard from appearing and
        // leave focus on the keypad buttons.
        binding.displayEdit.setShowSoftInputOnFocus(false);
        binding.displayEdit.setFocusable(false);

        bindClickListeners();

    }

    private void requestInitialFocus() {
        binding.threeButton.requestFocus();
    }

    @Override
    public void onClick(View v) {
        // do nothing if the InputConnection has not been set yet
        if (inputConnection == null) {
            return;
        }

        if (v.getId() == binding.backspaceButton.getId()) {
            // Delete text or input key value
            // All communication goes through the input connection
            inputConnection.beginBatchEdit();

            CharSequence display = inputConnection.getExtractedText(new ExtractedTextRequest(),
                    InputConnection.GET_EXTRACTED_TEXT_MONITOR).text;
            // Because the first typed key also writes "$", a two-character display such as "$5" or
            // "$." is erased whole, so backspacing does not leave a lone "$"; longer text loses
            // one character, for example "$12" becomes "$1".
            if (TextUtils.isEmpty(display)) {
                // if the textbox is empty, use the system to handle the delete
                inputConnection.commitText("", -1);

            } else if (display.length() == 2) {
                // remove the last digit together with the leading "$"
                inputConnection.deleteSurroundingText(2, 0);
            } else {
                // Otherwise remove the last character
                inputConnection.deleteSurroundingText(1, 0);
            }

            inputConnection.endBatchEdit();

        } else if (v.getId() == binding.enterButton.getId()) {
            // Clear all text
            inputConnection.beginBatchEdit();
            // Uses the extracted text's length as the reach both before and after the cursor, so
            // the whole display is deleted; for "$1|2" this becomes deleteSurroundingText(2, 1).
            CharSequence selectedText = inputConnection.getExtractedText(new ExtractedTextRequest(), 0).text;
            CharSequence textBeforeCursor = inputConnection.getTextBeforeCursor(selectedText.length(), 0);
            CharSequence textAfterCursor = inputConnection.getTextAfterCursor(selectedText.length(), 0);

            int beforeLength = textBeforeCursor.length();
            int afterLength = textAfterCursor.length();

            inputConnection.deleteSurroundingText(beforeLength, afterLength);
            inputConnection.endBatchEdit();
        } else if (v.getId() == binding.oneButton.getId()) {
            // Apply button clicked
            if (listener != null) {
                CharSequence displayEdit = inputConnection.getExtractedText(new ExtractedTextRequest(), 0).text;

                if (!TextUtils.isEmpty(displayEdit)) {
                    // Pass the amount without the "$" sign
                    String trimmedValue = displayEdit.toString().replace('$', ' ');
                    // replace turns each "$" into a space and trim then drops it, so "$12.5" is
                    // sent as "12.5".
                    listener.onApply(trimmedValue.trim());
                } else {
                    // An empty display is reported as null rather than as an empty string.
                    listener.onApply(null);
                }
            }
        } else if (v.getId() == binding.clearButton.getId()) {
            // Decimal point input, prefixed with "$" when the display is empty
            CharSequence display = inputConnection.getExtractedText(new ExtractedTextRequest(), 0).text;
            // An empty display gets "$." so the dollar sign leads the amount even when the decimal
            // key is pressed first.
            if (TextUtils.isEmpty(display)) {
                inputConnection.commitText("$.", 1);
            } else {
                inputConnection.commitText(".", 1);
            }
        } else {
            // Simple character input, prefixed with "$" when the display is empty
            AppCompatButton keyValue = (AppCompatButton) v;
            CharSequence display = inputConnection.getExtractedText(new ExtractedTextRequest(), 0).text;
            // Prefixes only the first character, so pressing 5 then 0 on an empty display shows
            // "$5" and then "$50".
            if (TextUtils.isEmpty(display)) {
                inputConnection.commitText("$" + keyValue.getText(), 1);
            } else {
                inputConnection.commitText(keyValue.getText(), 1);
            }

        }
    }

    /**
     * Focus is requested through a posted message, so it runs after inflation and the current
     * main-thread work have finished.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Request the initial focus once the layout has been laid out
        new Handler(Looper.getMainLooper()).post(this::requestInitialFocus);
    }

    /**
     * Sets the receiver of the apply key; a later call replaces the earlier one, and null disables
     * it.
     */
    public void setApplyButtonClickListener(StoreCreditListener listener) {
        this.listener = listener;
    }
}
