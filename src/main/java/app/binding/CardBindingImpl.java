/*
 * Binds the card layout's single text variable into messageText. setText and setVariable raise bit
 * 0x1 of dirtyFlags, invalidateAll sets bit 0x2, and requestRebind schedules executeBindings,
 * which takes and clears the flags under the lock and copies the stored text when either bit is
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.app.core.ViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardBindingImpl extends CardBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the container is found by id; slot 0 is the card root, and slot 1, messageText, is
    // absent from this table.
    sViewsWithIds.put(ViewIds.cardContainerLayout, 2);
  }
  private long dirtyFlags = -1L;
  /**
   * The constructor for data binding components
   */
  public CardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[1]
        , (MaterialCardView) bindings[0]
        , (LinearLayout) bindings[2]
        );
    this.messageText.setTag(null);
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setText(@Nullable String text) {
    this.text = text;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under one lock means a setText that arrives during the pass sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String textString = null;
    com.google.android.material.textview.MaterialTextView messageTextView = null;

    // Mask 0x3 covers both bits: after setText("Hi") the flags are 0x1 and 0x1 & 0x3 = 1, and
    // after invalidateAll they are 0x2, so either case writes the current text.
    if ((dirtyFlags & 0x3L) != 0) {
      textString = text;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      messageTextView = this.messageText;
      TextViewBindingAdapter.setText(messageTextView, textString);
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The ids are the ones each setter passes to notifyPropertyChanged.
    if (variableId == 22) {
      setText((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields.
    return false;
  }
}
