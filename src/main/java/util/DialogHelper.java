package util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog of the app: a spinner with a message, shown over the screen that asks
 * for it until it is dismissed.
 */
public class DialogHelper {

    /**
     * One instance for the whole app, so any screen's dismiss closes the dialog that another
     * screen showed.
     */
    private static final DialogHelper instance = new DialogHelper();

    private ProgressDialog dialog;

    private DialogHelper() {
    }

    public static DialogHelper getInstance() {
        return instance;
    }

    /**
     * Replaces a dialog still showing, so at most one is up.
     */
    public void show(Context context, int messageRes) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(messageRes));
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when it is not showing, so neither the dialog nor its screen is held.
        dialog = null;
    }
}
