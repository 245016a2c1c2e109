/*
 * Binds the button-list layout to ButtonListBinding. mapBindings fills a four-slot array, taking
 * slot 0 as the root LinearLayout and slots 1 to 3 from the id table. The constructor then casts
 * those slots into the base fields. The layout has no variables, so the dirty flag only records
 * that a rebind is pending: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.LayoutIds;

public class ButtonListBindingImpl extends ButtonListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indices cast in the private constructor; a mismatch
        // binds the wrong view or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LayoutIds.actionButton, 1);
        sViewsWithIds.put(LayoutIds.itemList, 2);
        sViewsWithIds.put(LayoutIds.title, 3);
    }
    @NonNull
    private final android.widget.LinearLayout container;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to bit 0, the
     * only bit this layout uses.
     */
    private long mDirtyFlags = -1L;

    public ButtonListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedViews, sViewsWithIds));
    }
    private ButtonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag now that mapBindings has read it; setRootTag then stores
        // this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
