/*
 * setValue, or setVariable with id 6, records the value and sets dirty bit 0; invalidateAll sets
 * bit 1, and both request a rebind. executeBindings takes the bits under the lock and, if either
 * is set, passes the stored value to bindValue. The constructor ends with invalidateAll, so the
 * first pass always binds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.view.ViewBindingAdapter;
import com.app.core.LayoutIds;

/**
 * Binds value into textView through ViewBindingAdapter; the same views as
 * LayoutErrorVideoBindingImpl, resolved through the same slot table.
 */
public class LayoutErrorVideoMiniBindingImpl extends LayoutErrorVideoMiniBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(LayoutIds.statusIcon, 2);
        viewsWithIds.put(LayoutIds.statusGuideline, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2, the full-rebind
     * bit.
     */
    private long dirtyFlags = -1L;

    public LayoutErrorVideoMiniBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slot 1 is the text view, both found by binding tag; slots 2 and 3
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a setValue or invalidateAll has happened since the last
            // executeBindings.
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public void setValue(Integer value) {
        this.value = value;
        synchronized (this) {
            // OR keeps a pending full-rebind bit; the property id sent next is 6.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        // requestRebind schedules executeBindings; several setValue calls made before it runs
        // still lead to one pass, which binds the latest value.
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Resets inside the lock, so a setValue that lands during binding sets bit 0 again and
            // gets its own pass.
            this.dirtyFlags = 0L;
        }
        Integer value = this.value;
        // bit 0: value changed, bit 1: full rebind
        if ((dirtyFlags & 3L) != 0L) {
            // Example: after construction the flags are 2, and 2 & 3 is nonzero, so the first pass
            // binds even a null value.
            ViewBindingAdapter.bindValue(this.textView, value);
        }
    }
    private LayoutErrorVideoMiniBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (Guideline) bindings[3],
                (ConstraintLayout) bindings[0]);
        // Clears the tags used to find textView and the root container; setRootTag then stores
        // this binding on the root.
        this.textView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones each setter passes to notifyPropertyChanged.
        if (variableId == 6) {
            // A non-Integer argument throws ClassCastException in this cast.
            setValue((Integer) variable);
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
