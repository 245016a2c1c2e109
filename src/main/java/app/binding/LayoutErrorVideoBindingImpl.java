/*
 * Binds an Integer title into the error overlay's labelText through ViewBindingAdapter.bindValue.
 * setTitle, or setVariable with id 6, stores the value, sets dirty bit 0 and requests a rebind,
 * while invalidateAll sets bit 1 instead. executeBindings takes and clears the bits under the
 * lock, then calls bindValue when either bit was set.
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

public class LayoutErrorVideoBindingImpl extends LayoutErrorVideoBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(LayoutIds.statusIcon, 2);
        viewsWithIds.put(LayoutIds.statusGuideline, 3);
    }

    private long dirtyFlags = -1L;

    public LayoutErrorVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: slots 0 and 1 are not in the table, so mapBindings finds them by their
        // binding tags, while slots 2 and 3 come from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private LayoutErrorVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (Guideline) bindings[3], (ConstraintLayout) bindings[0]);
        // Clears the tags that let mapBindings find these views; the mapping is complete by this
        // point.
        this.labelText.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(Integer value) {
        this.title = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 6 is the property id passed to notifyPropertyChanged for this value.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copies, then resets, inside the lock: a setTitle arriving after this sets its bit
            // again and schedules another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer mTitle = title;
        // bit 0: value changed, bit 1: full rebind
        if ((dirtyFlags & 3L) != 0L) {
            // Runs for either a title change or a full rebind; for example, invalidateAll followed
            // by setTitle leaves 3, and 3 & 3 is nonzero, so bindValue is called once.
            ViewBindingAdapter.bindValue(this.labelText, mTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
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
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones each setter passes to notifyPropertyChanged.
        if (variableId == 6) {
            // A value that is not an Integer throws ClassCastException here; null passes the cast
            // and is stored as the title.
            setTitle((Integer) variable);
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
