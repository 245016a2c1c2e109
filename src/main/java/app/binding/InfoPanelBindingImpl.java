/*
 * Fills the info panel's text views from five String properties. Each setter stores its value,
 * sets its own dirty bit, notifies observers with a property id and requests a rebind.
 * executeBindings then takes and clears the bits and rewrites only the views whose inputs changed,
 * or every view after invalidateAll. Savings and return value get fixed label prefixes, price is
 * formatted through a string resource, status is copied as is, and the description is trimmed and
 * stripped of HTML markup.
 */
package app.binding;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.app.core.DimenIds2;
import com.app.core.LayoutIds;

public class InfoPanelBindingImpl extends InfoPanelBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView savingsText;
    /**
     * Bits: 1 savings, 2 returnValue, 4 description, 8 price, 16 status, 32 invalidateAll.
     * executeBindings adds 64 (description empty) and 128 (description non-empty) to its local
     * copy. Each view's test pairs its property bit with 32, for example 33 for savings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound text get slots 6 to 11. Slots 1 to 5 hold the bound
        // text views, which mapBindings locates by tag, and slot 0 holds the root.
        sViewsWithIds.put(LayoutIds.infoDetailsLayout, 6);
        sViewsWithIds.put(LayoutIds.infoSecondaryButton, 7);
        sViewsWithIds.put(LayoutIds.primaryButton, 8);
        sViewsWithIds.put(LayoutIds.infoScroll, 9);
        sViewsWithIds.put(LayoutIds.infoActionsLayout, 10);
        sViewsWithIds.put(LayoutIds.infoTitleText, 11);
    }

    public InfoPanelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, five bound text views and six id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private InfoPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[11], (TextView)bindings[5], (LinearLayout)bindings[10], (Button)bindings[8], (TextView)bindings[2], (LinearLayout)bindings[6], (Button)bindings[7], (TextView)bindings[1], (ScrollView)bindings[9], (TextView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.subtitleText.setTag((Object)null);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag((Object)null);
        // InfoPanelBinding has no field for this view, so this class keeps its own reference in
        // order to update it.
        this.savingsText = (TextView)bindings[4];
        this.savingsText.setTag((Object)null);
        this.valueText.setTag((Object)null);
        this.footerText.setTag((Object)null);
        this.noteText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        // 4 is the id setVariable maps back to setDescription. Each setter uses its own id and its
        // own dirty bit.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable String price) {
        this.price = price;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setSavings(@Nullable String savings) {
        this.savings = savings;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setReturnValue(@Nullable String returnValue) {
        this.returnValue = returnValue;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable String status) {
        this.status = status;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and then clearing the flags under the lock means a setter that runs during
            // this pass leaves its bit set for the next pass.
            this.mDirtyFlags = 0L;
        }

        String savings = this.savings;
        String returnValue = this.returnValue;
        String description = this.description;
        String price = this.price;
        String status = this.status;
        String subtitleText = null;
        // Java string concatenation turns a null savings into the text "null", giving "Est.
        // Savings:null". A value of "40" gives "Est. Savings:40", with no space after the colon.
        String savingsLabel = ((dirtyFlags & 33L) != 0L ? "Est. Savings:" + savings : null);
        String returnLabel;
        if ((dirtyFlags & 34L) != 0L) {
            // For example, a returnValue of "12.50" gives "Est. Ret. Val:$12.50".
            returnLabel = "Est. Ret. Val:$" + returnValue;
        } else {
            returnLabel = null;
        }

        long dirtyFlags2 = dirtyFlags & 36L;
        boolean descrEmpty = false;
        String priceLabel = null;
        if (dirtyFlags2 != 0L) {
            // A null description counts as empty here.
            descrEmpty = TextUtils.isEmpty(description);
            if (dirtyFlags2 != 0L) {
                if (descrEmpty) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
        }

        if ((dirtyFlags & 40L) != 0L) {
            // Formats price into the string resource DimenIds2.priceFormat, using the valueText
            // view's resources.
            priceLabel = this.valueText.getResources().getString(DimenIds2.priceFormat, new Object[]{price});
        }

        String statusValue = ((dirtyFlags & 48L) != 0L ? status : null);
        Spanned spanned = null;
        String descriptionHtml;
        // Reached only for a non-empty description, so fromHtml is never handed null here.
        if ((dirtyFlags & 128L) != 0L) {
            if (description != null) {
                description = description.trim();
            }

            // Flag 0 is HtmlCompat's legacy mode. toString keeps only the text, so " <b>Fast</b>
            // ship " becomes "Fast ship".
            spanned = HtmlCompat.fromHtml(description, 0);
            if (spanned != null) {
                description = spanned.toString();
            } else {
                description = null;
            }

            descriptionHtml = description;
        } else {
            descriptionHtml = null;
        }

        long dirtyFlags2_ = dirtyFlags & 36L;
        if (dirtyFlags2_ != 0L) {
            // An empty description is shown as a single space.
            subtitleText = descrEmpty ? " " : descriptionHtml;
        } else {
            subtitleText = null;
        }

        if (dirtyFlags2_ != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleText);
        }

        if ((dirtyFlags & 33L) != 0L) {
            TextViewBindingAdapter.setText(this.savingsText, savingsLabel);
        }

        if ((dirtyFlags & 40L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, priceLabel);
        }

        if ((dirtyFlags & 48L) != 0L) {
            // Status goes to footerText unchanged, and a null status clears the text.
            TextViewBindingAdapter.setText(this.footerText, statusValue);
        }

        if ((dirtyFlags & 34L) != 0L) {
            TextViewBindingAdapter.setText(this.noteText, returnLabel);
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
            // Sets only the invalidateAll bit. Every view test in executeBindings includes that
            // bit, so the next pass rewrites all five views.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones each setter passes to notifyPropertyChanged.
        if (variableId == 4) {
            setDescription((String) variable);
        } else if (variableId == 13) {
            setPrice((String) variable);
        } else if (variableId == 16) {
            setSavings((String) variable);
        } else if (variableId == 18) {
            setReturnValue((String) variable);
        } else if (variableId == 22) {
            setStatus((String) variable);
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
