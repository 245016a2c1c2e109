/*
 * Fills the promo-code keypad binding from an inflated view tree. The static table maps 50 view
 * ids to slots 1 to 50, mapBindings gathers the views into a 51-slot array with the root in slot
 * 0, and the private constructor casts each slot into the base class's field order. After
 * construction, the root carries this binding and a first pass is requested; hasPendingBindings
 * then reports whether a pass has run since the last invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.LayoutIds;

/**
 * Maps every keyboard view into its field; no variables are declared, so executeBindings does nothing
 * but reset the flag.
 */
public class KeyboardPromocodeBindingImpl extends KeyboardPromocodeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot indices must stay below the 51 passed to mapBindings and must not repeat, since an
     * array slot holds one view and two ids sharing a slot would leave one of them out.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(LayoutIds.layout6, 1);
        viewsWithIds.put(LayoutIds.input, 2);
        // button12 takes slot 3 while button1 to button4 take slots 36 to 39, so id numbers and
        // slot numbers do not follow each other.
        viewsWithIds.put(LayoutIds.button12, 3);
        viewsWithIds.put(LayoutIds.layout1, 4);
        viewsWithIds.put(LayoutIds.layout2, 5);
        viewsWithIds.put(LayoutIds.button13, 6);
        viewsWithIds.put(LayoutIds.button14, 7);
        viewsWithIds.put(LayoutIds.button15, 8);
        viewsWithIds.put(LayoutIds.button16, 9);
        viewsWithIds.put(LayoutIds.button17, 10);
        viewsWithIds.put(LayoutIds.button18, 11);
        viewsWithIds.put(LayoutIds.layout3, 12);
        viewsWithIds.put(LayoutIds.button19, 13);
        viewsWithIds.put(LayoutIds.button20, 14);
        viewsWithIds.put(LayoutIds.button21, 15);
        viewsWithIds.put(LayoutIds.button22, 16);
        viewsWithIds.put(LayoutIds.button23, 17);
        viewsWithIds.put(LayoutIds.button24, 18);
        viewsWithIds.put(LayoutIds.layout4, 19);
        viewsWithIds.put(LayoutIds.button25, 20);
        viewsWithIds.put(LayoutIds.button26, 21);
        viewsWithIds.put(LayoutIds.button27, 22);
        viewsWithIds.put(LayoutIds.button28, 23);
        viewsWithIds.put(LayoutIds.button29, 24);
        viewsWithIds.put(LayoutIds.button30, 25);
        viewsWithIds.put(LayoutIds.layout5, 26);
        viewsWithIds.put(LayoutIds.button31, 27);
        viewsWithIds.put(LayoutIds.button32, 28);
        viewsWithIds.put(LayoutIds.button33, 29);
        viewsWithIds.put(LayoutIds.button34, 30);
        viewsWithIds.put(LayoutIds.button35, 31);
        viewsWithIds.put(LayoutIds.button36, 32);
        viewsWithIds.put(LayoutIds.layout7, 33);
        viewsWithIds.put(LayoutIds.button37, 34);
        viewsWithIds.put(LayoutIds.button38, 35);
        viewsWithIds.put(LayoutIds.button1, 36);
        viewsWithIds.put(LayoutIds.button2, 37);
        viewsWithIds.put(LayoutIds.button3, 38);
        viewsWithIds.put(LayoutIds.button4, 39);
        viewsWithIds.put(LayoutIds.layout8, 40);
        viewsWithIds.put(LayoutIds.button5, 41);
        viewsWithIds.put(LayoutIds.button6, 42);
        viewsWithIds.put(LayoutIds.button7, 43);
        viewsWithIds.put(LayoutIds.button8, 44);
        viewsWithIds.put(LayoutIds.button9, 45);
        viewsWithIds.put(LayoutIds.button10, 46);
        viewsWithIds.put(LayoutIds.layout9, 47);
        viewsWithIds.put(LayoutIds.frameButton1, 48);
        // Slots 48 to 50 are cast to AppCompatImageButton in the constructor, so these three ids
        // must name image buttons in the layout.
        viewsWithIds.put(LayoutIds.imageButton1, 49);
        viewsWithIds.put(LayoutIds.frameButton2, 50);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 1, and
     * executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    public KeyboardPromocodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 51 is the array length: the root in slot 0 plus the 50 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, includes, viewsWithIds));
    }

    private KeyboardPromocodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the KeyboardPromocodeBinding field order; for example padButton1 takes slot 3 and
        // padButton2 slot 36, so reordering the table requires updating these indices too.
        super(bindingComponent, root, 0, (Button) bindings[3],
                (Button) bindings[36], (Button) bindings[37], (Button) bindings[38],
                (Button) bindings[39], (Button) bindings[41], (Button) bindings[42],
                (Button) bindings[43], (Button) bindings[44], (Button) bindings[45],
                (Button) bindings[46], (Button) bindings[6], (Button) bindings[7],
                (Button) bindings[8], (Button) bindings[9], (AppCompatImageButton) bindings[48],
                (Button) bindings[10], (Button) bindings[11], (Button) bindings[13],
                (Button) bindings[14], (Button) bindings[15], (Button) bindings[16],
                (Button) bindings[17], (Button) bindings[18], (Button) bindings[20],
                (Button) bindings[21], (Button) bindings[22], (Button) bindings[23],
                (Button) bindings[24], (Button) bindings[25],
                (Button) bindings[27], (AppCompatImageButton) bindings[49],
                (Button) bindings[28], (Button) bindings[29],
                (Button) bindings[30], (Button) bindings[31],
                (Button) bindings[32], (Button) bindings[34],
                (Button) bindings[35], (AppCompatImageButton) bindings[50],
                (LinearLayoutCompat) bindings[1], (LinearLayoutCompat) bindings[33],
                (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[26],
                (LinearLayoutCompat) bindings[4], (EditText) bindings[2],
                (RelativeLayout) bindings[0], (LinearLayoutCompat) bindings[12],
                (LinearLayoutCompat) bindings[47], (LinearLayoutCompat) bindings[40],
                (LinearLayoutCompat) bindings[19]);
        // padRoot is the root view (slot 0); its tag is cleared once mapping is done, and
        // setRootTag then stores this binding on it so it can be looked up later.
        this.padRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings returns true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings and invalidateAll use, so a reset or
        // invalidation made on another thread is seen here.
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

    /**
     * Returns false for every id, which tells the caller that the variable was not handled here.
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
