/*
 * Concrete binding for the action dialog. mapBindings walks the inflated tree once and fills a
 * six-slot array: the LinearLayout root goes in slot 0 and the five id views go in slots 1 to 5.
 * The private constructor then casts each slot into the base fields. With no variables, the
 * dirty-flag methods only track whether a rebind was requested, and executeBindings just clears
 * the flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionDialogBindingImpl extends ActionDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must agree with the indexes the private constructor reads; a mismatch
        // fails with a ClassCastException or puts the wrong view in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.core.LayoutIds.contentLayout, 1);
        sViewsWithIds.put(com.app.core.LayoutIds.messageText, 2);
        sViewsWithIds.put(com.app.core.LayoutIds.headerText, 3);
        sViewsWithIds.put(com.app.core.LayoutIds.negativeButton, 4);
        sViewsWithIds.put(com.app.core.LayoutIds.positiveButton, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActionDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 3 goes
        // first as headerText, and slot 1 goes fourth as contentLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
