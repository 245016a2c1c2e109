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

/**
 * Binding for the payment detail layout; the protected fields hold bound data and are written only
 * through the abstract setters, which the implementing class supplies so it can mark bindings
 * dirty.
 */
public abstract class PaymentDetailBinding extends ViewDataBinding {

    /**
     * Data variables start null until their setters run, so layout expressions must cope with null
     * values.
     */
    protected CommonProductModel productModel;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean selected;
    protected String orderId;
    protected PaymentResponse paymentResponse;
    protected BudgetPaySummary budgetSummary;
    protected String currency;
    public final Button buyButton;
    public final ImageView productImage;
    public final CardView priceCard;
    public final CardView infoCard;
    public final LinearLayoutCompat actionRow;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;
    public final Guideline startGuideline;
    public final Guideline middleGuideline;
    public final Guideline endGuideline;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageButton shareButton;
    public final ShapeableImageView productPhoto;
    public final ImageView badgeImage;
    public final LinearLayoutCompat optionRow1;
    public final LinearLayoutCompat optionRow2;
    public final LinearLayoutCompat optionRow3;
    public final LinearLayoutCompat optionRow4;
    public final LinearLayoutCompat optionRow5;
    public final LoginIndicator loginIndicator;
    public final Group priceGroup;
    public final RadioButton radioYes;
    public final RadioButton radioNo;
    public final RadioGroup radioGroup;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final AppCompatTextView headerTitle;
    public final TextView headerSubtitle;
    public final AppCompatTextView headerLabel;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView discountText;
    public final AppCompatTextView installmentTitle;
    public final TextView installmentText;
    public final TextView feeText;
    public final TextView totalText;
    public final TextView taxText;
    public final TextView shippingText;
    public final TextView deliveryText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView noteText;
    public final TextView termsText;
    public final TextView policyText;
    public final TextView helpText;
    public final AppCompatTextView contactText;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView addressText;
    public final TextView cityText;
    public final TextView zipText;
    public final TextView countryText;
    public final TextView nameText;
    public final TextView emailLabel;
    public final TextView phoneLabel;
    public final TextView addressLabel;
    public final AppCompatTextView cityLabel;
    public final TextView zipLabel;
    public final TextView countryLabel;
    public final TextView amountText;
    public final TextView balanceText;
    public final TextView paidText;
    public final TextView remainingText;

    /**
     * Over sixty views arrive in a fixed order that must match the subclass casts; several
     * neighbouring parameters share the TextView type, so a reorder compiles silently and shows
     * text in the wrong view.
     */
    protected PaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button buyButton, ImageView productImage, CardView priceCard, CardView infoCard
            , LinearLayoutCompat actionRow, ConstraintLayout contentLayout
            , AppCompatTextView titleText, Guideline startGuideline, Guideline middleGuideline
            , Guideline endGuideline, AppCompatImageButton closeButton, AppCompatImageButton shareButton
            , ShapeableImageView productPhoto, ImageView badgeImage, LinearLayoutCompat optionRow1
            , LinearLayoutCompat optionRow2, LinearLayoutCompat optionRow3, LinearLayoutCompat optionRow4
            , LinearLayoutCompat optionRow5, LoginIndicator loginIndicator, Group priceGroup
            , RadioButton radioYes, RadioButton radioNo, RadioGroup radioGroup
            , View divider1, View divider2, View divider3
            , AppCompatTextView headerTitle, TextView headerSubtitle, AppCompatTextView headerLabel
            , TextView priceText, TextView originalPriceText, TextView discountText
            , AppCompatTextView installmentTitle, TextView installmentText, TextView feeText
            , TextView totalText, TextView taxText, TextView shippingText
            , TextView deliveryText, TextView dateText, TextView timeText
            , TextView noteText, TextView termsText, TextView policyText
            , TextView helpText, AppCompatTextView contactText, TextView emailText
            , TextView phoneText, TextView addressText, TextView cityText
            , TextView zipText, TextView countryText, TextView nameText
            , TextView emailLabel, TextView phoneLabel, TextView addressLabel
            , AppCompatTextView cityLabel, TextView zipLabel, TextView countryLabel
            , TextView amountText, TextView balanceText, TextView paidText
            , TextView remainingText) {
        // The superclass must run first; the view fields are assigned afterwards and stay
        // unchanged from then on.
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.productImage = productImage;
        this.priceCard = priceCard;
        this.infoCard = infoCard;
        this.actionRow = actionRow;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.startGuideline = startGuideline;
        this.middleGuideline = middleGuideline;
        this.endGuideline = endGuideline;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.productPhoto = productPhoto;
        this.badgeImage = badgeImage;
        this.optionRow1 = optionRow1;
        this.optionRow2 = optionRow2;
        this.optionRow3 = optionRow3;
        this.optionRow4 = optionRow4;
        this.optionRow5 = optionRow5;
        this.loginIndicator = loginIndicator;
        this.priceGroup = priceGroup;
        this.radioYes = radioYes;
        this.radioNo = radioNo;
        this.radioGroup = radioGroup;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.headerLabel = headerLabel;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.installmentTitle = installmentTitle;
        this.installmentText = installmentText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.shippingText = shippingText;
        this.deliveryText = deliveryText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.noteText = noteText;
        this.termsText = termsText;
        this.policyText = policyText;
        this.helpText = helpText;
        this.contactText = contactText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.cityText = cityText;
        this.zipText = zipText;
        this.countryText = countryText;
        this.nameText = nameText;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.addressLabel = addressLabel;
        this.cityLabel = cityLabel;
        this.zipLabel = zipLabel;
        this.countryLabel = countryLabel;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.paidText = paidText;
        this.remainingText = remainingText;
    }

    /**
     * Uses the default binding component and no parent view.
     */
    public static PaymentDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Never attaches to a parent; the caller places the returned root into its hierarchy.
        return (PaymentDetailBinding) ViewDataBinding.inflateInternal(inflater, StringIds.payment_detail, null, false, component);
    }

    /**
     * Each abstract setter is expected to store its value and schedule a rebind; assigning the
     * protected field directly would skip that.
     */
    public abstract void setBudgetSummary(BudgetPaySummary budgetPaySummary);

    public abstract void setOrderId(String id);

    public abstract void setProductModel(CommonProductModel productModel);

    public abstract void setSelected(Boolean selected);

    /**
     * Returns the stored value, which is null until setProductModel has run.
     */
    public CommonProductModel getProductModel() {
        return productModel;
    }

    /**
     * Only a getter is shown here; the value stays null until setPaymentResponse is called.
     */
    public PaymentResponse getPaymentResponse() {
        return paymentResponse;
    }

    public abstract void setPaymentResponse(PaymentResponse paymentResponse);

    public abstract void setCurrency(String currency);
}
