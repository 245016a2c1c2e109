/*
 * Shows one FeatureItem as two text views: the key goes to titleText and the value to
 * descriptionText, each trimmed, and an empty one shows as a single space. setFeatureItem, or
 * setVariable with id 9, stores the item, sets a dirty bit and requests a rebind. executeBindings
 * later reads the bits and the item and writes both views together.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quavavel.itemDetail.model.FeatureItem;

public class FeatureItemBindingImpl extends FeatureItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 means the item changed and bit 2 means invalidateAll. executeBindings adds working
     * bits to its local copy only: 4 or 8 for an empty or non-empty key, and 16 or 32 for an empty
     * or non-empty value.
     */
    private long mDirtyFlags = -1L;

    public FeatureItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so there are no id-only views. mapBindings locates the three
        // bound views by their tags, with the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FeatureItemBindingImpl(DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[1]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFeatureItem(@Nullable FeatureItem featureItem) {
        this.featureItem = featureItem;
        synchronized (this) {
            // OR-ing keeps any other bit that is still pending, so an earlier change that has not
            // yet been applied is not lost.
            this.mDirtyFlags |= 1L;
        }

        // 9 is the id setVariable maps back to this setter. Observers of the binding are told that
        // this property changed.
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter called during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String trimmedKey = null;
        FeatureItem featureItem = this.featureItem;
        long dirtyFlags2 = 3L & dirtyFlags;
        String descriptionText1 = null;
        boolean titleEmpty = false;
        boolean descrEmpty = false;
        String titleText1 = null;
        String value = null;
        String key = null;

        if (dirtyFlags2 != 0L) {
            if (featureItem != null) {
                key = featureItem.getKey();
                value = featureItem.getValue();
            }

            // A null item leaves key and value null. TextUtils counts null as empty, so both views
            // then show a single space.
            titleEmpty = TextUtils.isEmpty(key);
            descrEmpty = TextUtils.isEmpty(value);
            if (dirtyFlags2 != 0L) {
                if (titleEmpty) {
                    dirtyFlags |= 4L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (descrEmpty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        }

        if ((dirtyFlags & 32L) != 0L && value != null) {
            // Reached only for a non-empty value. For example, "  Red " becomes "Red". A value of
            // only spaces counts as non-empty here, trims to "", and shows as blank text instead
            // of a space.
            descriptionText1 = value.trim();
        } else {
            descriptionText1 = null;
        }

        if ((dirtyFlags & 8L) != 0L && key != null) {
            trimmedKey = key.trim();
        }

        long dirtyFlags2_ = dirtyFlags & 3L;
        if (dirtyFlags2_ != 0L) {
            // An empty key or value is shown as a single space.
            titleText1 = descrEmpty ? " " : descriptionText1;
            descriptionText1 = !titleEmpty ? trimmedKey : " ";
        } else {
            descriptionText1 = null;
        }

        if (dirtyFlags2_ != 0L) {
            // titleText1 holds the value text and descriptionText1 the key text at this point, so
            // descriptionText receives the value and titleText the key.
            TextViewBindingAdapter.setText(this.descriptionText, titleText1);
            TextViewBindingAdapter.setText(this.titleText, descriptionText1);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones each setter passes to notifyPropertyChanged.
        if (variableId == 9) {
            setFeatureItem((FeatureItem) variable);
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
