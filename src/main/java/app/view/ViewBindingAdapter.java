/*
 * Static binding helpers that set view visibility from text, build initials from words, or set
 * text from a string resource id.
 */
package app.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ViewBindingAdapter {

    public static void setGroupVisibility(ViewGroup view, String text) {
        // Empty or null text hides the group and any other text shows it; an INVISIBLE group is
        // never changed.
        if (TextUtils.isEmpty(text)) {
            if (view.getVisibility() == View.VISIBLE)
                view.setVisibility(View.GONE);
        } else {
            if (view.getVisibility() == View.GONE)
                view.setVisibility(View.VISIBLE);
        }
    }

    public static void setInitials(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setText("");
            return;
        }

        // Whitespace-only input clears the text rather than producing initials.
        if (TextUtils.isEmpty(text.trim())) {
            view.setText("");
            return;
        }


        // Splits on single spaces only, so tabs or newlines stay inside a word.
        String[] words = text.trim().split(" ");

        if (words == null || words.length == 0) {
            view.setText("");
            return;
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            // Repeated spaces produce empty words
            if (!words[i].isEmpty()) {
                // Takes the first character of each non-empty word. For example, "Red  Apple"
                // splits into ["Red", "", "Apple"] and gives "RA".
                builder.append(words[i].charAt(0));
            }
        }
        view.setText(builder.toString());
    }

    /**
     * Shows the string resource whose id is given; a null id leaves the text as it is.
     */
    public static void bindValue(TextView view, Integer resId) {
        if (resId != null) {
            // The id is unboxed to call the resource overload of setText only after the null
            // check, so a null id cannot throw here.
            view.setText(resId);
        }
    }
}
