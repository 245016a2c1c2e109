/*
 * Holds the eleven id views of a screen with a country spinner, an item list, a loading layout and
 * a login indicator, and builds a binding from a LayoutInflater. Both inflate overloads end in
 * inflateInternal with the layout id com.app.core.StringIds.loginScreen, no parent and no attach,
 * so the caller places the returned root. A concrete subclass supplies the views through the
 * protected constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for the program guide screen layout. It only exposes views and declares no bindable
 * variables.
 */
public abstract class ActivityProgramGuideBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner countrySpinner;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final android.widget.RelativeLayout loadingLayout;
    @NonNull
    public final com.app.core.LoginIndicator loginIndicator;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The parameters are in a different order from the fields, with footerText before errorText
     * here. Each is assigned by name, so callers must pass views in this parameter order, not in
     * field order.
     */
    protected ActivityProgramGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelButton
        , android.widget.LinearLayout containerLayout
        , androidx.appcompat.widget.AppCompatSpinner countrySpinner
        , android.widget.RelativeLayout loadingLayout
        , com.app.core.LoginIndicator loginIndicator
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.TextView subtitleText
        , android.widget.TextView footerText
        , android.widget.TextView errorText
        , android.widget.TextView hintText
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.containerLayout = containerLayout;
        this.countrySpinner = countrySpinner;
        this.loadingLayout = loadingLayout;
        this.loginIndicator = loginIndicator;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.titleText = titleText;
    }
    @NonNull
    public static ActivityProgramGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the deprecated overload with whatever default binding component
        // DataBindingUtil currently holds.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProgramGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.core.StringIds.loginScreen, null, false, component);
    }
}
