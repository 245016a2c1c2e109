/*
 * Declares a row layout with a label and an image, plus one String variable, text. The subclass
 * stores text in the protected field and binds it, and the static inflate methods build the row
 * through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.core.StringIds;

public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView image;

  protected String text;

  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.image = image;
  }

  /**
   * Implementations store the value, null included, and schedule a rebind.
   */
  public abstract void setText(@Nullable String text);

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ItemTextBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent, if given, supplies layout params for the inflated root; with attachToRoot false
    // the view is not added to it.
    return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, StringIds.itemTextLayout, root, attachToRoot, component);
  }
}
