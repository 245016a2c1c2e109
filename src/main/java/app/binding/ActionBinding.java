/*
 * Holds the views of the action layout as final fields and inflates that layout into a binding;
 * inflateInternal creates the concrete subclass, whose constructor fills these fields. Both
 * inflate methods create the layout without a parent, so the caller must attach the root view
 * itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.core.LayoutIds;

public abstract class ActionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected ActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button actionButton, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component, so callers without a custom component get the
    // same result as the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionBinding>inflateInternal(inflater, LayoutIds.action, null, false, 
        component);
  }
}
