/*
 * Binds a single String, mainText, to titleText in a popup layout. The other views are only
 * located and handed to LayoutDialogMarketingPopupBinding. setMainText stores the text, sets dirty
 * bit 1 and requests a rebind. executeBindings writes the text when bit 1 or the invalidateAll bit
 * 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.app.core.LayoutIds;

public class LayoutDialogMarketingPopupBindingImpl extends LayoutDialogMarketingPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout1;
    /**
     * Bit 1 means mainText changed and bit 2 means invalidateAll. Mask 3 tests for either.
     */
    private long mDirtyFlags;


    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 2 to 7. Slot 1 is the bound text view, which mapBindings
        // locates by tag, and slot 0 is the root, giving the 8 slots passed to mapBindings.
        sViewsWithIds.put(LayoutIds.settingsScroll, 2);
        sViewsWithIds.put(LayoutIds.settingsTopBar, 3);
        sViewsWithIds.put(LayoutIds.settingsImage, 4);
        sViewsWithIds.put(LayoutIds.primaryButton, 5);
        sViewsWithIds.put(LayoutIds.settingsImageButton, 6);
        sViewsWithIds.put(LayoutIds.settingsIconButton, 7);
    }

    public LayoutDialogMarketingPopupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent,
                root, 8,
                sIncludes, sViewsWithIds));
    }

    private LayoutDialogMarketingPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ImageButton) bindings[7]
            , (ImageView) bindings[4]
            , (Button) bindings[5]
            , (ScrollView) bindings[2]
            , (TextView) bindings[1]
            , (ImageButton) bindings[6]
        );
        this.mDirtyFlags = -1L;

        // Slot 0, the root ConstraintLayout, is kept in this class.
        this.rootLayout1 = (ConstraintLayout) bindings[0];
        this.rootLayout1.setTag(null);
        this.titleText.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setMainText(String mainText) {
        this.mainText = mainText;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // 4 is the id setVariable maps to setMainText. setVariable rejects every other id by
        // returning false.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags under the lock keeps a setter that runs mid-pass from losing its
            // bit.
            this.mDirtyFlags = 0L;
        }

        String mainText = this.mainText;
        // Mask 3 matches either bit, so a new text and a full invalidation both end in one setText
        // call. A null mainText clears the view.
        long dirtyFlag = dirtyFlags & 3L;

        if (dirtyFlag != 0L) {
            TextViewBindingAdapter.setText(this.titleText, mainText);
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
            // Overwrites any pending bits with 2. Mask 3 still covers 2, so the next pass rewrites
            // titleText.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones each setter passes to notifyPropertyChanged.
        if (variableId == 4) {
            setMainText((String) variable);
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
