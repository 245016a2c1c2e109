/*
 * Binds the text row to ItemTextBinding. mapBindings fills three slots: slot 2 comes from the
 * image id, and slots 0 and 1 come from the layout's binding tags. setText stores the value, marks
 * bit 0 dirty and requests a rebind. executeBindings snapshots and clears the flags under the
 * lock, then passes the text to two adapters in app.view.ViewBindingAdapter when either the text
 * or a full rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.LayoutIds;

public class ItemTextBindingImpl extends ItemTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LayoutIds.image, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: text, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ItemTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedViews, sViewsWithIds));
    }
    private ItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // label is found by its binding tag, not by id, so that tag is cleared once it has been
        // mapped.
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone means a full rebind. executeBindings tests mask 0x3, so either this
                // bit or a new text runs both adapters.
                mDirtyFlags = 2L;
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
    public void setText(@Nullable String Text) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Text = this.text;
        // Example: after setText alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero. A pass with
        // no change sees 0, and both adapters are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            app.view.ViewBindingAdapter.setGroupVisibility(this.rootLayout, Text);
            app.view.ViewBindingAdapter.setInitials(this.label, Text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones each setter passes to notifyPropertyChanged.
        if (variableId == 7) {
            // A value for id 7 that is not a String throws ClassCastException here.
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields.
        return false;
    }
}
