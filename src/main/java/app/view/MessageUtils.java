/*
 * Static helpers that set or clear a TextView's text and visibility together.
 */
package app.view;

import android.view.View;
import android.widget.TextView;

import util.NetworkUtils;

public class MessageUtils {
    public static void clearAndHide(TextView view) {
        view.setText("");
        view.setVisibility(View.GONE);
    }
    public static void setBuyButtonText(TextView view) {
        // Without a context the login state cannot be checked, so the text is left unchanged.
        if (view.getContext() == null) return;
        // The label depends on what NetworkUtils.isLoggedIn reports for the view's context.
        if (NetworkUtils.isLoggedIn(view.getContext())) {
            view.setText("Buy Now");
        } else {
            view.setText("Login to buy");
        }
    }
    public static void showText(TextView view, String text) {
        view.setVisibility(View.VISIBLE);
        view.setText(text);
    }
}
