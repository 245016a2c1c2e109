/*
 * Base for the app's screens that shows error pop-ups and message dialogs and runs an inactivity
 * check. onCreate builds a UserInactiveReceiver, onResume registers it with LocalBroadcastManager
 * for "user_not_active" and asks UserInactiveTimer to schedule a check, and every user interaction
 * reports the time to that timer. When the broadcast arrives, the receiver shows a
 * StillWatchingFragment and posts a two-minute timeout that calls finishAffinity unless the user
 * chooses to continue. onStop unregisters the receiver, cancels that timeout and drops the prompt,
 * using the same fields the receiver wrote.
 */
package com.app.core;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavavel.customui.CustomErrorFragment;
import com.quavavel.splash.SplashActivity;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;
import com.quavavel.util.UserInactiveTimer;

import listeners.DialogClickListener;
import ui.fragments.InactivityCallback;
import ui.fragments.PopUpDialogFragment;
import ui.fragments.StillWatchingFragment;

public class BaseActivity extends AppCompatActivity implements PopUpDialogFragment.ActionListener {

    /**
     * Set by both show methods from PopUpDialogFragment.getInstance(). dismissErrorDialog,
     * onBackPressed and onActionClicked act on whichever instance was stored last.
     */
    private PopUpDialogFragment errorDialog;
    /**
     * Public flag cleared by dismissErrorFragment; nothing in this class sets it to true.
     */
    public boolean isErrorShown = false;
    private CustomErrorFragment customErrorFragment;
    public AnalyticsTracker analytics;
    private UserInactiveReceiver receiver;
    /**
     * These three fields are written by UserInactiveReceiver.onReceive and read by onStop, which
     * cancels the timeout and dismisses the prompt.
     */
    private StillWatchingFragment stillWatchingDialog;
    private Runnable timeoutRunnable;
    private Handler inactivityHandler;

    /**
     * Dismisses the custom error fragment, and only once the activity is at least STARTED, to avoid
     * state loss issues.
     */
    public void dismissErrorFragment() {
        if (this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && this.customErrorFragment != null) {
            this.isErrorShown = false;
            this.customErrorFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Does nothing unless the activity is at least STARTED and the dialog exists and is visible,
     * so callers may invoke it whether or not an error is showing.
     */
    public void dismissErrorDialog() {
        if (this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && this.errorDialog != null && this.errorDialog.isVisible()) {
            this.errorDialog.dismiss();
        }
    }

    /**
     * Dismisses before calling the listener, so the listener runs with the dialog already closed;
     * a null listener only closes it.
     */
    private static void dismissThenClick(Dialog dialog, DialogClickListener listener, View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }

    /**
     * Builds a fresh Dialog on every call and puts reason in its message view; cancelable decides
     * whether back can cancel it. The dialog is returned even when it was not shown because the
     * activity is finishing, so a caller can still dismiss it later.
     */
    protected Dialog showMessageDialog(String message, String reason, DialogClickListener dialogListener, boolean cancelable) {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(cancelable);
        dialog.setContentView(StringIds.messageDialog);
        Button button = dialog.findViewById(LayoutIds.dialogButton);
        ((TextView) dialog.findViewById(LayoutIds.dialogMessage)).setText(reason);
        button.requestFocus();
        button.setOnClickListener(view -> BaseActivity.dismissThenClick(dialog, dialogListener, view));
        // Showing a dialog for a finishing activity can fail to attach its window, so the show is
        // skipped in that case.
        if (!dialog.isShowing() && !this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    private void dismissIfNotFinishing(Dialog dialog, View v) {
        if (!this.isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * Like showMessageDialog, but never cancelable and with message as the text. Only the button
     * closes it, and no reference is returned.
     */
    protected void showErrorMessage(String message, String reason) {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(StringIds.messageDialog);
        Button button = dialog.findViewById(LayoutIds.dialogButton);
        ((TextView) dialog.findViewById(LayoutIds.dialogMessage)).setText(message);
        button.requestFocus();
        button.setOnClickListener(view -> this.dismissIfNotFinishing(dialog, view));
        if (!dialog.isShowing() && !this.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * On the splash screen the pop-up's action also ends the activity; on other screens it only
     * closes the pop-up.
     */
    @Override
    public void onActionClicked() {
        this.dismissErrorDialog();
        if (this instanceof SplashActivity) {
            this.finish();
        }
    }

    public void onBackPressed() {
        this.dismissErrorDialog();
        super.onBackPressed();
    }

    /**
     * The receiver is created here but registered only in onResume. The tracker gets the
     * application context rather than this activity.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.receiver = new UserInactiveReceiver();
        this.analytics = AnalyticsTracker.getInstance(this.getApplicationContext());
    }

    protected void onResume() {
        super.onResume();
        if (this.receiver != null) {
            // Dropped first, so a resume after a pause without a stop does not register it twice.
            LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(this.receiver);
            LocalBroadcastManager.getInstance(this.getApplicationContext()).registerReceiver(this.receiver, new IntentFilter("user_not_active"));
        }
        UserInactiveTimer.INSTANCE.scheduleInactivityCheck(this);
    }

    /**
     * Unregisters in onStop though registration is in onResume, so a pause without a stop keeps
     * the receiver until the next resume replaces it.
     */
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(this.receiver);
        // Both fields stay null until the first broadcast. Cancelling here keeps a pending timeout
        // from calling finishAffinity while the screen is stopped.
        if(this.inactivityHandler!=null && this.timeoutRunnable!=null){
            inactivityHandler.removeCallbacks(timeoutRunnable);
        }
        if (this.stillWatchingDialog != null && this.stillWatchingDialog.isAdded()) {
            this.stillWatchingDialog.dismissAllowingStateLoss();
        }
    }

    public void onUserInteraction() {
        super.onUserInteraction();
        // Every touch or key press reports the current time in milliseconds to the timer.
        UserInactiveTimer.INSTANCE.onUserActivity(System.currentTimeMillis(), this);
    }

    /**
     * Runs only when the state is at least CREATED and the activity is not finishing. The add is
     * posted to the calling thread's looper, and isAdded is checked again when it runs, so an
     * instance added in the meantime is not added twice.
     */
    public void showErrorDialog() {
        if (!(this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED) && !this.isFinishing())) return;
        this.errorDialog = PopUpDialogFragment.getInstance();
        if (this.errorDialog.isVisible()) {
            return;
        }
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (!BaseActivity.this.isFinishing()) {
                    if (BaseActivity.this.errorDialog.isAdded()) {
                        return;
                    }
                    // Added allowing state loss, so an error reported while the screen is stopped
                    // shows when it starts again instead of throwing.
                    BaseActivity.this.getFragmentManager().beginTransaction().add(BaseActivity.this.errorDialog, "ErrorDialog").commitAllowingStateLoss();
                    BaseActivity.this.errorDialog.setListener(BaseActivity.this);
                }
            }
        });
    }

    /**
     * Unlike showErrorDialog, this acts only while the state is exactly INITIALIZED. It shows the
     * pop-up with show() rather than a state-loss commit.
     */
    public void showErrorDialogIfInitialized() {
        if (this.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED || this.isFinishing()) return;
        this.errorDialog = PopUpDialogFragment.getInstance();
        if (this.errorDialog.isVisible()) {
            return;
        }
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (!BaseActivity.this.isFinishing()) {
                    if (BaseActivity.this.errorDialog.isAdded()) {
                        return;
                    }
                    BaseActivity.this.errorDialog.show(BaseActivity.this.getFragmentManager(), "ErrorDialog");
                    BaseActivity.this.errorDialog.setListener(BaseActivity.this);
                }
            }
        });
    }

