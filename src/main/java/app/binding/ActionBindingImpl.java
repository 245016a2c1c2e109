/*
 * Maps the inflated action layout's views into the ActionBinding fields and tracks whether a
 * binding pass is due. The layout has no variables, so a pass only clears dirtyFlags, and
 * hasPendingBindings reports true from construction until that first pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.ViewIds;

public class ActionBindingImpl extends ActionBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout view id to a slot in the array that mapBindings returns; slot 0 is left for
   * the root, which the private constructor reads as outerLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.dialogLayout, 1);
    sViewsWithIds.put(ViewIds.dialogTitleText, 2);
    sViewsWithIds.put(ViewIds.actionButton, 3);
  }
  // views
  @NonNull
  private final LinearLayout outerLayout;
  /**
   * Starts nonzero so the binding counts as pending even before invalidateAll runs; any nonzero
   * value means a pass is due.
   */
  private long dirtyFlags = -1L;
  /**
   * The constructor for data binding components
   */
  public ActionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks for 4 slots: the root plus the three ids in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (Button) bindings[3]
        , (ConstraintLayout) bindings[1]
        );
    this.outerLayout = (LinearLayout) bindings[0];
    this.outerLayout.setTag(null);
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
      dirtyFlags = 0x2L;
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
