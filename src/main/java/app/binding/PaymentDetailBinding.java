/*
 * Declares the typed view handles and data variables for the payment detail screen, leaving the
 * setters for a subclass to implement. The inflate overloads chain down to
 * ViewDataBinding.inflateInternal with the layout passed as StringIds.payment_detail, no parent
 * and no attachment, so the caller must place the returned root itself. A subclass constructor
 * supplies each view in this constructor's parameter order, and each view field is final from then
 * on. The protected m-prefixed fields hold the current data; getProduct and getOrderSummary read
 * two of them directly.
 */
package app.binding;

import android.view.LayoutInflater;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.app.core.LoginIndicator;
import com.app.core.StringIds;
import com.quavavel.data.model.response.BudgetPaySummary;
import com.quavavel.data.model.response.PaymentResponse;
import com.quavavel.itemDetail.model.CommonProductModel;

public abstract class PaymentDetailBinding extends ViewDataBinding {

    /**
     * Read by getProduct. Nothing in this class writes it, so it stays null unless a subclass
     * assigns it.
     */
    protected CommonProductModel mProductModel;
    /**
     * A boxed Boolean, so null is possible in addition to true and false; no getter for it is
     * declared here.
     */
    protected Boolean mSelected;
    protected String mOrderId;
    /**
     * Read by getOrderSummary and, like mProductModel, never assigned in this class.
     */
    protected PaymentResponse mPaymentResponse;
    /**
     * mBudgetSummary, like mOrderId and mCurrency, has no getter here, so only subclasses can read
     * it.
     */
    protected BudgetPaySummary mBudgetSummary;
    protected String mCurrency;
    /**
     * These public fields take their values straight from the constructor arguments with no
     * checks, so a null argument leaves a null field.
     */
    public final Button completePurchaseButton;
    public final ImageView budgetPayInfo;
    public final CardView priceCard;
    public final CardView infoCard;
    public final LinearLayoutCompat actionRow;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView promoCodeInput;
    /**
     * Three Guideline handles. Guidelines are zero-size anchors inside a ConstraintLayout and draw
     * nothing.
     */
    public final Guideline startGuideline;
    public final Guideline middleGuideline;
    public final Guideline endGuideline;
    public final AppCompatImageButton removePromoButton;
    public final AppCompatImageButton removeCreditButton;
    public final ShapeableImageView cardTypeImage;
    public final ImageView badgeImage;
    public final LinearLayoutCompat optionRow1;
    public final LinearLayoutCompat optionRow2;
    public final LinearLayoutCompat optionRow3;
    public final LinearLayoutCompat optionRow4;
    public final LinearLayoutCompat creditSection;
    public final LoginIndicator loginIndicator;
    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references.
     */
    public final Group budgetPayDetails;
    /**
     * singlePayRadio and budgetPayRadio are exposed separately from paymentTypeGroup, so callers
     * can reach either button directly.
     */
    public final RadioButton singlePayRadio;
    public final RadioButton budgetPayRadio;
    public final RadioGroup paymentTypeGroup;
    /**
     * Plain View handles with no narrower type, so only View methods are available on them without
     * a cast.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final AppCompatTextView liveBadge;
    public final TextView budgetPaySection;
    public final AppCompatTextView headerLabel;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView discountText;
    public final AppCompatTextView creditLabel;
    public final TextView installmentText;
    public final TextView feeText;
    public final TextView totalText;
    public final TextView taxText;
    public final TextView choiceValue;
    public final TextView shippingAddress;
    public final TextView optionLabel;
    public final TextView optionValue;
    public final TextView noteText;
    public final TextView termsText;
    public final TextView policyText;
    public final TextView helpText;
    public final AppCompatTextView customerName;
    public final TextView contactInfo;
    public final TextView creditAvailableText;
    public final TextView addressText;
    public final TextView choiceLabel;
    public final TextView zipText;
    public final TextView countryText;
    public final TextView nameText;
    public final TextView emailLabel;
    public final TextView promoMessage;
    public final TextView creditMessage;
    public final AppCompatTextView storeCreditInput;
    public final TextView zipLabel;
    public final TextView countryLabel;
    public final TextView amountText;
    public final TextView balanceText;
    public final TextView paidText;
    public final TextView remainingText;

    /**
     * The argument order is the contract with the subclass, which casts array slots into these
     * positions. Same-typed neighbours, such as the many TextViews, could be swapped without a
     * compile error.
     */
    protected PaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button completePurchaseButton, ImageView budgetPayInfo, CardView priceCard, CardView infoCard
            , LinearLayoutCompat actionRow, ConstraintLayout contentLayout
            , AppCompatTextView promoCodeInput, Guideline startGuideline, Guideline middleGuideline
            , Guideline endGuideline, AppCompatImageButton removePromoButton, AppCompatImageButton removeCreditButton
            , ShapeableImageView cardTypeImage, ImageView badgeImage, LinearLayoutCompat optionRow1
            , LinearLayoutCompat optionRow2, LinearLayoutCompat optionRow3, LinearLayoutCompat optionRow4
            , LinearLayoutCompat creditSection, LoginIndicator loginIndicator, Group budgetPayDetails
            , RadioButton singlePayRadio, RadioButton budgetPayRadio, RadioGroup paymentTypeGroup
            , View divider1, View divider2, View divider3
            , AppCompatTextView liveBadge, TextView budgetPaySection, AppCompatTextView headerLabel
            , TextView priceText, TextView originalPriceText, TextView discountText
            , AppCompatTextView creditLabel, TextView installmentText, TextView feeText
            , TextView totalText, TextView taxText, TextView choiceValue
            , TextView shippingAddress, TextView optionLabel, TextView optionValue
            , TextView noteText, TextView termsText, TextView policyText
            , TextView helpText, AppCompatTextView customerName, TextView contactInfo
            , TextView creditAvailableText, TextView addressText, TextView choiceLabel
            , TextView zipText, TextView countryText, TextView nameText
            , TextView emailLabel, TextView promoMessage, TextView creditMessage
            , AppCompatTextView storeCreditInput, TextView zipLabel, TextView countryLabel
            , TextView amountText, TextView balanceText, TextView paidText
            , TextView remainingText) {
        // _localFieldCount tells ViewDataBinding how many observable local fields to track for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.completePurchaseButton = completePurchaseButton;
        this.budgetPayInfo = budgetPayInfo;
        this.priceCard = priceCard;
        this.infoCard = infoCard;
        this.actionRow = actionRow;
        this.contentLayout = contentLayout;
        this.promoCodeInput = promoCodeInput;
        this.startGuideline = startGuideline;
        this.middleGuideline = middleGuideline;
        this.endGuideline = endGuideline;
        this.removePromoButton = removePromoButton;
        this.removeCreditButton = removeCreditButton;
        this.cardTypeImage = cardTypeImage;
        this.badgeImage = badgeImage;
        this.optionRow1 = optionRow1;
        this.optionRow2 = optionRow2;
        this.optionRow3 = optionRow3;
        this.optionRow4 = optionRow4;
        this.creditSection = creditSection;
        this.loginIndicator = loginIndicator;
        this.budgetPayDetails = budgetPayDetails;
        this.singlePayRadio = singlePayRadio;
        this.budgetPayRadio = budgetPayRadio;
        this.paymentTypeGroup = paymentTypeGroup;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.liveBadge = liveBadge;
        this.budgetPaySection = budgetPaySection;
        this.headerLabel = headerLabel;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.creditLabel = creditLabel;
        this.installmentText = installmentText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.choiceValue = choiceValue;
        this.shippingAddress = shippingAddress;
        this.optionLabel = optionLabel;
        this.optionValue = optionValue;
        this.noteText = noteText;
        this.termsText = termsText;
        this.policyText = policyText;
        this.helpText = helpText;
        this.customerName = customerName;
        this.contactInfo = contactInfo;
        this.creditAvailableText = creditAvailableText;
        this.addressText = addressText;
        this.choiceLabel = choiceLabel;
        this.zipText = zipText;
        this.countryText = countryText;
        this.nameText = nameText;
        this.emailLabel = emailLabel;
        this.promoMessage = promoMessage;
        this.creditMessage = creditMessage;
        this.storeCreditInput = storeCreditInput;
        this.zipLabel = zipLabel;
        this.countryLabel = countryLabel;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.paidText = paidText;
        this.remainingText = remainingText;
    }

    public static PaymentDetailBinding inflate(LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentDetailBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach set to false returns a root that has no parent, and whose
        // layout params are not generated from any container.
        return ViewDataBinding.inflateInternal(inflater, StringIds.payment_detail, null, false, component);
    }

    /**
     * Abstract setters: how each value is stored and applied to the views is left to the subclass.
     */
    public abstract void setBudgetPaySummary(BudgetPaySummary budgetPaySummary);

    public abstract void setOrderId(String id);

    public abstract void setProduct(CommonProductModel productModel);

    /**
     * Takes a boxed Boolean, so callers may pass null.
     */
    public abstract void setBudgetPayVisible(Boolean selected);

    /**
     * Returns the stored value, which is null until setProduct has run.
     */
    public CommonProductModel getProduct() {
        // No copy is made; the caller gets the same object the field holds.
        return mProductModel;
    }

    /**
     * Only a getter is shown here; the value stays null until setOrderSummary is called.
     */
    public PaymentResponse getOrderSummary() {
        // The same object is returned, so callers and this binding share it.
        return mPaymentResponse;
    }

    public abstract void setOrderSummary(PaymentResponse paymentResponse);

    /**
     * The currency is taken as a plain String, with no format enforced here.
     */
    public abstract void setCurrency(String currency);
}
