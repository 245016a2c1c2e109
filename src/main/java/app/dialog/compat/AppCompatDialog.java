package app.dialog.compat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.KeyEventDispatcher;

/**
 * Base class for themeable {@link Dialog}s.
 */

public class AppCompatDialog extends Dialog implements ActionModeListener
{
    private AppCompatDelegate delegate;

    /**
     * Hands the dispatcher's fallback to Dialog's own dispatch. Calling the dispatchKeyEvent
     * override from here would loop back into the dispatcher.
     */
    private final KeyEventDispatcher.Component keyEventCallback =
            new KeyEventDispatcher.Component() {
                @Override
                public boolean superDispatchKeyEvent(KeyEvent event) {
                    return AppCompatDialog.this.superDispatchKeyEvent(event);
                }
            };

    public AppCompatDialog(Context context, @StyleRes int themeId) {
        // The theme must be resolved before the superclass constructor runs. It is resolved again
        // for the delegate, which needs the same id.
        super(context, resolveDialogTheme(context, themeId));

        final AppCompatDelegate delegate = getDelegate();
        delegate.setTheme(resolveDialogTheme(context, themeId));
        delegate.onCreate(null);
    }

    /**
     * A themeId of 0 means none was given. The theme's dialogTheme attribute is used instead.
     */
    private static int resolveDialogTheme(Context context, @StyleRes int themeId) {
        if (themeId == 0) {
            // If we have been given an invalid theme, we need to find the correct one to use.

            final TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(androidx.appcompat.R.attr.dialogTheme, outValue, true);
            themeId = outValue.resourceId;
        }
        return themeId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getDelegate().installViewFactory();

        super.onCreate(savedInstanceState);
        getDelegate().onCreate(savedInstanceState);
    }


    @Override
    public <T extends View> T findViewById(@IdRes int id) {
        // Content is set through the delegate, so view lookup goes through it too.
        return getDelegate().findViewById(id);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    /**
     * Sets the content view through the delegate.
     *
     * @param view The desired content to display.
     */
    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    /**
     * Sets the content view through the delegate.
     *
     * @param view The desired content to display.
     * @param params Layout parameters for the view.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().setContentView(view, params);
    }

    /**
     * Sets the content view through the delegate.
     *
     * @param layoutResId Resource ID to be inflated.
     */
    @Override
    public void setContentView(int layoutResId) {
        getDelegate().setContentView(layoutResId);
    }

    /**
     * Adds a view to the content through the delegate.
     *
     * @param view The desired content to display.
     * @param params Layout parameters for the view.
     */
    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().addContentView(view, params);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        final View v = getWindow().getDecorView();
        // The decor view is passed so the dispatcher can offer the event to the view hierarchy
        // before Dialog handles it.
        return KeyEventDispatcher.dispatchKeyEvent(keyEventCallback, v, this, event);
    }

    /**
     * Skips the dispatchKeyEvent override to reach Dialog's handling directly.
     */
    boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Set on both the window and the delegate so both show the same title.
        super.setTitle(title);
        getDelegate().setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        // The delegate receives the resolved string, not the resource id.
        getDelegate().setTitle(getContext().getString(titleId));
    }

    public boolean requestSupportWindowFeature(int featureId) {
        return getDelegate().requestWindowFeature(featureId);
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        getDelegate().onDestroy();
    }

    /**
     * Returns the delegate of this dialog, creating it on first use.
     *
     * @return the delegate of this dialog.
     */
    @NonNull
    public AppCompatDelegate getDelegate() {
        // Created on first use, so it already exists when the constructor asks for it. The dialog
        // serves as both the window and the callback.
        if (delegate == null) {
            delegate = AppCompatDelegate.create(this, this);
        }
        return delegate;
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingSupportActionMode(@NonNull ActionMode.Callback callback) {
        // Always returns null, so no support action mode is ever started here.
        return null;
    }

    @Override
    public void onSupportActionModeStarted(@NonNull ActionMode mode) {

    }

    @Override
    public void onSupportActionModeFinished(@NonNull ActionMode mode) {
    }
}
