/*
 * Binds a layout of one ImageView, one TextView and three Buttons under a FrameLayout root, with
 * no variables or expressions. The public constructor maps the views into a six-slot array and the
 * private one hands them to the superclass. The dirty flag only records whether a pass that does
 * nothing is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.LayoutIds;

/**
 * Binding for the no-auction popup with no bound variables; it only tracks whether a bind is still
 * pending.
 */
public class ThreeButtonBindingImpl extends ThreeButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;

  private static final SparseIntArray sViewsWithIds =
        new SparseIntArray();

  static {
    // The ids map to slots 1 to 5; slot 0 is the root, which makes the six slots passed to
    // mapBindings.
    sViewsWithIds.put(LayoutIds.layout_o2, 1);
    sViewsWithIds.put(LayoutIds.layout_p2, 2);
    sViewsWithIds.put(LayoutIds.layout_y5, 3);
    sViewsWithIds.put(LayoutIds.layout_l3, 4);
    sViewsWithIds.put(LayoutIds.LAYOUT_V3, 5);
}

  private final FrameLayout rootLayout;

  /**
   * Starts at -1, invalidateAll sets it to 1 and executeBindings sets it to 0; it takes no other
   * values.
   */
  private long mDirtyFlags = -1L;

  public ThreeButtonBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  private ThreeButtonBindingImpl(DataBindingComponent component, View root, Object[] b) {
    // The Buttons come from slots 4, 5 and 3 in that order, which follows the superclass parameter
    // order rather than slot order.
    super(component, root,
        0
        , (ImageView) b[1]
        , (TextView) b[2]
        , (Button) b[4]
        , (Button) b[5]
        , (Button) b[3]
        );
    rootLayout = (FrameLayout) b[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Returns false for every id, since the layout declares no variables.
   */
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
