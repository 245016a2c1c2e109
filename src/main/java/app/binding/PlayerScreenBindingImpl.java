/*
 * Concrete binding for the player screen: it maps the view tree into 21 slots, including a nested
 * binding for an included error layout, and passes the slots to the base constructor. It has no
 * variables of its own, so executing, checking and invalidating mostly forward to the nested
 * binding. executeBindings runs it after clearing this binding's flag, hasPendingBindings reports
 * the pending state of either one, and invalidateAll marks both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.app.core.LayoutIds;
import com.app.core.LoginIndicator;
import com.app.core.StringIds;

public class PlayerScreenBindingImpl extends PlayerScreenBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 21 to match the bindings array. Slot 0 is the root, slot 1 the include container
        // and slot 2 the included binding, so the id indices start at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // the error layout is included into the view at index 1 and bound at index 2
        sIncludes.setIncludes(1
                , new String[] {"layout_error_video"}
                , new int[] {2}
                , new int[] {StringIds.layout_error_video});
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LayoutIds.guideline_start, 3);
        sViewsWithIds.put(LayoutIds.touch_overlay, 4);
        sViewsWithIds.put(LayoutIds.buffering_overlay, 5);
        sViewsWithIds.put(LayoutIds.login_indicator_bottom, 6);
        sViewsWithIds.put(LayoutIds.player_view, 7);
        sViewsWithIds.put(LayoutIds.video_surface, 8);
        sViewsWithIds.put(LayoutIds.subtitle_view, 9);
        sViewsWithIds.put(LayoutIds.content_layout, 10);
        sViewsWithIds.put(LayoutIds.guideline_end, 11);
        sViewsWithIds.put(LayoutIds.info_card, 12);
        sViewsWithIds.put(LayoutIds.episode_list, 13);
        sViewsWithIds.put(LayoutIds.card_top, 14);
        sViewsWithIds.put(LayoutIds.thumbnail, 15);
        sViewsWithIds.put(LayoutIds.status_text, 16);
        sViewsWithIds.put(LayoutIds.login_indicator_top, 17);
        sViewsWithIds.put(LayoutIds.card_bottom, 18);
        sViewsWithIds.put(LayoutIds.title_text, 19);
        sViewsWithIds.put(LayoutIds.progress_bar, 20);
    }

    /**
     * The root from slot 0, kept here because the base class has no field for it.
     */
    private final ConstraintLayout constraintRoot;
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PlayerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
            , View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21
                , sIncludes, sViewsWithIds));
    }
    private PlayerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot in the base class. The slot order matches the base
        // constructor; for example, slot 14 is card_top and becomes cardTop.
        super(bindingComponent, root, 1
                , (MaterialCardView) bindings[14]
                , (MaterialCardView) bindings[18]
                , (LayoutErrorVideoBinding) bindings[2]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[1]
                , (Guideline) bindings[3]
                , (Guideline) bindings[11]
                , (ConstraintLayout) bindings[10]
                , (MaterialTextView) bindings[19]
                , (LoginIndicator) bindings[17]
                , (LoginIndicator) bindings[6]
                , (MaterialCardView) bindings[12]
                , (RecyclerView) bindings[13]
                , (ImageView) bindings[15]
                , (PlayerView) bindings[7]
                , (ProgressBar) bindings[20]
                , (TextView) bindings[16]
                , (SubtitleView) bindings[9]
                , (View) bindings[4]
                , (SurfaceView) bindings[8]
        );
        // Registers errorLayout as contained in this binding, so any rebind it requests is
        // forwarded to this one.
        setContainedBinding(this.errorLayout);
        // Slots 0 and 1 are not in sViewsWithIds, so mapBindings locates them by tag; those tags
        // are cleared here once mapping is done.
        this.subtitleContainer.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // Tags the root so that DataBindingUtil.getBinding on it returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, after this binding has marked itself
        // clean.
        ViewDataBinding.executeBindingsOn(this.errorLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the synchronized block, so this binding's lock is never held while the
        // nested binding is queried.
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so the next executeBindings has work for it as
        // well.
        this.errorLayout.invalidateAll();
        // Schedules one rebind. Because errorLayout is contained, its own rebind request also
        // lands here.
        requestRebind();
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
