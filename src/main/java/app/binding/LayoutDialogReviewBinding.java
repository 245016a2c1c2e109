/*
 * Holds the review dialog layout's views (rating bar, like, dislike and submit buttons, container
 * layouts and several text views) and inflates that layout without a parent. The concrete subclass
 * maps each view to a slot and passes them to the constructor in field order.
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

import com.app.core.LayoutIds;
import com.quavavel.ratingbar.AndRatingBar;

/**
 * Abstract binding for the review dialog layout; each public field holds one view taken from that layout
 * when it is inflated.
 */
public abstract class LayoutDialogReviewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Typed as AndRatingBar, so the layout's rating view must be that class or a subclass for the
   * cast in the concrete binding to succeed.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final AppCompatImageButton likeButton;

  @NonNull
  public final AppCompatImageButton dislikeButton;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Also the root of the inflated layout: the concrete class passes slot 0 here, so this field and
   * getRoot() refer to the same view.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The concrete class fills this from the view with the shared actionButton id, the same id the
   * action layout uses.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final RelativeLayout starLayout;

  @NonNull
  public final RelativeLayout ratingLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  /**
   * Eighteen view arguments in field order. The concrete class passes them from scattered slot
   * numbers, so swapping two arguments of the same type here would compile but bind the wrong
   * views.
   */
  protected LayoutDialogReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AndRatingBar ratingBar, AppCompatImageButton likeButton, AppCompatImageButton dislikeButton,
      ImageView thumbImage, LinearLayout topLayout, LinearLayout bottomLayout, Button submitButton,
      RelativeLayout starLayout, RelativeLayout ratingLayout, ScrollView scrollView,
      TextView titleText, TextView bodyText, TextView countText, TextView dateText,
      TextView nameText, TextView authorText, TextView timeText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.likeButton = likeButton;
    this.dislikeButton = dislikeButton;
    this.thumbImage = thumbImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.submitButton = submitButton;
    this.starLayout = starLayout;
    this.ratingLayout = ratingLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.countText = countText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.authorText = authorText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  @NonNull
  public static LayoutDialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // Passes a null parent and false, so the dialog root is created detached and the caller must
    // attach it.
    return ViewDataBinding.<LayoutDialogReviewBinding>inflateInternal(inflater, LayoutIds.rating, null, false, 
        component);
  }
}
