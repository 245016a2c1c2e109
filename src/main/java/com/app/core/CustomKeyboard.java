/*
 * Keypad view that types into whatever InputConnection it was last given. setupViews inflates the
 * layout through LayoutCustomKeyboardBinding, makes this view the click listener of all twelve
 * buttons and fills digitsById for ten of them. onClick then dispatches on the clicked view's id:
 * the ten digit buttons commit "1" to "9" and "0", shareButton removes one character and
 * backButton empties the field. Every edit goes to the connection stored by setInputConnection,
 * and until that call every click is ignored.
 */
package com.app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.RelativeLayout;

import app.binding.LayoutCustomKeyboardBinding;

public class CustomKeyboard extends RelativeLayout implements View.OnClickListener {

    /**
     * Keyed by view id, valued by the text a button types. shareButton and backButton have no
     * entry, because onClick handles them before the lookup.
     */
    private SparseArray<String> digitsById = new SparseArray<>();
    private InputConnection inputConnection;
    public LayoutCustomKeyboardBinding binding;

    /**
     * The only constructor takes (Context, AttributeSet), the signature that XML layout inflation
     * calls.
     */
    public CustomKeyboard(Context context, AttributeSet attr) {
        super(context, attr);
        setupViews(context, attr);
    }

    private void setupViews(Context context, AttributeSet attr) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // With attachToParent set to true, the inflated buttons become children of this
        // RelativeLayout.
        binding = LayoutCustomKeyboardBinding.inflate(layoutInflater, this, true);
        binding.rewindButton.setOnClickListener(this);
        binding.forwardButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.previousButton.setOnClickListener(this);
        binding.speedButton.setOnClickListener(this);
        binding.subtitleButton.setOnClickListener(this);
        binding.qualityButton.setOnClickListener(this);
        binding.lockButton.setOnClickListener(this);
        binding.fullscreenButton.setOnClickListener(this);
        binding.playButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        digitsById.put(binding.rewindButton.getId(), "1");
        digitsById.put(binding.forwardButton.getId(), "2");
        digitsById.put(binding.nextButton.getId(), "3");
        digitsById.put(binding.previousButton.getId(), "4");
        digitsById.put(binding.speedButton.getId(), "5");
        digitsById.put(binding.subtitleButton.getId(), "6");
        digitsById.put(binding.qualityButton.getId(), "7");
        digitsById.put(binding.lockButton.getId(), "8");
        digitsById.put(binding.fullscreenButton.getId(), "9");
        digitsById.put(binding.playButton.getId(), "0");
    }

    @Override
    public void onClick(View view) {
        // With no connection set, every click returns here and nothing reaches an editor.
        if (inputConnection == null)
            return;
        if (view.getId() == binding.shareButton.getId()) {
            // delete one character before the cursor
            inputConnection.beginBatchEdit();
            // The extracted text is used only to tell whether the field is empty.
            ExtractedText extracted = inputConnection.getExtractedText(
                    new ExtractedTextRequest(), InputConnection.GET_EXTRACTED_TEXT_MONITOR);
            // When the field is empty, an empty commit is made instead of a delete; an editor that
            // extracts no text (null) gets the delete.
            if (extracted != null && TextUtils.isEmpty(extracted.text))
                inputConnection.commitText("", -1);
            else
                inputConnection.deleteSurroundingText(1, 0);
            // Each beginBatchEdit needs a matching endBatchEdit, so the editor applies the edits
            // together and reports them as one change.
            inputConnection.endBatchEdit();
        } else if (view.getId() == binding.backButton.getId()) {
            // clear the whole text
            inputConnection.beginBatchEdit();
            ExtractedText extracted = inputConnection.getExtractedText(new ExtractedTextRequest(), 0);
            // An editor that extracts no text (null), or a connection that is gone, has nothing to
            // clear here; the batch edit is still ended.
            if (extracted != null) {
                CharSequence text = extracted.text;
                // The whole field length is used as the bound for both sides, so together the two
                // reads cover all of the text. Example: with "1234" and the cursor after "12",
                // before is "12" and after is "34", so deleteSurroundingText(2, 2) leaves the
                // field empty.
                CharSequence before = inputConnection.getTextBeforeCursor(text.length(), 0);
                CharSequence after = inputConnection.getTextAfterCursor(text.length(), 0);
                inputConnection.deleteSurroundingText(before.length(), after.length());
            }
            inputConnection.endBatchEdit();
        } else {
            String value = digitsById.get(view.getId());
            // A newCursorPosition of 1 puts the cursor after the committed text. Example: pressing
            // speedButton and then qualityButton types "57".
            inputConnection.commitText(value, 1);
        }
    }

    /**
     * Passing null turns the keypad off again, because onClick returns early without a connection.
     */
    public void setInputConnection(InputConnection input) {
        this.inputConnection = input;
    }

}
