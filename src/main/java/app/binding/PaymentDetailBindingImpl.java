/*
 * Binds six data variables to the payment detail layout. Each setter stores its value, ORs in its
 * own dirty bit, notifies its property id and requests a rebind. executeBindings later copies and
 * clears the bits under the lock, then refreshes only the views tied to the bits it saw. Bit 0x40
 * is set only by invalidateAll and is part of every mask, so a full invalidation, including the
 * one the constructor triggers, recomputes every bound view. The constructor casts the 64 mapped
 * views into the base class and clears tags before the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.app.core.LoginIndicator;
import com.app.core.StringIds;
import com.app.core.ViewIds;
import com.quavavel.data.model.response.BudgetPaySummary;
import com.quavavel.data.model.response.PaymentResponse;
import com.quavavel.itemDetail.model.CommonProductModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.view.CompoundButtonBindingAdapter;

public class PaymentDetailBindingImpl extends PaymentDetailBinding {

    // Fields
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the 64-entry array from mapBindings and covers slots 19 to
     * 63; slots 0 to 18 are not in this map.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 0x1 orderId, 0x2 budget summary, 0x4 selection flag, 0x8 product, 0x10 payment
     * response, 0x20 currency, 0x40 full invalidation. -1 sets them all, so the binding reads as
     * pending until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1;

    // Initializer
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.topGuide, 19);
        sViewsWithIds.put(ViewIds.headerCard, 20);
        sViewsWithIds.put(ViewIds.pageTitle, 21);
        sViewsWithIds.put(ViewIds.paymentLabel, 22);
        sViewsWithIds.put(ViewIds.dividerDelivery, 23);
        sViewsWithIds.put(ViewIds.termsTitle, 24);
        sViewsWithIds.put(ViewIds.dividerDiscount, 25);
        sViewsWithIds.put(ViewIds.avatarImage, 26);
        sViewsWithIds.put(ViewIds.cardView, 27);
        sViewsWithIds.put(ViewIds.middleGuide, 28);
        sViewsWithIds.put(ViewIds.back, 29);
        sViewsWithIds.put(ViewIds.paymentLoginIndicator, 30);
        sViewsWithIds.put(ViewIds.cardActions, 31);
        sViewsWithIds.put(ViewIds.cardStandard, 32);
        sViewsWithIds.put(ViewIds.number1, 33);
        sViewsWithIds.put(ViewIds.number2, 34);
        sViewsWithIds.put(ViewIds.cardBudget, 35);
        sViewsWithIds.put(ViewIds.number1Budget, 36);
        sViewsWithIds.put(ViewIds.number2Budget, 37);
        sViewsWithIds.put(ViewIds.deliveryMethod, 38);
        sViewsWithIds.put(ViewIds.rdPC, 39);
        sViewsWithIds.put(ViewIds.footer, 40);
        sViewsWithIds.put(ViewIds.cardMobile, 41);
        sViewsWithIds.put(ViewIds.number1Mobile, 42);
        sViewsWithIds.put(ViewIds.number2Mobile, 43);
        sViewsWithIds.put(ViewIds.countryPicker, 44);
        sViewsWithIds.put(ViewIds.btnNext, 45);
        sViewsWithIds.put(ViewIds.edit1, 46);
        sViewsWithIds.put(ViewIds.number3Mobile, 47);
        sViewsWithIds.put(ViewIds.code, 48);
        sViewsWithIds.put(ViewIds.otpDelivery, 49);
        sViewsWithIds.put(ViewIds.edit2, 50);
        sViewsWithIds.put(ViewIds.edNumber, 51);
        sViewsWithIds.put(ViewIds.dividerContent, 52);
        sViewsWithIds.put(ViewIds.bottomGuide, 53);
        sViewsWithIds.put(ViewIds.number1Otp, 54);
        sViewsWithIds.put(ViewIds.number2Otp, 55);
        sViewsWithIds.put(ViewIds.number3Otp, 56);
        sViewsWithIds.put(ViewIds.number4Otp, 57);
        sViewsWithIds.put(ViewIds.resend, 58);
        sViewsWithIds.put(ViewIds.resendHint, 59);
        sViewsWithIds.put(ViewIds.number5Otp, 60);
        sViewsWithIds.put(ViewIds.number6Otp, 61);
        sViewsWithIds.put(ViewIds.switchLabel, 62);
        sViewsWithIds.put(ViewIds.button, 63);
    }

    public PaymentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }

    // Getters and Setters
    @Override
    public void setBudgetPaySummary(BudgetPaySummary budgetSummary) {
        // The value is stored before the bit is set, and both sides take the same lock. So an
        // executeBindings that sees the bit reads this value; every setter keeps this order.
        this.mBudgetSummary = budgetSummary;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Each setter pairs its dirty bit with one property id; id 1 is the one setVariable maps
        // back to this setter.
        notifyPropertyChanged(1);
        // Views do not change here, only when executeBindings runs, so several setters called in a
        // row can share one pass.
        super.requestRebind();
    }

    @Override
    public void setOrderId(String orderId) {
        this.mOrderId = orderId;
        synchronized (this) {
            // 0x1 feeds only headerLabel, through the 0x41 checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setProduct(CommonProductModel productModel) {
        this.mProductModel = productModel;
        synchronized (this) {
            // A lone setProduct leaves dirtyFlags at 0x8, so only the 0x48 checks pass and just
            // the product views are touched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setBudgetPayVisible(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            // A null Boolean is accepted here and binds as false, because executeBindings unboxes
            // it with safeUnbox.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setOrderSummary(PaymentResponse paymentResponse) {
        this.mPaymentResponse = paymentResponse;
        synchronized (this) {
            // 0x10 refreshes all the payment texts together; with a null response, each of them
            // receives null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setCurrency(String currency) {
        this.mCurrency = currency;
        synchronized (this) {
            // 0x20 affects only nameText, through the hasQuantity test.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    // Called to execute bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Fields are read once into locals, and the rest of the pass uses only these copies.
        String orderId = this.mOrderId;
        BudgetPaySummary budgetSummary = this.mBudgetSummary;
        Boolean selected = this.mSelected;
        CommonProductModel productModel = this.mProductModel;
        PaymentResponse paymentResponse = this.mPaymentResponse;
        String currency = this.mCurrency;

        // Data fields
        String headerLabelText = null;
        // Each local keeps its null, false or 0 default when its block is skipped. Each one is
        // used only under the same mask that computes it, so a default never reaches a view.
        String payablePrice = null;

        // Product fields
        String emiDetails = null;
        String packingCode = null;
        String deliveryTo = null;
        boolean isBudget = false;

        // Payment fields
        String creditAmount = null;
        String subTotal = null;
        String quantity = null;
        String discount = null;
        String feeAmount = null;
        String total = null;
        String payPrice = null;

        // Visibility flags
        int visibilityStandard = 0;
        int visibilityBudget = 0;

        // Calculate data fields
        if ((dirtyFlags & 0x41L) != 0L) {
            // Prefixes the literal to orderId; this runs when orderId changed or on a full
            // invalidation.
            headerLabelText = "xx" + orderId;
        }

        if ((dirtyFlags & 0x42L) != 0L) {
            // A null summary binds as an amount of 0.0 instead of throwing.
            float currentPayableAmount = (budgetSummary != null)
                    ? budgetSummary.getCurrentPayableAmount()
                    : 0.0f;

            // The format string is read through paidText, the view that shows the result.
            String label = paidText
                    .getResources()
                    .getString(StringIds.payableAmountFormat);

            // String.format uses the default locale, so the decimal separator in the output
            // follows the device setting.
            payablePrice = String.format(label, currentPayableAmount);
        }

        // Calculate visibility based on selection
        if ((dirtyFlags & 0x44L) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset flag counts as not selected.
            boolean isSelected = safeUnbox(selected);

            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= isSelected ? 256 : 128;
            }

            boolean isNotSelected = !isSelected;

            // 0 and 8 are View.VISIBLE and View.GONE. For example, selected true gives
            // visibilityStandard 0 and visibilityBudget 8, and false gives the reverse.
            visibilityStandard = isSelected ? 0 : 8;

            if ((dirtyFlags & 0x44L) != 0L) {
                dirtyFlags |= isNotSelected ? 1024 : 512;
            }

            visibilityBudget = isNotSelected ? 0 : 8;
        }

        // Calculate product fields
        if ((dirtyFlags & 0x48L) != 0L) {
            // With a null product, all four values keep their defaults, so the three texts receive
            // null and the budget views receive false.
            if (productModel != null) {
                emiDetails = productModel.getEmiInstallment();
                packingCode = productModel.getStockCode();
                deliveryTo = productModel.getTitle();
                isBudget = productModel.isBudgetPay();
            }
        }

        // Calculate payment fields
        if ((dirtyFlags & 0x50L) != 0L) {
            if (paymentResponse != null) {
                discount = paymentResponse.getDiscount();
                total = paymentResponse.getTotal();
                payPrice = paymentResponse.getDelivery();
                creditAmount = paymentResponse.getCreditAmount();
                subTotal = paymentResponse.getSubTotal();
                feeAmount = paymentResponse.getTax();
            }

            // This line sits outside the null check, so it is rebuilt on every 0x50 pass; for
            // example, a subTotal of 12.50 gives the text 1 x $12.50.
            quantity = "1 x $" + subTotal;
        }

        // Derived flags
        boolean hasQuantity = (dirtyFlags & 0x60L) != 0L;

        // Apply all visibility calculations
        if ((dirtyFlags & 0x48L) != 0L) {
            // budgetPaySection gets both its instalment text and its isBudget visibility from the
            // same product value in this one block.
            CompoundButtonBindingAdapter.setVisible(budgetPayInfo, isBudget);
            CompoundButtonBindingAdapter.setVisible(budgetPayRadio, isBudget);
            TextViewBindingAdapter.setText(budgetPaySection, emiDetails);
            CompoundButtonBindingAdapter.setVisible(budgetPaySection, isBudget);
            TextViewBindingAdapter.setText(zipText, packingCode);
            TextViewBindingAdapter.setText(countryText, deliveryTo);
        }

        // Apply header visibility
        if ((dirtyFlags & 0x44L) != 0L) {
            // amountText also gets text in the payment block below, which runs later in the same
            // pass. So when both bits are dirty, that block's setTextOrHide acts after this
            // visibility call.
            budgetPayDetails.setVisibility(visibilityStandard);
            countryLabel.setVisibility(visibilityBudget);
            amountText.setVisibility(visibilityBudget);
        }

        // Apply header label
        if ((dirtyFlags & 0x41L) != 0L) {
            TextViewBindingAdapter.setText(headerLabel, headerLabelText);
        }

        // Apply payment fields
        if ((dirtyFlags & 0x50L) != 0L) {
            // Each payment view first goes through setTextOrHide and then through
            // TextViewBindingAdapter.setText with the same value; addressText gets only the plain
            // setText.
            CompoundButtonBindingAdapter.setTextOrHide(discountText, discount);
            CompoundButtonBindingAdapter.setTextOrHide(feeText, feeAmount);
            TextViewBindingAdapter.setText(addressText, quantity);
            CompoundButtonBindingAdapter.setTextOrHide(emailLabel, payPrice);
            CompoundButtonBindingAdapter.setTextOrHide(amountText, creditAmount);
            CompoundButtonBindingAdapter.setTextOrHide(balanceText, subTotal);
            CompoundButtonBindingAdapter.setTextOrHide(remainingText, total);
            TextViewBindingAdapter.setText(discountText, discount);
            TextViewBindingAdapter.setText(feeText, feeAmount);
            TextViewBindingAdapter.setText(emailLabel, payPrice);
            TextViewBindingAdapter.setText(amountText, creditAmount);
            TextViewBindingAdapter.setText(balanceText, subTotal);
            TextViewBindingAdapter.setText(remainingText, total);
        }

        // Apply terms text
        if ((dirtyFlags & 0x40L) != 0L) {
            // No setter sets 0x40, so the terms string is loaded only after invalidateAll,
            // starting with the call in the constructor.
            String termsAndConditions = termsText.getResources().getString(StringIds.termsAndConditions);
            TextViewBindingAdapter.setText(termsText, termsAndConditions);
        }

        // Apply currency
        if (hasQuantity) {
            TextViewBindingAdapter.setText(nameText, currency);
        }

        // Apply payable price
        if ((dirtyFlags & 0x42L) != 0L) {
            // The summary bit 0x2 or a full invalidation refreshes paidText, and the same text
            // goes through both adapters, as in the payment block.
            CompoundButtonBindingAdapter.setTextOrHide(paidText, payablePrice);
            TextViewBindingAdapter.setText(paidText, payablePrice);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone 0x40 from invalidateAll, means a pass is still owed.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 already lies in every mask, so any field bits
            // it replaces are still covered by the next pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private PaymentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot of the 64-entry array. The argument order follows the base
        // class constructor, not slot order, so a new view needs its slot and its parameter
        // position to agree, or a cast fails.
        super(bindingComponent, root, 0,
                (Button) bindings[63],
                (ImageView) bindings[7],
                (CardView) bindings[20],
                (CardView) bindings[27],
                (LinearLayoutCompat) bindings[31],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[45],
                (Guideline) bindings[19],
                (Guideline) bindings[28],
                (Guideline) bindings[53],
                (AppCompatImageButton) bindings[46],
                (AppCompatImageButton) bindings[50],
                (ShapeableImageView) bindings[26],
                (ImageView) bindings[29],
                (LinearLayoutCompat) bindings[32],
                (LinearLayoutCompat) bindings[41],
                (LinearLayoutCompat) bindings[35],
                (LinearLayoutCompat) bindings[44],
                (LinearLayoutCompat) bindings[48],
                (LoginIndicator) bindings[30],
                (Group) bindings[2],
                (RadioButton) bindings[39],
                (RadioButton) bindings[6],
                (RadioGroup) bindings[38],
                (View) bindings[52],
                (View) bindings[23],
                (View) bindings[25],
                (AppCompatTextView) bindings[22],
                (TextView) bindings[8],
                (AppCompatTextView) bindings[1],
                (TextView) bindings[33],
                (TextView) bindings[34],
                (TextView) bindings[14],
                (AppCompatTextView) bindings[24],
                (TextView) bindings[62],
                (TextView) bindings[13],
                (TextView) bindings[59],
                (TextView) bindings[58],
                (TextView) bindings[55],
                (TextView) bindings[40],
                (TextView) bindings[56],
                (TextView) bindings[57],
                (TextView) bindings[42],
                (TextView) bindings[10],
                (TextView) bindings[61],
                (TextView) bindings[60],
                (AppCompatTextView) bindings[21],
                (TextView) bindings[36],
                (TextView) bindings[37],
                (TextView) bindings[5],
                (TextView) bindings[54],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[12],
                (TextView) bindings[47],
                (TextView) bindings[51],
                (AppCompatTextView) bindings[49],
                (TextView) bindings[43],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[11],
                (TextView) bindings[18],
                (TextView) bindings[17]
        );

        // View bindings
        this.budgetPayInfo.setTag(null);
        // Including budgetPayInfo above, 19 views have their plain tags cleared here; all of them
        // except contentLayout are views that executeBindings writes to.
        this.contentLayout.setTag(null);
        this.budgetPayDetails.setTag(null);
        this.budgetPayRadio.setTag(null);
        this.budgetPaySection.setTag(null);
        this.headerLabel.setTag(null);
        this.discountText.setTag(null);
        this.feeText.setTag(null);
        this.termsText.setTag(null);
        this.addressText.setTag(null);
        this.zipText.setTag(null);
        this.countryText.setTag(null);
        this.nameText.setTag(null);
        this.emailLabel.setTag(null);
        this.countryLabel.setTag(null);
        this.amountText.setTag(null);
        this.balanceText.setTag(null);
        this.paidText.setTag(null);
        this.remainingText.setTag(null);

        // setRootTag links this binding to root. invalidateAll must come after the field setup,
        // because the pass it schedules reads these views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones each setter passes to notifyPropertyChanged.
        if (variableId == 1) {
            // A value of the wrong type for its id throws ClassCastException at the cast in that
            // branch, while null passes every cast.
            setBudgetPaySummary((BudgetPaySummary) variable);
        } else if (variableId == 2) {
            setOrderId((String) variable);
        } else if (variableId == 9) {
            setProduct((CommonProductModel) variable);
        } else if (variableId == 10) {
            setBudgetPayVisible((Boolean) variable);
        } else if (variableId == 11) {
            setOrderSummary((PaymentResponse) variable);
        } else if (variableId == 17) {
            setCurrency((String) variable);
        } else {
            // Unknown ids return false, which lets the caller tell that the variable is not part
            // of this layout.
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
