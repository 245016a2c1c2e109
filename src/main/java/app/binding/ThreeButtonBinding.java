/*
 * Holds the icon, message text and three buttons of one inflated layout, and creates instances
 * through ViewDataBinding.inflateInternal with the threeButton layout id. The library builds the
 * concrete binding, which fills these final fields through the protected constructor.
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

public abstract class ThreeButtonBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView messageText;
    /**
     * The three buttons differ only by constructor position, so the concrete binding's argument
     * order decides which view is first, second or third.
     */
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;

    protected ThreeButtonBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView iconImage,
            TextView messageText,
            Button firstButton,
            Button secondButton,
            Button thirdButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public static ThreeButtonBinding inflate(LayoutInflater inflater) {
        // Uses the default component set in DataBindingUtil, for callers without one of their own.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThreeButtonBinding inflate(
            LayoutInflater inflater,
            Object component
    ) {
        // With no parent and attachToParent false, the caller gets a detached root and must add it
        // to a container.
        return ViewDataBinding.inflateInternal(
                inflater,
                LayoutIds.threeButton,
                null,
                false,
                component
        );
    }
}
