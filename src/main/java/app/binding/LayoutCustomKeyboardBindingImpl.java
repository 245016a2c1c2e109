/*
 * Concrete binding for the player-controls layout: it locates each view once and hands them to the
 * base constructor. It has no variables or observable fields, so a rebind only clears its dirty
 * flag. Construction maps the view tree into an 18-slot array, passes the slots to the base class
 * in its parameter order, tags the root, and schedules a first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.app.core.LayoutIds;

public class LayoutCustomKeyboardBindingImpl extends LayoutCustomKeyboardBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root view, so the id indices run from 1 to 17, giving the 18
        // slots asked for below.
        sViewsWithIds.put(LayoutIds.progress_row, 1);
        sViewsWithIds.put(LayoutIds.top_bar, 2);
        sViewsWithIds.put(LayoutIds.rewind_button, 3);
        sViewsWithIds.put(LayoutIds.forward_button, 4);
        sViewsWithIds.put(LayoutIds.next_button, 5);
        sViewsWithIds.put(LayoutIds.volume_row, 6);
        sViewsWithIds.put(LayoutIds.previous_button, 7);
        sViewsWithIds.put(LayoutIds.speed_button, 8);
        sViewsWithIds.put(LayoutIds.subtitle_button, 9);
        sViewsWithIds.put(LayoutIds.bottom_row, 10);
        sViewsWithIds.put(LayoutIds.quality_button, 11);
        sViewsWithIds.put(LayoutIds.lock_button, 12);
        sViewsWithIds.put(LayoutIds.fullscreen_button, 13);
        sViewsWithIds.put(LayoutIds.bottom_bar, 14);
        sViewsWithIds.put(LayoutIds.back_button, 15);
        sViewsWithIds.put(LayoutIds.play_button, 16);
        sViewsWithIds.put(LayoutIds.share_button, 17);
    }
    /**
     * Starts with every bit set, so the binding counts as pending; the constructor's invalidateAll
     * then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutCustomKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
            , View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18
                , sIncludes, sViewsWithIds));
    }
    private LayoutCustomKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in that slot. For example, slot 16 is play_button and
        // becomes playButton, while slot 0, the root, becomes rootLayout. A local field count of
        // zero means nothing is observed.
        super(bindingComponent, root, 0
                , (Button) bindings[16]
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (Button) bindings[7]
                , (Button) bindings[8]
                , (Button) bindings[9]
                , (Button) bindings[11]
                , (Button) bindings[12]
                , (Button) bindings[13]
                , (AppCompatImageButton) bindings[15]
                , (AppCompatImageButton) bindings[17]
                , (LinearLayoutCompat) bindings[2]
                , (LinearLayoutCompat) bindings[14]
                , (LinearLayoutCompat) bindings[1]
                , (RelativeLayout) bindings[0]
                , (LinearLayoutCompat) bindings[6]
                , (LinearLayoutCompat) bindings[10]
        );
        // Slot 0 is not in sViewsWithIds, so mapBindings finds the root by its tag; the tag is
        // cleared once mapping is done.
        this.rootLayout.setTag(null);
        // Marks the root so that DataBindingUtil.getBinding on it returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    /**
     * Returning false tells callers the id was not consumed, for every id.
     */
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
