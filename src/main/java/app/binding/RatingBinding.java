/*
 * Declares the views of a rating panel as final fields set once by the constructor. These are an
 * icon, a rating bar from the AndRatingBar library, two LinearLayout containers, a RelativeLayout
 * panel and nine TextViews. It offers no inflate helper, and RatingBindingImpl supplies the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavavel.ratingbar.AndRatingBar;

public abstract class RatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final RelativeLayout panel;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  /**
   * RatingBindingImpl passes views by position, so reordering parameters of the same type silently
   * swaps fields. text8, for example, arrives from slot 2.
   */
  protected RatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout ratingContainer, AndRatingBar ratingBar, RelativeLayout panel,
      LinearLayout infoContainer, TextView text1, TextView text2, TextView text3, TextView text4,
      TextView text5, TextView text6, TextView text7, TextView text8, TextView text9) {
    // _localFieldCount is 0 from RatingBindingImpl, since the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ratingContainer = ratingContainer;
    this.ratingBar = ratingBar;
    this.panel = panel;
    this.infoContainer = infoContainer;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
  }
}
