/*
 * Declares the error overlay's views and a title variable for a concrete binding to fill. setTitle
 * is abstract, so storing the value and updating the views is left to that class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Abstract binding for the player's error overlay: an icon, a label and a guideline, plus the title.
 */
public abstract class LayoutErrorVideoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout errorView;

  /**
   * Boxed so it can be null, which is its value until setTitle is first called.
   */
  protected Integer title;

  protected LayoutErrorVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView labelText, Guideline guideline, ConstraintLayout errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.guideline = guideline;
    this.errorView = errorView;
  }

  public abstract void setTitle(@Nullable Integer title);
}
