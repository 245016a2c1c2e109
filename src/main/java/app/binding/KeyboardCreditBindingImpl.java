/*
 * Builds the credit keypad binding by collecting the 21 views of an inflated layout into an array
 * and passing them to KeyboardCreditBinding. The static table maps 20 view ids to slots 1 to 20,
 * mapBindings puts the root in slot 0 and the rest by id, and the private constructor casts each
 * slot into its field. No variables or observables exist, so the dirty flag only tracks whether a
 * rebind pass has run since the last invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.LayoutIds;

public class KeyboardCreditBindingImpl extends KeyboardCreditBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are resource ids from LayoutIds and values are slot indices into the array that
     * mapBindings returns; each index must stay below the count of 21 passed at construction.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(LayoutIds.layout1, 1);
        viewsWithIds.put(LayoutIds.layout2, 2);
        viewsWithIds.put(LayoutIds.button2, 3);
        viewsWithIds.put(LayoutIds.button3, 4);
        viewsWithIds.put(LayoutIds.button4, 5);
        viewsWithIds.put(LayoutIds.layout3, 6);
        viewsWithIds.put(LayoutIds.button5, 7);
        viewsWithIds.put(LayoutIds.button6, 8);
        viewsWithIds.put(LayoutIds.button7, 9);
        viewsWithIds.put(LayoutIds.layout4, 10);
        viewsWithIds.put(LayoutIds.button8, 11);
        viewsWithIds.put(LayoutIds.button9, 12);
        viewsWithIds.put(LayoutIds.button10, 13);
        viewsWithIds.put(LayoutIds.layout5, 14);
        viewsWithIds.put(LayoutIds.frameButton1, 15);
        viewsWithIds.put(LayoutIds.image2, 16);
        viewsWithIds.put(LayoutIds.button1, 17);
        viewsWithIds.put(LayoutIds.frameButton2, 18);
        viewsWithIds.put(LayoutIds.image1, 19);
        viewsWithIds.put(LayoutIds.button11, 20);
    }

    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists;
     * the constructor then replaces this with 1 through invalidateAll.
     */
    private long dirtyFlags = -1L;

    public KeyboardCreditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the array length: slot 0 for the root plus the 20 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    private KeyboardCreditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match each view's real type or construction throws ClassCastException; the
        // slot order here follows the field order of KeyboardCreditBinding, not the slot numbers.
        super(bindingComponent, root, 0, (Button) bindings[17], (Button) bindings[3], (Button) bindings[4],
                (Button) bindings[5], (Button) bindings[7], (Button) bindings[8], (Button) bindings[9],
                (Button) bindings[11], (Button) bindings[12], (Button) bindings[13], (Button) bindings[20],
                (FrameLayout) bindings[15], (FrameLayout) bindings[18], (ImageView) bindings[19],
                (ImageView) bindings[16], (LinearLayout) bindings[2], (LinearLayout) bindings[14],
                (LinearLayout) bindings[1], (RelativeLayout) bindings[0], (LinearLayout) bindings[6], (LinearLayout) bindings[10]);
        // The root view is also keyRelativeLayout (slot 0); its plain tag, which mapBindings read,
        // is cleared, and setRootTag then attaches this binding to the root so the binding can be
        // found from the view.
        this.keyRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding clean, and hasPendingBindings
            // returns false until the next invalidateAll.
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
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
