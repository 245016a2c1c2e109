/*
 * Concrete binding for the image-text-button layout. The public constructor asks mapBindings for a
 * four-slot array of views, and the private one casts those slots into the base class fields. The
 * layout declares no variables and no observable fields, so setVariable and onFieldChange refuse
 * every call. mDirtyFlags therefore only records whether a rebind is pending, and executeBindings
 * has nothing to write and just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.ViewIds;

public class ImageTextButtonBindingImpl extends ImageTextButtonBinding {

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; reads and writes happen under this object's lock.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mRoot;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the array mapBindings returns, and slot 0 is the root. The
        // view with id actionButton lands in slot 3, which the constructor passes on as
        // confirmButton.
        sViewsWithIds.put(ViewIds.iconImage, 1);
        sViewsWithIds.put(ViewIds.messageText, 2);
        sViewsWithIds.put(ViewIds.actionButton, 3);
    }

    public ImageTextButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since only a nonzero value matters here; requestRebind then
            // schedules executeBindings, which sets it back to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ImageTextButtonBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (Button) bindings[3]
        );
        this.mRoot = (FrameLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it. setRootTag then links this
        // binding to root, and invalidateAll comes last, after every field is set.
        this.mRoot.setTag(null);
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
