/*
 * Maps the inflated keypad layout's views into the KeypadBinding fields by slot number and keeps a
 * dirty flag for the binding lifecycle. With no variables or observable fields, a pass only resets
 * dirtyFlags, while invalidateAll marks a pass pending and schedules it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.ViewIds;

public class KeypadBindingImpl extends KeypadBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers do not follow digit order: keypadTwoButton sits at 13, after enter at 12, and the
   * constructor reads twoButton from bindings[13] to match.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.keypadDisplayEdit, 1);
    sViewsWithIds.put(ViewIds.keypadOneButton, 2);
    sViewsWithIds.put(ViewIds.keypadThreeButton, 3);
    sViewsWithIds.put(ViewIds.keypadFourButton, 4);
    sViewsWithIds.put(ViewIds.keypadFiveButton, 5);
    sViewsWithIds.put(ViewIds.keypadSixButton, 6);
    sViewsWithIds.put(ViewIds.keypadSevenButton, 7);
    sViewsWithIds.put(ViewIds.keypadEightButton, 8);
    sViewsWithIds.put(ViewIds.keypadNineButton, 9);
    sViewsWithIds.put(ViewIds.keypadZeroButton, 10);
    sViewsWithIds.put(ViewIds.keypadDotButton, 11);
    sViewsWithIds.put(ViewIds.keypadEnterButton, 12);
    sViewsWithIds.put(ViewIds.keypadTwoButton, 13);
    sViewsWithIds.put(ViewIds.keypadBackspaceButton, 14);
    sViewsWithIds.put(ViewIds.keypadClearButton, 15);
  }
  // views
  @NonNull
  private final LinearLayoutCompat linearLayout;
  private long dirtyFlags = -1L;
  /**
   * The constructor for data binding components
   */
  public KeypadBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 16 slots: fifteen ids plus slot 0 for the root LinearLayoutCompat.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private KeypadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the view type at its slot. For example, bindings[12] and
    // bindings[14] are image buttons (enter and backspace), so casting them to AppCompatButton
    // would throw ClassCastException.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[2]
        , (AppCompatButton) bindings[13]
        , (AppCompatButton) bindings[3]
        , (AppCompatButton) bindings[4]
        , (AppCompatButton) bindings[5]
        , (AppCompatButton) bindings[6]
        , (AppCompatButton) bindings[7]
        , (AppCompatButton) bindings[8]
        , (AppCompatButton) bindings[9]
        , (AppCompatButton) bindings[10]
        , (AppCompatButton) bindings[11]
        , (AppCompatImageButton) bindings[14]
        , (AppCompatButton) bindings[15]
        , (AppCompatImageButton) bindings[12]
        , (AppCompatEditText) bindings[1]
        );
    this.linearLayout = (LinearLayoutCompat) bindings[0];
    // Clears the root's tag after mapping; setRootTag then stores this binding on the root view so
    // the library can find the binding from that view.
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks a pass as pending, and 0x1 is the only bit this binding uses.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields.
    return false;
  }
}
