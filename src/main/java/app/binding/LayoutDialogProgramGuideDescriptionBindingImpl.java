/*
 * Binds the description dialog to its base class. mapBindings fills eleven slots: slots 4 to 10
 * come from the id table and slots 0 to 3 from binding tags, with slot 0 kept as the root
 * LinearLayout. Each of the three text setters stores its value, sets one dirty bit and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then copies each text into
 * its own TextView only when that text's bit or the full-rebind bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.LayoutIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutDialogProgramGuideDescriptionBindingImpl extends LayoutDialogProgramGuideDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LayoutIds.content, 4);
        sViewsWithIds.put(LayoutIds.valueView, 5);
        sViewsWithIds.put(LayoutIds.noteView, 6);
        sViewsWithIds.put(LayoutIds.label, 7);
        sViewsWithIds.put(LayoutIds.scroll, 8);
        sViewsWithIds.put(LayoutIds.container, 9);
        sViewsWithIds.put(LayoutIds.actionButton, 10);
    }
    @NonNull
    private final android.widget.LinearLayout container2;

    // bit 0: secondText, bit 1: firstText, bit 2: thirdText, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public LayoutDialogProgramGuideDescriptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedViews, sViewsWithIds));
    }
    private LayoutDialogProgramGuideDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. Slot 3 becomes captionView, slot 2
        // hintView and slot 1 statusView; these are the three views that receive text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // captionView, hintView and statusView are found by binding tag rather than by id, so
        // their tags are cleared once they have been mapped.
        this.captionView.setTag(null);
        this.container2 = (android.widget.LinearLayout) bindings[0];
        this.container2.setTag(null);
        this.hintView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the full-rebind bit and appears in all three masks in executeBindings,
                // so invalidateAll refreshes every text view.
                mDirtyFlags = 8L;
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
    public void setFirstText(@Nullable String firstText) {
        this.firstText = firstText;
        synchronized(this) {
            // Bit 1 belongs to firstText. The field is written first so the rebind reads the new
            // value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setThirdText(@Nullable String thirdText) {
        this.thirdText = thirdText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSecondText(@Nullable String secondText) {
        this.secondText = secondText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondText = this.secondText;
        java.lang.String firstText = this.firstText;
        java.lang.String thirdText = this.thirdText;
        // 0xa is bits 1 and 3, 0x9 is bits 0 and 3, and 0xc is bits 2 and 3. Example: setThirdText
        // alone leaves 0x4, so only the 0xc test passes and only statusView is updated.
        if ((dirtyFlags & 0xaL) != 0) {
            // The library adapter leaves the view alone when the new text matches its current
            // contents.
            TextViewBindingAdapter.setText(this.captionView, firstText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, secondText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.statusView, thirdText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones each setter passes to notifyPropertyChanged.
        if (variableId == 4) {
            // The cast is unchecked, so a value that is not a String for a matched id throws
            // ClassCastException.
            setFirstText((String) variable);
        } else if (variableId == 21) {
            setThirdText((String) variable);
        } else if (variableId == 22) {
            setSecondText((String) variable);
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
