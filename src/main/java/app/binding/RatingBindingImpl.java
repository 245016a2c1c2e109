/*
 * Binds the rating layout to RatingBinding. mapBindings fills fifteen slots: slot 0 is the root
 * LinearLayout and slots 1 to 14 come through the id table. The constructor casts slots 1 to 14
 * into the fourteen base fields. The layout has no variables, so the only state is a dirty flag
 * that invalidateAll sets, hasPendingBindings reads and executeBindings clears without touching
 * any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.LayoutIds;

public class RatingBindingImpl extends RatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this table, not the field names. For example, LayoutIds.text8 is slot 2 and
        // LayoutIds.ratingIcon is slot 6, which the constructor casts into text8 and icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LayoutIds.infoContainer, 1);
        sViewsWithIds.put(LayoutIds.text8, 2);
        sViewsWithIds.put(LayoutIds.text4, 3);
        sViewsWithIds.put(LayoutIds.ratingContainer, 4);
        sViewsWithIds.put(LayoutIds.panel, 5);
        sViewsWithIds.put(LayoutIds.ratingIcon, 6);
        sViewsWithIds.put(LayoutIds.text1, 7);
        sViewsWithIds.put(LayoutIds.text6, 8);
        sViewsWithIds.put(LayoutIds.text7, 9);
        sViewsWithIds.put(LayoutIds.text2, 10);
        sViewsWithIds.put(LayoutIds.text3, 11);
        sViewsWithIds.put(LayoutIds.text5, 12);
        sViewsWithIds.put(LayoutIds.ratingBar, 13);
        sViewsWithIds.put(LayoutIds.text9, 14);
    }
    @NonNull
    private final android.widget.LinearLayout container;

    private long mDirtyFlags = -1L;

    public RatingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root plus the fourteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludedViews, sViewsWithIds));
    }
    private RatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.quavavel.ratingbar.AndRatingBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Drops the root's binding tag after mapping; setRootTag then marks the root with this
        // binding instead.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and any nonzero value means a rebind is still pending.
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
            // There is nothing to bind, so a pass only clears the flag, and hasPendingBindings
            // turns false.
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
