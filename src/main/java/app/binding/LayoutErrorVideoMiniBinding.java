package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of the small player's error overlay plus a nullable Integer value; only setValue in a subclass
 * should write value so a rebind is requested.
 */
public abstract class LayoutErrorVideoMiniBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;
    public final Guideline guideline;
    public final ConstraintLayout container;
    /**
     * It is boxed so that null can stand for no value. The concrete binding reads it only inside
     * executeBindings.
     */
    protected Integer value;

    /**
     * The four views arrive already located by the subclass. The fields are final, so the views
     * are fixed for the binding's life.
     */
    protected LayoutErrorVideoMiniBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView,
                                Guideline guideline, ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.guideline = guideline;
        this.container = container;
    }

    public abstract void setValue(Integer value);

}
