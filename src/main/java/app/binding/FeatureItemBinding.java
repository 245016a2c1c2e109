/*
 * Declares a feature item row's root layout, title and description views, plus a bindable
 * featureItem that concrete subclasses set through setFeatureItem.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FeatureItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @Bindable
    protected com.quavavel.itemDetail.model.FeatureItem featureItem;

    protected FeatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView titleText
        , android.widget.TextView descriptionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
    public abstract void setFeatureItem(@Nullable com.quavavel.itemDetail.model.FeatureItem featureItem);
}
