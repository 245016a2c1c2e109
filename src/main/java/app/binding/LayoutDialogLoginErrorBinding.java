/*
 * Declares the typed view handles and three String variables for a login error dialog layout, and
 * inflates that layout through the data binding runtime. Callers inflate with either static
 * method, then push values through the abstract setters, which a concrete subclass implements; the
 * views are final fields fixed at construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.core.StringIds;

/**
 * Abstract binding for the login error dialog with three string variables; the subclass decides how
 * each is shown.
 */
public abstract class LayoutDialogLoginErrorBinding extends ViewDataBinding {
  /**
   * Written only by subclass setters; nothing in this class reads these three fields, and none has
   * a getter.
   */
  protected String errorMessage;

  protected String couponCode;

  protected String statusText;

  public final TextView headerText;

  public final Guideline sectionGuideline;

  public final TextView footerText;

  public final Button actionButton;

  public final ImageView iconImage;

  public final ConstraintLayout summaryLayout;

  public final TextView totalText;

  protected LayoutDialogLoginErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, Guideline sectionGuideline, TextView footerText, Button actionButton,
      ImageView iconImage, ConstraintLayout summaryLayout, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.sectionGuideline = sectionGuideline;
    this.footerText = footerText;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.summaryLayout = summaryLayout;
    this.totalText = totalText;
  }

  /**
   * Uses the component last installed through DataBindingUtil.setDefaultComponent, or null when
   * none was installed.
   */
  public static LayoutDialogLoginErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogLoginErrorBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates the layout id held in StringIds.string_z with a null parent and attachToRoot false,
    // so the caller must add the binding's root view to a container itself.
    return ViewDataBinding.<LayoutDialogLoginErrorBinding>inflateInternal(inflater, StringIds.string_z,
              null, false, component);
  }

  public abstract void setErrorMessage(String errorMessage);

  public abstract void setCouponCode(String couponCode);

  public abstract void setStatusText(String statusText);
}
