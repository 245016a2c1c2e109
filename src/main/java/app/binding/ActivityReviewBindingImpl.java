/*
 * Builds the review screen binding from an inflated view tree and runs the Data Binding pass
 * cycle, even though the layout binds no values. The static table sViewsWithIds gives each view id
 * a slot from 1 to 24. ViewDataBinding.mapBindings fills a 25-slot array with the root in slot 0,
 * and the private constructor casts each slot into the matching field of ActivityReviewBinding.
 * mDirtyFlags only records whether a pass is pending, and executeBindings clears it without
 * touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.LayoutIds;
import com.app.core.LoginIndicator;
import com.quavavel.ratingbar.AndRatingBar;

/**
 * Concrete review screen binding. It has no bindable variables, so it binds no data, only views.
 */
public class ActivityReviewBindingImpl extends ActivityReviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Each slot number must be unique and below the 25 given to mapBindings. The number is
        // also the index the private constructor casts, so changing one here means changing its
        // cast there. For example, priceText sits in slot 1 and is read as (TextView)bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LayoutIds.priceText, 1);
        sViewsWithIds.put(LayoutIds.userRatingBar, 2);
        sViewsWithIds.put(LayoutIds.savingsText, 3);
        sViewsWithIds.put(LayoutIds.loginIndicator, 4);
        sViewsWithIds.put(LayoutIds.footnoteText, 5);
        sViewsWithIds.put(LayoutIds.featureList, 6);
        sViewsWithIds.put(LayoutIds.submitButton, 7);
        sViewsWithIds.put(LayoutIds.footerLayout, 8);
        sViewsWithIds.put(LayoutIds.headerLayout, 9);
        sViewsWithIds.put(LayoutIds.shareButton, 10);
        sViewsWithIds.put(LayoutIds.photoImage, 11);
        sViewsWithIds.put(LayoutIds.backButton, 12);
        sViewsWithIds.put(LayoutIds.bottomLayout, 13);
        sViewsWithIds.put(LayoutIds.extraText, 14);
        sViewsWithIds.put(LayoutIds.detailScroll, 15);
        sViewsWithIds.put(LayoutIds.descriptionText, 16);
        sViewsWithIds.put(LayoutIds.contentLayout, 17);
        sViewsWithIds.put(LayoutIds.statusText, 18);
        sViewsWithIds.put(LayoutIds.noteText, 19);
        sViewsWithIds.put(LayoutIds.titleText, 20);
        sViewsWithIds.put(LayoutIds.subtitleText, 21);
        sViewsWithIds.put(LayoutIds.returnText, 22);
        sViewsWithIds.put(LayoutIds.ratingBar, 23);
        sViewsWithIds.put(LayoutIds.valueText, 24);
    }

    public ActivityReviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: slot 0 for the root plus the 24 id entries above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button)bindings[7]
            , (AndRatingBar)bindings[23]
            , (AppCompatImageButton)bindings[10]
            , (AppCompatImageButton)bindings[12]
            , (LoginIndicator)bindings[4]
            , (ImageView)bindings[11]
            , (LinearLayout)bindings[17]
            , (LinearLayout)bindings[8]
            , (AndRatingBar)bindings[2]
            , (RelativeLayout)bindings[9]
            , (RelativeLayout)bindings[13]
            , (RecyclerView)bindings[6]
            , (ScrollView)bindings[15]
            , (TextView)bindings[20]
            , (TextView)bindings[21]
            , (TextView)bindings[16]
            , (TextView)bindings[1]
            , (TextView)bindings[3]
            , (TextView)bindings[22]
            , (TextView)bindings[18]
            , (TextView)bindings[19]
            , (TextView)bindings[14]
            , (TextView)bindings[24]
            , (TextView)bindings[5]
        );
        this.mDirtyFlags = -1L;
        // Slot 0 is the layout's root ConstraintLayout. This class keeps it privately because
        // ActivityReviewBinding has no field for it.
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        this.setRootTag(root);
        // Sets the pending flag and schedules the first pass. mDirtyFlags leaves the constructor
        // at 1 and drops to 0 once that pass runs.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to write into views, so the pass only resets the
            // flag. It locks on this, like every other method that touches mDirtyFlags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // requestRebind schedules the pass for a later frame instead of running it now. Call
        // executePendingBindings to apply it immediately.
        this.requestRebind();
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
