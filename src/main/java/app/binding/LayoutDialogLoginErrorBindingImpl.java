/*
 * Binds three string variables into two text views of a dialog. Each setter stores its value, sets
 * its own dirty bit under the lock, notifies observers and requests a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose mask overlaps them. The header is
 * formatted from statusText and couponCode through a string resource and parsed as HTML, while
 * totalText shows errorMessage as it is.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDialogLoginErrorBindingImpl extends LayoutDialogLoginErrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 have no id entry here, yet the constructor still casts them and clears
        // their tags below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.core.LayoutIds.contentLayout, 3);
        sViewsWithIds.put(com.app.core.LayoutIds.dialogGuideline, 4);
        sViewsWithIds.put(com.app.core.LayoutIds.dialogText, 5);
        sViewsWithIds.put(com.app.core.LayoutIds.dialogImage, 6);
        sViewsWithIds.put(com.app.core.LayoutIds.negativeButton, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutDialogLoginErrorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDialogLoginErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.headerText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which both the 0xb and 0xc masks include, so the first pass computes both
        // text views.
        invalidateAll();
    }
    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.errorMessage = ErrorMessage;
        synchronized(this) {
            // Bit 0x4 belongs to errorMessage and appears only in the 0xc mask, so this setter
            // refreshes totalText and leaves the header alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCouponCode(@Nullable String CouponCode) {
        this.couponCode = CouponCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setStatusText(@Nullable String StatusText) {
        this.statusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponCode = this.couponCode;
        java.lang.String errorMessage = this.errorMessage;
        java.lang.String statusText = this.statusText;
        java.lang.String errorMsg = null;
        android.text.Spanned androidxCoreTextHtmlCoupon = null;

        // 0xb combines statusText (0x1), couponCode (0x2) and invalidateAll (0x8). For example, a
        // pass after setStatusText sees 0x1: 0x1 & 0xb is nonzero, so the header is rebuilt, while
        // 0x1 & 0xc is zero, so totalText is skipped.
        if ((dirtyFlags & 0xbL) != 0) {


            errorMsg = headerText.getResources().getString(com.app.core.DimenIds2.couponMessage, statusText, couponCode);

                // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, so any HTML markup in the formatted
                // string becomes spans on the header.
                androidxCoreTextHtmlCoupon = androidx.core.text.HtmlCompat.fromHtml(errorMsg, 0);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, androidxCoreTextHtmlCoupon);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, errorMessage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones each setter passes to notifyPropertyChanged.
        if (variableId == 5) {
            setErrorMessage((String) variable);
        } else if (variableId == 8) {
            setCouponCode((String) variable);
        } else if (variableId == 23) {
            setStatusText((String) variable);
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
