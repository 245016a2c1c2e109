/*
 * Holds the label text, action button and root LinearLayout of one inflated layout. There is no
 * inflate factory, so instances come only from a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LinearButtonBinding extends ViewDataBinding {

    public final AppCompatTextView labelText;
    public final Button actionButton;
    /**
     * Also the layout root; the concrete binding passes bindings[0] here.
     */
    public final LinearLayout container;

    protected LinearButtonBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatTextView labelText,
            Button actionButton,
            LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.actionButton = actionButton;
        this.container = container;
    }
}
