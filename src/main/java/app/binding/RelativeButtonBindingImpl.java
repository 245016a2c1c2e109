package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.LayoutIds;

/**
 * Binding for the consent alert dialog that holds no variables, so its only pending state is whether a first
 * bind is still due.
 */
public class RelativeButtonBindingImpl extends RelativeButtonBinding {
  /**
   * No layouts are included.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;

  private static final SparseIntArray sViewsWithIds =
        new SparseIntArray();

  static {
    // Maps layout ids to slots in the mapped views array; slot 0 is the root, taken as the
    // container.
    sViewsWithIds.put(LayoutIds.layout_d, 1);
    sViewsWithIds.put(LayoutIds.layout_s2, 2);
}

  /**
   * Starts nonzero so hasPendingBindings reports true until the first executeBindings runs.
   */
  private long pendingBindings = -1L;

  public RelativeButtonBindingImpl(DataBindingComponent component, View root) {
    // Three slots: the root plus the two ids registered above.
    this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }

  /**
   * The lock here is the one that invalidateAll and hasPendingBindings use, so a clear and a set
   * never interleave.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions to evaluate, so binding only clears the pending flag.
        pendingBindings = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return pendingBindings != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only flag in use. Any nonzero value means pending.
        pendingBindings = 1;
    }
    // Requested after the lock is released.
    requestRebind();
  }

  /**
   * Slot indexes here must agree with the values put in sViewsWithIds above.
   */
  private RelativeButtonBindingImpl(DataBindingComponent component, View root, Object[] b) {
    // Slot 0 is the root and is cast to RelativeLayout, so the layout's root element must be that
    // type.
    super(component, root,
        0
        , (AppCompatTextView) b[1]
        , (Button) b[2]
        , (RelativeLayout) b[0]
        );
    // Clears the tag that the data binding layer set during mapping, so it does not stay on the
    // view.
    container.setTag(null);
    // Registers this binding on the root view.
    setRootTag(root);
    // The field initializer has already run, so this sets the flag to 1 and schedules the first
    // pass.
    invalidateAll();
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
