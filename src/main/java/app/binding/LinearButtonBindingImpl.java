/*
 * Concrete binding for the linear-button layout. mapBindings fills a three-slot array, with the
 * root LinearLayout in slot 0 and the label and button in slots 1 and 2, and the private
 * constructor hands them to the base class. No variables or observable fields exist, so the dirty
 * flag only marks a pending rebind, which executeBindings clears without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.ViewIds;

public class LinearButtonBindingImpl extends LinearButtonBinding {

    /**
     * Every bit is set at construction, so the binding counts as pending until its first
     * executeBindings; guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.labelText, 1);
        sViewsWithIds.put(ViewIds.actionButton, 2);
    }

    public LinearButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only whether 0x2 is nonzero is ever tested; requestRebind then schedules
            // executeBindings to clear it.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    private LinearButtonBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatTextView) bindings[1],
                (Button) bindings[2],
                (LinearLayout) bindings[0]
        );
        // The root comes in as the container field rather than a separate one, so its plain tag is
        // cleared through that field. setRootTag then links this binding to root, and
        // invalidateAll follows once the fields are in place.
        this.container.setTag(null);
        setRootTag(root);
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
