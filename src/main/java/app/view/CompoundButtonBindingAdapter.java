/*
 * Static helpers that set a view's visibility or text paint flags from a value, for use as binding
 * adapters.
 */
package app.view;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

public class CompoundButtonBindingAdapter {

    /**
     * Only the visibility changes: a non-null, non-empty value shows the view, and null or ""
     * hides it.
     */
    public static void setTextOrHide(TextView view, String value) {
        if (value != null && !value.isEmpty()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SuspiciousIndentation")
    public static void setVisible(View view, boolean visible) {
        // Only GONE and VISIBLE are swapped; an INVISIBLE view keeps its state either way.
        if (visible) {
            if (view.getVisibility() == View.GONE)
                view.setVisibility(View.VISIBLE);
        } else {
            if (view.getVisibility() == View.VISIBLE)
                view.setVisibility(View.GONE);
        }
    }

    public static void setStrikeThrough(TextView view, boolean value) {
        if (value) {
            // OR-ing and AND-NOT-ing the single flag leaves the other paint flags, such as
            // underline or anti-alias, as they were.
            view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            view.setPaintFlags(view.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
