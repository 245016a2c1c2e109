/*
 * Declares the views of a recently-on-air row as final fields set once by the constructor. These
 * are two ShapeableImageViews from the Material library, an icon, four TextViews and the row's
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the fields for the recently-on-air row views. There is no inflate helper here, so instances
 * come through DataBindingUtil or the subclass.
 */
public abstract class RecentOnAirItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView countView;

  /**
   * The row's root view, cast from slot 0 of RecentOnAirItemBindingImpl's array, so that class
   * keeps no separate root field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView thumbnail;

  /**
   * Views arrive by position. Swapping two parameters of the same type, such as avatar and
   * thumbnail, would compile but bind the wrong views.
   */
  protected RecentOnAirItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView nameView, ShapeableImageView avatar, TextView subtitle,
      TextView dateView, TextView countView, ConstraintLayout rootLayout,
      ShapeableImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameView = nameView;
    this.avatar = avatar;
    this.subtitle = subtitle;
    this.dateView = dateView;
    this.countView = countView;
    this.rootLayout = rootLayout;
    this.thumbnail = thumbnail;
  }
}
