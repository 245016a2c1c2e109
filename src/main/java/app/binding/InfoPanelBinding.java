/*
 * Declares the info panel binding: a final field for each of its views, five String properties
 * marked @Bindable, and abstract setters. A subclass implements each setter to store its property
 * and schedule a rebind. The inflate methods inflate the layout StringIds.infoPanel unattached, so
 * the caller adds the root to a hierarchy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.core.StringIds;

public abstract class InfoPanelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ScrollView detailScroll;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected String savings;
    @Bindable
    protected String description;
    @Bindable
    protected String price;
    @Bindable
    protected String status;
    @Bindable
    protected String returnValue;

    /**
     * The parameters come in their own order, not the field order, and a subclass must pass views
     * in this parameter order.
     */
    protected InfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, LinearLayout actionsLayout, Button primaryButton, TextView valueText, LinearLayout detailsLayout, Button secondaryButton, TextView footerText, ScrollView detailScroll, TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionsLayout = actionsLayout;
        this.primaryButton = primaryButton;
        this.valueText = valueText;
        this.detailsLayout = detailsLayout;
        this.secondaryButton = secondaryButton;
        this.footerText = footerText;
        this.detailScroll = detailScroll;
        this.noteText = noteText;
    }

    @NonNull
    public static InfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent, which is null unless the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InfoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a detached root.
        return ViewDataBinding.inflateInternal(inflater, StringIds.infoPanel,
        null, false, component);
    }

    public abstract void setDescription(String description);
    public abstract void setPrice(String price);
    public abstract void setSavings(String savings);
    public abstract void setReturnValue(String returnValue);
    public abstract void setStatus(String status);
}
