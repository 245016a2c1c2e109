/*
 * Declares the review screen's view fields and the static entry points that inflate it. The
 * inflate methods hand the layout id StringIds.productDetail to ViewDataBinding.inflateInternal,
 * which returns the binding made for that layout. A subclass maps the inflated views into an array
 * and passes them to the protected constructor, which stores each view in its final field. This
 * type declares no bindable properties, so callers read the fields directly after inflating.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.LoginIndicator;
import com.app.core.StringIds;
import com.quavavel.ratingbar.AndRatingBar;

/**
 * Abstract binding for the review screen layout: one final field per view with an id, filled in
 * by the subclass from the mapped view array.
 */
public abstract class ActivityReviewBinding extends ViewDataBinding {
    @NonNull
    public final AndRatingBar ratingBar;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final AppCompatImageButton shareButton;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final LoginIndicator loginIndicator;

    @NonNull
    public final ScrollView detailScroll;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * The binding only holds this RecyclerView. It shows no rows until an adapter and a layout
     * manager are set on it.
     */
    @NonNull
    public final RecyclerView featureList;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView returnText;

    @NonNull
    public final TextView footnoteText;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AndRatingBar userRatingBar;

    @NonNull
    public final TextView savingsText;

    /**
     * The parameters come in a different order from the field declarations. A subclass must pass
     * the views in this parameter order. Same-typed arguments, such as the many TextViews, compile
     * in any order, so a swap would put views into the wrong fields without any error.
     */
    protected ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, AndRatingBar ratingBar, AppCompatImageButton shareButton, AppCompatImageButton backButton, LoginIndicator loginIndicator, ImageView photoImage, LinearLayout contentLayout, LinearLayout footerLayout, AndRatingBar userRatingBar, RelativeLayout headerLayout, RelativeLayout bottomLayout, RecyclerView featureList, ScrollView detailScroll, TextView titleText, TextView subtitleText, TextView descriptionText, TextView priceText, TextView savingsText, TextView returnText, TextView statusText, TextView noteText, TextView extraText, TextView valueText, TextView footnoteText) {
        // _localFieldCount is the number of observable fields the binding watches.
        // ActivityReviewBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.ratingBar = ratingBar;
        this.shareButton = shareButton;
        this.backButton = backButton;
        this.loginIndicator = loginIndicator;
        this.photoImage = photoImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.userRatingBar = userRatingBar;
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.featureList = featureList;
        this.detailScroll = detailScroll;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.savingsText = savingsText;
        this.returnText = returnText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.extraText = extraText;
        this.valueText = valueText;
        this.footnoteText = footnoteText;
    }

    @NonNull
    public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which is null unless the app has set one
        // with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false. The root comes back detached, so
        // the caller must add it to a hierarchy itself, for example with
        // setContentView(binding.getRoot()).
        return ViewDataBinding.inflateInternal(inflater, StringIds.productDetail,
        null, false, component);
    }
}
