/*
 * Holds the seven id views of a scrolling popup (back, close and submit controls, a logo and a
 * title) plus the bindable mainText string. The public inflate overloads create it from a
 * LayoutInflater using the layout id com.app.core.StringIds.scrollForm, detached from any parent.
 * The protected constructor receives the views in its own parameter order and stores each one by
 * name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the marketing popup layout. It declares one bindable string, which subclasses apply
 * in setMainText.
 */
public abstract class LayoutDialogMarketingPopupBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.TextView titleText;
    @Bindable
    protected java.lang.String mainText;

    protected LayoutDialogMarketingPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.ImageButton backButton
        , android.widget.ImageView logoImage
        , android.widget.Button submitButton
        , android.widget.ScrollView scrollView
        , android.widget.TextView titleText
        , android.widget.ImageButton closeButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }
    public abstract void setMainText(@Nullable java.lang.String mainText);
    @NonNull
    public static LayoutDialogMarketingPopupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutDialogMarketingPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, Object component) {
        // With a null parent, layout parameters from the layout's root element are not applied
        // until the caller adds the view to a container.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.core.StringIds.scrollForm, null, false, component);
    }
}
