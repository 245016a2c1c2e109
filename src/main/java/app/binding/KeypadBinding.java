/*
 * Holds the keypad layout's fifteen views (the digit and dot buttons, backspace, clear, enter and
 * a display field) as final fields, and inflates that layout into a binding. The inflate form
 * without a component passes the library default. The concrete subclass fills the fields in the
 * constructor order below.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.core.LayoutIds;

public abstract class KeypadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton oneButton;

  @NonNull
  public final AppCompatButton twoButton;

  @NonNull
  public final AppCompatButton threeButton;

  @NonNull
  public final AppCompatButton fourButton;

  @NonNull
  public final AppCompatButton fiveButton;

  @NonNull
  public final AppCompatButton sixButton;

  @NonNull
  public final AppCompatButton sevenButton;

  @NonNull
  public final AppCompatButton eightButton;

  @NonNull
  public final AppCompatButton nineButton;

  @NonNull
  public final AppCompatButton zeroButton;

  @NonNull
  public final AppCompatButton dotButton;

  /**
   * Backspace and enter are image buttons rather than text buttons, so the casts in the concrete
   * class must match these types.
   */
  @NonNull
  public final AppCompatImageButton backspaceButton;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final AppCompatImageButton enterButton;

  /**
   * Editable display field; the binding only holds it and sets no text on it.
   */
  @NonNull
  public final AppCompatEditText displayEdit;

  /**
   * Arguments arrive in field order, which differs from the slot numbers the concrete class
   * assigns. Any reordering here must be matched in every call of this constructor.
   */
  protected KeypadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton oneButton, AppCompatButton twoButton, AppCompatButton threeButton,
      AppCompatButton fourButton, AppCompatButton fiveButton, AppCompatButton sixButton,
      AppCompatButton sevenButton, AppCompatButton eightButton, AppCompatButton nineButton,
      AppCompatButton zeroButton, AppCompatButton dotButton,
      AppCompatImageButton backspaceButton, AppCompatButton clearButton,
      AppCompatImageButton enterButton, AppCompatEditText displayEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneButton = oneButton;
    this.twoButton = twoButton;
    this.threeButton = threeButton;
    this.fourButton = fourButton;
    this.fiveButton = fiveButton;
    this.sixButton = sixButton;
    this.sevenButton = sevenButton;
    this.eightButton = eightButton;
    this.nineButton = nineButton;
    this.zeroButton = zeroButton;
    this.dotButton = dotButton;
    this.backspaceButton = backspaceButton;
    this.clearButton = clearButton;
    this.enterButton = enterButton;
    this.displayEdit = displayEdit;
  }

  @NonNull
  public static KeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates LayoutIds.keypad under root and attaches it only when attachToRoot is true; with a
    // null root nothing is attached.
    return ViewDataBinding.<KeypadBinding>inflateInternal(inflater, LayoutIds.keypad, root, attachToRoot, component);
  }
}
