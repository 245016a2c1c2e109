/*
 * Fills a program guide row: the feature's time goes to amountText, its description to detailText,
 * and label goes to footerText. Each setter stores a value, sets a dirty bit, notifies observers
 * and requests a rebind. executeBindings then takes and clears the bits and rewrites only the
 * views tied to the bits that are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import guide.ProgramGuideItem;

public class ProgramGuideItemBindingImpl extends ProgramGuideItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is feature, bit 2 is label and bit 4 is invalidateAll. Mask 5 covers the two feature
     * views and mask 6 covers footerText.
     */
    private long mDirtyFlags;

    public ProgramGuideItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no id-only views. The four slots hold the root and three bound text views,
        // which mapBindings locates by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProgramGuideItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes amountText, slot 2 detailText and slot 1 footerText, following the base
        // constructor's parameter order.
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setFeature(@Nullable ProgramGuideItem feature) {
        this.feature = feature;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // 9 and 19 are the ids setVariable maps to setFeature and setLabel.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProgramGuideItem feature = this.feature;
        String label = this.label;
        String detail = null;
        String amount = null;
        long dirtyFlags2 = 5L & dirtyFlags;

        // A null feature leaves both strings null, so both views are cleared instead of keeping
        // their old text.
        if (dirtyFlags2 != 0L && feature != null) {
            detail = feature.getDescription();
            amount = feature.getTime();
        }

        long dirtyFlags2_ = dirtyFlags & 6L;
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.amountText, amount);
            TextViewBindingAdapter.setText(this.detailText, detail);
        }

        // footerText is written only under its own mask, so changing just the label leaves
        // amountText and detailText untouched.
        if (dirtyFlags2_ != 0L) {
            TextViewBindingAdapter.setText(this.footerText, label);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is inside both masks, 5 and 6, so the next pass rewrites all three views.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones each setter passes to notifyPropertyChanged.
        if (variableId == 9) {
            setFeature((ProgramGuideItem) variable);
        } else if (variableId == 19) {
            setLabel((String) variable);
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
