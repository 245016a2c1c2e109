/*
 * Holds the label text, action button and root RelativeLayout of one inflated layout. There is no
 * inflate factory, so a subclass constructor must supply all three views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeButtonBinding extends ViewDataBinding {

    public final AppCompatTextView labelText;
    public final Button actionButton;
    // Root RelativeLayout
    public final RelativeLayout container;

    protected RelativeButtonBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatTextView labelText,
            Button actionButton,
            RelativeLayout container
    ) {
        // localFieldCount goes straight to ViewDataBinding, and the three views are then kept
        // exactly as given.
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.actionButton = actionButton;
        this.container = container;
    }
}
