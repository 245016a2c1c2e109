/*
 * Concrete binding for the program guide screen. mapBindings fills a twelve-slot array from the
 * inflated tree using the id-to-slot table, and the private constructor casts each slot to its
 * view type and hands it to the base constructor. The root's tag is cleared, the binding is tagged
 * on the root view, and invalidateAll then schedules a first pass. Because there are no variables,
 * executeBindings only resets the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Program guide screen binding. The ConstraintLayout root is at slot 0 and the eleven id views are at
 * slots 1 to 11. It has no variables.
 */
public class ActivityProgramGuideBindingImpl extends ActivityProgramGuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to one slot, and the constructor below reads the same slot numbers.
        // Changing an entry here means changing the matching cast; otherwise the wrong view lands
        // in a field or the cast fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.core.LayoutIds.errorText, 1);
        sViewsWithIds.put(com.app.core.LayoutIds.subtitleText, 2);
        sViewsWithIds.put(com.app.core.LayoutIds.titleText, 3);
        sViewsWithIds.put(com.app.core.LayoutIds.loginIndicator, 4);
        sViewsWithIds.put(com.app.core.LayoutIds.countrySpinner, 5);
        sViewsWithIds.put(com.app.core.LayoutIds.footerText, 6);
        sViewsWithIds.put(com.app.core.LayoutIds.loadingLayout, 7);
        sViewsWithIds.put(com.app.core.LayoutIds.hintText, 8);
        sViewsWithIds.put(com.app.core.LayoutIds.containerLayout, 9);
        sViewsWithIds.put(com.app.core.LayoutIds.itemList, 10);
        sViewsWithIds.put(com.app.core.LayoutIds.cancelButton, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityProgramGuideBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProgramGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: cancelButton from slot 11 comes
        // first, then containerLayout from slot 9, and so on down to titleText from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.app.core.LoginIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones starting value of mDirtyFlags with 0x1, so
        // hasPendingBindings reports true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
