/*
 * Inflates a popup layout holding one PromoCodeKeyboard and exposes it as a final field. It
 * declares no bound variables, so callers only inflate and then use the keyboard.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.core.PromoCodeKeyboard;
import com.app.core.StringIds;

public abstract class PopupPromoCodeBinding extends ViewDataBinding {
  public final PromoCodeKeyboard keyboard;

  protected PopupPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PromoCodeKeyboard keyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboard = keyboard;
  }

  public static PopupPromoCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPromoCodeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated with a null parent and left unattached, so the caller adds the root.
    return ViewDataBinding.<PopupPromoCodeBinding>inflateInternal(inflater, StringIds.STRING_M,
              null, false, component);
  }
}
