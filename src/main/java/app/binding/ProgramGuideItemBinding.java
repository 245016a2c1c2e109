/*
 * Declares a program guide row binding with a LinearLayout root, three TextViews and two @Bindable
 * variables, label and feature. Their abstract setters are implemented by a subclass to store the
 * value and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import guide.ProgramGuideItem;

/**
 * Binding for a program guide row. The label and a ProgramGuideItem feature are its variables.
 */
public abstract class ProgramGuideItemBinding extends ViewDataBinding {
    /**
     * The LinearLayout root, passed in at index 0.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;
    /**
     * Set label and feature through setLabel and setFeature, not directly, so that a rebind is
     * scheduled.
     */
    @Bindable
    protected String label;
    @Bindable
    protected ProgramGuideItem feature;

    /**
     * A subclass passes the views in this order: root, amountText, detailText, footerText.
     */
    protected ProgramGuideItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView amountText, TextView detailText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.amountText = amountText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    public abstract void setLabel(String label);
    public abstract void setFeature(ProgramGuideItem feature);
}
