/*
 * Concrete scroll form binding. The public constructor has mapBindings fill a 20-slot array, with
 * slot 0 the root ConstraintLayout and slots 1 to 19 the views listed in sViewsWithIds. The
 * private constructor casts each slot into the base class fields. With no variables or observable
 * fields, setVariable and onFieldChange always return false, and executeBindings only clears the
 * dirty flag. That flag lets hasPendingBindings report an outstanding rebind after construction or
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.LoginIndicator;
import com.app.core.ViewIds;

public class ScrollFormBindingImpl extends ScrollFormBinding {

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x1; reads and
     * writes happen under this object's lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root is kept in its own field because the base class declares none for it; its only use
     * here is clearing its tag.
     */
    private final ConstraintLayout mRootLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry names the slot mapBindings fills for that id. For example, buttonContainer is
        // slot 11, which the constructor passes on as ccContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.footerText, 1);
        sViewsWithIds.put(ViewIds.loginIndicator, 2);
        sViewsWithIds.put(ViewIds.contentContainer, 3);
        sViewsWithIds.put(ViewIds.amountText, 4);
        sViewsWithIds.put(ViewIds.hintText, 5);
        sViewsWithIds.put(ViewIds.detailText, 6);
        sViewsWithIds.put(ViewIds.noteText, 7);
        sViewsWithIds.put(ViewIds.statusText, 8);
        sViewsWithIds.put(ViewIds.scrollView, 9);
        sViewsWithIds.put(ViewIds.titleText, 10);
        sViewsWithIds.put(ViewIds.buttonContainer, 11);
        sViewsWithIds.put(ViewIds.dateText, 12);
        sViewsWithIds.put(ViewIds.toggleSwitch, 13);
        sViewsWithIds.put(ViewIds.subtitleText, 14);
        sViewsWithIds.put(ViewIds.radioGroup, 15);
        sViewsWithIds.put(ViewIds.firstRadio, 16);
        sViewsWithIds.put(ViewIds.secondRadio, 17);
        sViewsWithIds.put(ViewIds.acceptButton, 18);
        sViewsWithIds.put(ViewIds.cancelButton, 19);
    }

    public ScrollFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 20 covers slots 0 to 19. An entry in sViewsWithIds above 19 would need the
        // count raised, or the array would have no slot for it.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        20,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, either the initial -1 or 0x1 from invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only whether 0x1 is nonzero matters; requestRebind then schedules executeBindings to
            // clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ScrollFormBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Arguments follow the base constructor's order, not slot order. So slot 18 becomes
        // acceptButton and slot 19 becomes cancelButton, even though they come first in the list.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatButton) bindings[18],
                (AppCompatButton) bindings[19],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[3],
                (AppCompatTextView) bindings[10],
                (LoginIndicator) bindings[2],
                (RadioButton) bindings[16],
                (RadioButton) bindings[17],
                (RadioGroup) bindings[15],
                (SwitchCompat) bindings[13],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[5],
                (TextView) bindings[1],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6],
                (ScrollView) bindings[9]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag links this binding to root.
        // invalidateAll comes last, once every field is set.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
