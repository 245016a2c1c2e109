package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.ShopBackend;
import com.quavavel.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's host here, in place of a TV: starts the backend stand-in on a loopback port with the
 * app's base URLs pointed at it, launches the manifest's launcher, and plays the part of the
 * system for what the app asks of it: it starts the activities and services that the app starts,
 * returns results, sends keys to the window in front (moving focus as the system does for the
 * D-pad), types text into the focused field, and lets time pass while the app works.
 */
public class AppHost {
    public final ShopBackend backend;
    public final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public AppHost() throws Exception {
        backend = ShopBackend.shared();
        // Each host is a fresh install against a fresh backend: nothing carries over from a run before.
        backend.reset();
        // The app's singletons keep their instance in a static field named instance, and statics
        // outlive a host. Clearing it makes the next use build one for this host's application. A
        // class without that field throws NoSuchFieldException here.
        for (Class<?> single : new Class<?>[]{util.PreferenceManager.class, ui.fragments.PopUpDialogFragment.class}) {
            java.lang.reflect.Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // A fresh process: the application's flags as it declares them, and no player service start
        // that the run before's process state (ProcessLifecycleOwner is one per JVM here) gave it.
        com.app.core.AnalyticsApplication.firstLaunch = true;
        com.app.core.AnalyticsApplication.playerActive = false;
        shadowOf(app).clearStartedServices();
        // As on a device, unbinding a service doesn't report it disconnected.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        // Every manifest service is made ready before launch, so that a bind from the launcher's
        // first screen finds a binder.
        for (ServiceInfo service : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
            serviceReady((Class<? extends Service>) Class.forName(service.name));
        }
    }

    /** Launches the manifest's launcher activity and settles. */
    public AppHost launch() {
        return start(new Intent(app, SplashActivity.class), -1);
    }

    /** Starts an activity as the system would, over the one in front, and settles. */
    public AppHost start(Intent intent, int requestCode) {
        open(intent, requestCode);
        return settle();
    }

    private void open(Intent intent, int requestCode) {
        Activity front = front();
        if (front != null) {
            // The lifecycle order matches the system's: the old front pauses, the new one comes up
            // to resumed, and only then does the old one stop.
            stack.get(stack.size() - 1).pause();
        }
        Class<? extends Activity> type = activityClass(intent);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        requestCodes.add(requestCode);
        // The services that the activity starts run before its binds of them connect.
        controller.create().start().postCreate(null).resume();
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            startService(service);
        }
        // Until it is visible the activity's window is not shown, so focus, findFocus and the
        // texts that screen() reads would not reflect it.
        controller.visible();
        if (front != null) {
            // The new controller is already last, so the one that was in front is second to last.
            stack.get(stack.size() - 2).stop();
        }
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) {
        return (Class<? extends Activity>) classOf(intent);
    }

    /** What the app asked of other apps (an intent with no component of this app), in order. */
    public final List<Intent> outside = new ArrayList<>();

    /** The system recreates the activity in front, as after a rotation, and settles. */
    public AppHost recreate() {
        stack.get(stack.size() - 1).recreate();
        return settle();
    }

    /** The activity in front, or null when the app has closed. */
    public Activity front() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Sends one step: a key name (DPAD_LEFT, DPAD_CENTER, BACK, ...), WAIT:seconds (that much time
     * passes on the app's clock, as for a user who waits) or text for the focused field.
     */
    public AppHost step(String step) {
        // This is computed before the WAIT check, and "WAIT:2" gives KEYCODE_UNKNOWN anyway. Text
        // that happens to be a key name, such as "BACK", is sent as that key rather than typed.
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + step);
        if (step.startsWith("WAIT:")) {
            // "WAIT:1.5" passes 1500 ms, and anything finer than a millisecond is dropped. A value
            // that is not a number throws NumberFormatException.
            pass(Duration.ofMillis((long) (Double.parseDouble(step.substring(5)) * 1000)));
        } else if (code == KeyEvent.KEYCODE_UNKNOWN) {
            type(step);
        } else {
            key(code);
        }
        settle();
        return this;
    }

    private void type(String text) {
        View focused = window().findFocus();
        // Text typed while focus is not on an EditText is dropped.
        if (focused instanceof EditText) {
            ((EditText) focused).append(text);
        }
    }

