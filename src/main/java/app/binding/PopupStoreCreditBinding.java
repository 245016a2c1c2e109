/*
 * Exposes one store credit keyboard view and inflates its layout through the layout id
 * com.app.core.StringIds.storeCreditKeyboardScreen with no parent, so the caller attaches the
 * returned root. The one-argument inflate passes the default binding component to the two-argument
 * one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PopupStoreCreditBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.app.core.StoreCreditKeyboard keyboard;

    protected PopupStoreCreditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.app.core.StoreCreditKeyboard keyboard
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboard = keyboard;
    }
    @NonNull
    public static PopupStoreCreditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupStoreCreditBinding inflate(@NonNull android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.core.StringIds.storeCreditKeyboardScreen, null, false, component);
    }
}
