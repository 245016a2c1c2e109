/*
 * Binds the recently-on-air layout to FragmentRecentlyOnAirBinding. mapBindings walks the view
 * tree from root into a ten-slot array, using the static id table for slots 1 to 9. The private
 * constructor casts each of those slots into a base class field and keeps slot 0, the outer
 * RelativeLayout, for itself. With no variables, executeBindings only clears the pending flag that
 * invalidateAll sets and hasPendingBindings reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.LayoutIds;

public class FragmentRecentlyOnAirBindingImpl extends FragmentRecentlyOnAirBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LayoutIds.loginRoot, 1);
        sViewsWithIds.put(LayoutIds.title, 2);
        sViewsWithIds.put(LayoutIds.footerView, 3);
        sViewsWithIds.put(LayoutIds.indicator, 4);
        sViewsWithIds.put(LayoutIds.recyclerView, 5);
        sViewsWithIds.put(LayoutIds.messageView, 6);
        sViewsWithIds.put(LayoutIds.buttonContainer, 7);
        sViewsWithIds.put(LayoutIds.registerButton, 8);
        sViewsWithIds.put(LayoutIds.loginButton, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout outerLayout;

    private long mDirtyFlags = -1L;

    public FragmentRecentlyOnAirBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one more than the highest slot in the table, so a new view needs a new
        // slot, a larger count and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedViews, sViewsWithIds));
    }
    private FragmentRecentlyOnAirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example, slot 9
        // (the loginButton id) goes second, and slot 2 (the title id) becomes titleView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.app.core.LoginIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.outerLayout = (android.widget.RelativeLayout) bindings[0];
        this.outerLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag so hasPendingBindings reports true until the first executeBindings
        // pass.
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