    private void key(int code) {
        Dialog dialog = frontDialog();
        long now = SystemClock.uptimeMillis();
        KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0);
        KeyEvent up = new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0);
        // Only the down event decides whether the key was taken. Both events go to the dialog when
        // one shows, and to the activity otherwise.
        boolean handled = dialog != null ? dialog.dispatchKeyEvent(down) : front().dispatchKeyEvent(down);
        if (dialog != null) {
            dialog.dispatchKeyEvent(up);
        } else if (front() != null) {
            front().dispatchKeyEvent(up);
        }
        // A key that no view took moves focus; for keys other than the D-pad, moveFocus does
        // nothing.
        if (!handled) {
            moveFocus(code);
        }
    }

    /** What the system does with a D-pad key that no view took: focus moves that way. */
    private void moveFocus(int code) {
        int direction;
        switch (code) {
            case KeyEvent.KEYCODE_DPAD_LEFT: direction = View.FOCUS_LEFT; break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: direction = View.FOCUS_RIGHT; break;
            case KeyEvent.KEYCODE_DPAD_UP: direction = View.FOCUS_UP; break;
            case KeyEvent.KEYCODE_DPAD_DOWN: direction = View.FOCUS_DOWN; break;
            default: return;
        }
        if (window() == null) {
            return;
        }
        View focused = window().findFocus();
        View next = focused != null ? focused.focusSearch(direction) : null;
        if (next != null) {
            next.requestFocus(direction);
        }
    }

    /** The window in front: the dialog showing over the activity in front, or else the activity's. */
    public View window() {
        Dialog dialog = frontDialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return front() == null ? null : front().getWindow().getDecorView();
    }

    /** The dialog showing over the activity in front, if any. */
    public Dialog frontDialog() {
        List<Dialog> dialogs = dialogs();
        // The last showing dialog in the list is taken as the one in front.
        return dialogs.isEmpty() ? null : dialogs.get(dialogs.size() - 1);
    }

    public List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // isShowing drops dialogs since dismissed, and the context check drops those belonging
            // to activities below the front.
            if (dialog.isShowing() && activityOf(dialog.getContext()) == front()) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    private static Activity activityOf(android.content.Context context) {
        // A dialog's context may wrap the activity, for instance in a theme wrapper. Unwrapping
        // finds it, and a context with no activity under it gives null.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Lets the app work: runs the main looper while the backend answers, with the app's clock
     * moving on as real time does, then starts what the app asked the system to start and closes
     * what it finished.
     */
    public AppHost settle() {
        // Any system work resets the count, so settling ends only after the last piece of work
        // plus eleven quiet rounds. That is at least 550 ms on the app's clock. An app that keeps
        // starting things never lets this return.
        for (int round = 0; round < 12; round++) {
            idle(Duration.ofMillis(50));
            // Idling the looper takes no real time, so the backend, running in real time, gets
            // this pause to answer.
            sleep(25);
            while (system()) {
                round = 0;
            }
        }
        return this;
    }

    /**
     * Lets the given time pass on the app's clock a quarter second at a time, the backend's
     * answers and the system's work taken in between, as they would come while a user waits.
     */
    public AppHost pass(Duration duration) {
        // One second passes as 4 slices of 250 ms; 600 ms passes as 250, 250 and 100. Zero or a
        // negative duration passes no time.
        for (long left = duration.toMillis(); left > 0; left -= 250) {
            idle(Duration.ofMillis(Math.min(250, left)));
            sleep(5);
            while (system()) {
            }
        }
        return this;
    }

    /** Lets the given time pass on the app's clock. */
    public AppHost idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        return this;
    }

    private boolean system() {
        // Each call does one thing and says whether it did, in this order: a started service, an
        // activity start, a finishing activity. The callers loop until there is nothing left.
        Intent service = shadowOf(app).getNextStartedService();
        if (service != null) {
            startService(service);
            return true;
        }
        ShadowActivity.IntentForResult forResult = front() == null ? null : shadowOf(front()).getNextStartedActivityForResult();
        // Each start is noted twice, with its request code and without: both are taken, it opens once.
        Intent plain = shadowOf(app).getNextStartedActivity();
        // The for-result record wins so that its request code is kept.
        Intent next = forResult != null ? forResult.intent : plain;
        if (next != null && next.getComponent() != null) {
            open(next, forResult != null ? forResult.requestCode : -1);
            return true;
        }
        if (next != null) {
            // Another app's screen (the store): noted, not opened.
            outside.add(next);
            return true;
        }
        // The topmost finishing activity is closed first, one per call.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing()) {
                finish(i);
                return true;
            }
        }
        return false;
    }

    private final java.util.Map<Class<?>, ServiceController<? extends Service>> services = new java.util.HashMap<>();

    /**
     * Each service of the manifest stands ready for a bind, as the system's would; it is created
     * when the app starts it.
     */
    @SuppressWarnings("unchecked")
    private void serviceReady(Class<? extends Service> type) {
        Intent intent = new Intent(app, type);
        ServiceController<? extends Service> controller = Robolectric.buildService(type, intent);
        services.put(type, controller);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), controller.get().onBind(intent));
    }

    private void startService(Intent intent) {
        ServiceController<? extends Service> controller = services.get(classOf(intent));
        // A service is created and started once per host, and later starts of it are ignored.
        // Intents for classes that are not among the manifest's services are ignored as well.
        if (controller != null && !created.contains(controller)) {
            created.add(controller);
            controller.create().startCommand(0, 1);
        }
    }

    private final List<ServiceController<?>> created = new ArrayList<>();

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A component class that cannot be loaded surfaces as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    private void finish(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        // After the removal, an index equal to the new size means the activity was on top.
        boolean wasFront = index == stack.size();
        if (wasFront) {
            // Only the front activity is resumed; those below were already stopped when they were
            // covered.
            controller.pause();
        }
        controller.stop().destroy();
        if (wasFront && !stack.isEmpty()) {
            Activity below = front();
            // The launcher and plain starts carry -1, and only a code of 0 or more gets a result,
            // as with startActivityForResult.
            if (requestCode >= 0) {
                ShadowActivity finished = shadowOf(controller.get());
                shadowOf(below).receiveResult(controller.getIntent(), finished.getResultCode(), finished.getResultIntent());
            }
            // The activity below was stopped when it was covered, so it restarts before it
            // resumes. When the stack is empty, front() is null and the app counts as closed.
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    /** What shows: the activity in front, its dialogs, and the texts on them. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        if (front() == null) {
            return "(the app has closed)\n";
        }
        out.append(front().getClass().getSimpleName()).append('\n');
        texts(front().getWindow().getDecorView(), out);
        for (Dialog dialog : dialogs()) {
            out.append("dialog ").append(dialog.getClass().getSimpleName()).append('\n');
            texts(dialog.getWindow().getDecorView(), out);
        }
        View focused = window().findFocus();
        if (focused != null) {
            StringBuilder text = new StringBuilder();
            texts(focused, text);
            // The lines from texts() are indented, hence the trim. A focused view that shows no
            // text is named alone.
            String first = text.toString().split("\n")[0].trim();
            out.append("focus ").append(name(focused)).append(first.isEmpty() ? "" : ": " + first).append('\n');
        }
        return out.toString();
    }

    /** A view's id name, or its class where it has no id of the resources. */
    private static String name(View view) {
        try {
            // A view with no id, or with an id not in the resources, makes this throw.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return view.getClass().getSimpleName();
        }
    }

    private static void texts(View view, StringBuilder out) {
        // isShown is false when the view or any of its ancestors is hidden, so the whole subtree
        // is skipped.
        if (!view.isShown()) {
            return;
        }
        // A view with no text shows by its content description, as a screen reader would say it.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (text == null || text.length() == 0) {
            text = view.getContentDescription();
        }
        // The on-screen test gates only this view's own text; its children are still visited and
        // tested one by one.
        if (text != null && text.length() > 0 && onScreen(view)) {
            // Newlines are flattened so that each view gives exactly one line.
            out.append("  ").append(text.toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    /** Whether the view lies at least partly on the screen, where a viewer sees it. */
    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        android.util.DisplayMetrics screen = view.getResources().getDisplayMetrics();
        // Partly on screen counts. A view at x = -100 with width 150 ends at 50 and is kept. A
        // view of zero size at 0,0 never is.
        return at[0] < screen.widthPixels && at[1] < screen.heightPixels
                && at[0] + view.getWidth() > 0 && at[1] + view.getHeight() > 0;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The flag is restored and the pause simply ends early; the caller carries on.
            Thread.currentThread().interrupt();
        }
    }

    /** The user on the login-by-web page: posts the form and gives back the page's answer. */
    public static String post(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Output switches the request to POST. The form is sent as given, so it must already be
        // URL-encoded.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
