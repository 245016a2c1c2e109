/*
 * Exposes the five id views of an action dialog layout as public final fields and inflates that
 * layout into a binding; nothing here declares a bindable variable. The one-argument inflate
 * delegates to the two-argument one with the default binding component, and that one passes the
 * layout id from com.app.core.StringIds.actionDialog to inflateInternal.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActionDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.Button negativeButton;
    @NonNull
    public final android.widget.Button positiveButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    protected ActionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headerText
        , android.widget.Button negativeButton
        , android.widget.Button positiveButton
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.messageText = messageText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.contentLayout = contentLayout;
    }
    @NonNull
    public static ActionDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, Object component) {
        // A null parent and a false attach flag mean the root view comes back detached, so the
        // caller must add it to a window or container itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.core.StringIds.actionDialog, null, false, component);
    }
}
