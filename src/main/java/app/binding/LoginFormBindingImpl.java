/*
 * Binds a 36-view login form to LoginFormBinding and fills one help text from two String
 * variables. mapBindings walks the tree from root into 36 slots: slots 2 to 35 come from the id
 * table and slots 0 and 1 from binding tags. The constructor casts the slots in the base
 * constructor's parameter order. setPasswordHint and setEmailHint store their values, set a dirty
 * bit and request a rebind. executeBindings snapshots and clears the flags, formats both hints
 * into an HTML string resource and sets the parsed result on helpText.
 */
package app.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.core.DimenIds2;
import com.app.core.LayoutIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoginFormBindingImpl extends LoginFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a fixed slot. The slot numbers must agree with the indices cast in
        // the private constructor and stay below the count of 36 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LayoutIds.firstGuideline, 2);
        sViewsWithIds.put(LayoutIds.secondGuideline, 3);
        sViewsWithIds.put(LayoutIds.thirdGuideline, 4);
        sViewsWithIds.put(LayoutIds.firstRow, 5);
        sViewsWithIds.put(LayoutIds.firstLabel, 6);
        sViewsWithIds.put(LayoutIds.firstImage, 7);
        sViewsWithIds.put(LayoutIds.firstView, 8);
        sViewsWithIds.put(LayoutIds.formGroup, 9);
        sViewsWithIds.put(LayoutIds.customKeyboard, 10);
        sViewsWithIds.put(LayoutIds.secondLabel, 11);
        sViewsWithIds.put(LayoutIds.innerLayout, 12);
        sViewsWithIds.put(LayoutIds.thirdLabel, 13);
        sViewsWithIds.put(LayoutIds.fourthLabel, 14);
        sViewsWithIds.put(LayoutIds.fifthLabel, 15);
        sViewsWithIds.put(LayoutIds.secondImage, 16);
        sViewsWithIds.put(LayoutIds.secondRow, 17);
        sViewsWithIds.put(LayoutIds.secondView, 18);
        sViewsWithIds.put(LayoutIds.thirdView, 19);
        sViewsWithIds.put(LayoutIds.fourthView, 20);
        sViewsWithIds.put(LayoutIds.sixthLabel, 21);
        sViewsWithIds.put(LayoutIds.thirdRow, 22);
        sViewsWithIds.put(LayoutIds.firstInput, 23);
        sViewsWithIds.put(LayoutIds.seventhLabel, 24);
        sViewsWithIds.put(LayoutIds.fourthRow, 25);
        sViewsWithIds.put(LayoutIds.secondInput, 26);
        sViewsWithIds.put(LayoutIds.eighthLabel, 27);
        sViewsWithIds.put(LayoutIds.fifthRow, 28);
        sViewsWithIds.put(LayoutIds.thirdInput, 29);
        sViewsWithIds.put(LayoutIds.ninthLabel, 30);
        sViewsWithIds.put(LayoutIds.sixthRow, 31);
        sViewsWithIds.put(LayoutIds.fourthInput, 32);
        sViewsWithIds.put(LayoutIds.tenthLabel, 33);
        sViewsWithIds.put(LayoutIds.formButton, 34);
        sViewsWithIds.put(LayoutIds.eleventhLabel, 35);
    }

    // bit 0: passwordHint, bit 1: emailHint, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public LoginFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludedViews, sViewsWithIds));
    }
    private LoginFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 27 comes first, and
        // slot 0, the root ConstraintLayout, is near the end. Moving one cast shifts every field
        // after it onto the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.app.core.CustomKeyboard) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[20]
            );
        // Clears the binding tags on helpText and footerLayout now that mapBindings has read them.
        this.helpText.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind bit; together with the two hint bits it makes up the
                // 0x7 mask in executeBindings.
                mDirtyFlags = 4L;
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
    public void setPasswordHint(@Nullable String PasswordHint) {
        // Stored before bit 0 is set, so the rebind that follows formats with the new value.
        this.mPasswordHint = PasswordHint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setEmailHint(@Nullable String EmailHint) {
        // Bit 1 marks the email hint. Either hint alone still rebuilds the whole help text,
        // because both are arguments to one format.
        this.mEmailHint = EmailHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read after the flags are cleared. A setter that runs now sets its bit
        // again, so the next pass picks up any value missed here.
        java.lang.String PasswordHint = mPasswordHint;
        java.lang.String EmailHint = mEmailHint;
        Spanned kabcViewAndroidStringStringHtml = null;

        // Any of the three bits rebuilds the text. The string resource is formatted with
        // PasswordHint as the first argument and EmailHint as the second, then parsed as HTML with
        // flags 0, the library's legacy mode. Example: after setEmailHint alone, dirtyFlags is
        // 0x2, and 0x2 & 0x7 is nonzero, so both hints are formatted again.
        if ((dirtyFlags & 0x7L) != 0) {
                kabcViewAndroidStringStringHtml = HtmlCompat.fromHtml(helpText.getResources().getString(DimenIds2.helpTextFormat, PasswordHint, EmailHint), 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask as the block above, so a rebuilt Spanned is always set, and a
            // pass with no dirty bits touches neither.
            TextViewBindingAdapter.setText(this.helpText, kabcViewAndroidStringStringHtml);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones each setter passes to notifyPropertyChanged.
        if (variableId == 23) {
            // A value of another type for id 23 or 8 throws ClassCastException.
            setPasswordHint((String) variable);
        } else if (variableId == 8) {
            setEmailHint((String) variable);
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
