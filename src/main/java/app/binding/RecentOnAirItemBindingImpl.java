/*
 * Binds the recently-on-air row to RecentOnAirItemBinding. mapBindings fills eight slots: slots 1
 * to 7 come through the id table and slot 0 is the root. The constructor casts all eight into the
 * base fields, with the root becoming rootLayout. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag that only records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.LayoutIds;

/**
 * The row has no variables, so executeBindings only clears the pending state.
 */
public class RecentOnAirItemBindingImpl extends RecentOnAirItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor casts by these slot numbers. avatar is slot 1 and thumbnail is slot 2,
        // both ShapeableImageView, so mixing them up would not make a cast fail.
        sViewsWithIds.put(LayoutIds.avatar, 1);
        sViewsWithIds.put(LayoutIds.thumbnail, 2);
        sViewsWithIds.put(LayoutIds.countView, 3);
        sViewsWithIds.put(LayoutIds.subtitle, 4);
        sViewsWithIds.put(LayoutIds.dateView, 5);
        sViewsWithIds.put(LayoutIds.icon, 6);
        sViewsWithIds.put(LayoutIds.nameView, 7);
    }

    private long mDirtyFlags = -1L;

    public RecentOnAirItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedViews, sViewsWithIds));
    }
    private RecentOnAirItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
        // rootLayout is slot 0, the root itself. Its binding tag is cleared before setRootTag
        // stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit, so hasPendingBindings reports true until the next
                // executeBindings.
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