    /**
     * Each broadcast starts a new round: a two-minute timeout plus a fresh StillWatchingFragment,
     * whose continue action restarts the timer and cancels that timeout.
     */
    public class UserInactiveReceiver extends BroadcastReceiver {

        public void onReceive(final Context context, Intent intent) {
            // Logs the pop-up's close event, dismisses the prompt if it is visible, stops the
            // timer and calls finishAffinity. That finishes this activity and those below it in
            // the task with the same affinity.
            timeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    // The handler runs on the receiving thread's looper, so the UI work is moved
                    // to the main thread explicitly.
                    BaseActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AnalyticsTracker.getInstance(BaseActivity.this.getApplicationContext()).logScreenEvent("Still_Watching_PopUp", FirebaseEventConstant.categoryLive, FirebaseEventConstant.EventAction.Close.name());
                            if (stillWatchingDialog !=null && stillWatchingDialog.isVisible()) {
                                stillWatchingDialog.dismiss();
                            }
                            if (inactivityHandler != null) {
                                inactivityHandler.removeCallbacks(timeoutRunnable);
                            }
                            UserInactiveTimer.INSTANCE.cancelTimer();
                            finishAffinity();
                        }
                    });
                }
            };
            // Close the app if the user does not respond within two minutes.
            inactivityHandler = new Handler(Looper.myLooper());
            inactivityHandler.postDelayed(timeoutRunnable, 120 * 1000);
            stillWatchingDialog = new StillWatchingFragment();
            stillWatchingDialog.setListener(new InactivityCallback() {
                @Override
                public void onContinueWatching() {
                    // Restarts UserInactiveTimer with the receiver's context, so a later
                    // inactivity broadcast can prompt again.
                    UserInactiveTimer.INSTANCE.startTimer(context);
                    if (inactivityHandler != null) {
                        inactivityHandler.removeCallbacks(timeoutRunnable);
                    }
                }
            });
            // Shows the prompt under the tag "exit" through the support fragment manager, and not
            // while the activity is finishing.
            if (!stillWatchingDialog.isVisible() && !stillWatchingDialog.isAdded() && !isFinishing()) {
                stillWatchingDialog.show(getSupportFragmentManager(), "exit");
            }
        }
    }

}
