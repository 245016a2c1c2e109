/*
 * Holds final references to the icon, message text and confirm button of one inflated layout and
 * creates instances of it. Both inflate overloads go through ViewDataBinding.inflateInternal with
 * the imageTextButton layout id. The library then builds the concrete binding, and that binding
 * fills these fields through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.core.LayoutIds;

public abstract class ImageTextButtonBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView messageText;
    public final Button confirmButton;

    protected ImageTextButtonBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView iconImage,
            TextView messageText,
            Button confirmButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }

    public static ImageTextButtonBinding inflate(LayoutInflater inflater) {
        // The one-argument form uses the default component set in DataBindingUtil, so callers
        // without a component of their own need only an inflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextButtonBinding inflate(
            LayoutInflater inflater,
            Object component
    ) {
        // With no parent and attachToParent false, the returned root is detached, so the caller
        // must add getRoot() to a container itself.
        return ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.imageTextButton,
                null,
                false,
                component
        );
    }
}
