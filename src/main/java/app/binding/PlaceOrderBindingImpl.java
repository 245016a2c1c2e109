/*
 * Fills an order layout from six variables: a total amount, a payment method, a currency code, a
 * delivery date, an order number and a place-order response. Each setter stores its value, ORs a
 * bit into mDirtyFlags under the lock, notifies observers and requests a rebind. executeBindings
 * later copies and clears those bits and rewrites only the text views whose mask overlaps them.
 * mapBindings fills a 47-slot array: slot 0 is the root, slots 1 to 9 have no id entry, and slots
 * 10 to 46 come from the id table.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlaceOrderBindingImpl extends PlaceOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Entries start at slot 10 because slots 1 to 9 carry no id entry. Every slot number used
        // here must match a cast in the private constructor.
        sViewsWithIds.put(com.app.core.LayoutIds.startGuideline, 10);
        sViewsWithIds.put(com.app.core.LayoutIds.orderCard, 11);
        sViewsWithIds.put(com.app.core.LayoutIds.orderImage, 12);
        sViewsWithIds.put(com.app.core.LayoutIds.orderTitleText, 13);
        sViewsWithIds.put(com.app.core.LayoutIds.orderSubtitleText, 14);
        sViewsWithIds.put(com.app.core.LayoutIds.closeButton, 15);
        sViewsWithIds.put(com.app.core.LayoutIds.paymentCard, 16);
        sViewsWithIds.put(com.app.core.LayoutIds.centerGuideline, 17);
        sViewsWithIds.put(com.app.core.LayoutIds.paymentImage, 18);
        sViewsWithIds.put(com.app.core.LayoutIds.orderLoginIndicator, 19);
        sViewsWithIds.put(com.app.core.LayoutIds.deliveryLayout, 20);
        sViewsWithIds.put(com.app.core.LayoutIds.discountLayout, 21);
        sViewsWithIds.put(com.app.core.LayoutIds.headerTitleText, 22);
        sViewsWithIds.put(com.app.core.LayoutIds.headerSubtitleText, 23);
        sViewsWithIds.put(com.app.core.LayoutIds.taxLayout, 24);
        sViewsWithIds.put(com.app.core.LayoutIds.addressLabel, 25);
        sViewsWithIds.put(com.app.core.LayoutIds.nameLabel, 26);
        sViewsWithIds.put(com.app.core.LayoutIds.messageLabel, 27);
        sViewsWithIds.put(com.app.core.LayoutIds.endGuideline, 28);
        sViewsWithIds.put(com.app.core.LayoutIds.errorLabel, 29);
        sViewsWithIds.put(com.app.core.LayoutIds.successLabel, 30);
        sViewsWithIds.put(com.app.core.LayoutIds.warningLabel, 31);
        sViewsWithIds.put(com.app.core.LayoutIds.topDivider, 32);
        sViewsWithIds.put(com.app.core.LayoutIds.summaryGroup, 33);
        sViewsWithIds.put(com.app.core.LayoutIds.infoLabel, 34);
        sViewsWithIds.put(com.app.core.LayoutIds.countLabel, 35);
        sViewsWithIds.put(com.app.core.LayoutIds.bottomDivider, 36);
        sViewsWithIds.put(com.app.core.LayoutIds.deliveryLabel, 37);
        sViewsWithIds.put(com.app.core.LayoutIds.discountLabel, 38);
        sViewsWithIds.put(com.app.core.LayoutIds.taxLabel, 39);
        sViewsWithIds.put(com.app.core.LayoutIds.totalLabel, 40);
        sViewsWithIds.put(com.app.core.LayoutIds.paymentLabel, 41);
        sViewsWithIds.put(com.app.core.LayoutIds.currencyLabel, 42);
        sViewsWithIds.put(com.app.core.LayoutIds.dateLabel, 43);
        sViewsWithIds.put(com.app.core.LayoutIds.footerNoteText, 44);
        sViewsWithIds.put(com.app.core.LayoutIds.actionGroup, 45);
        sViewsWithIds.put(com.app.core.LayoutIds.continueButton, 46);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PlaceOrderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private PlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 46 casts follow the base constructor's parameter order, so slots appear out of
        // sequence; for example, slot 45, a Group, comes first and slot 44 comes last. Swapping
        // two entries still compiles but can fail at run time with a ClassCastException or wire
        // the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (com.app.core.LoginIndicator) bindings[19]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These nine text views are exactly the ones executeBindings writes. Their tags are
        // cleared once the fields are set, and setRootTag then marks the root with this binding.
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.messageText.setTag(null);
        this.errorText.setTag(null);
        this.successText.setTag(null);
        this.warningText.setTag(null);
        this.infoText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x40, the bit every mask below includes. The
        // first pass therefore fills all nine views from whatever variables are set, null ones
        // included.
        invalidateAll();
    }
    @Override
    public void setCurrencyCode(@Nullable String CurrencyCode) {
        this.currencyCode = CurrencyCode;
        synchronized(this) {
            // Currency is bit 0x4, present only in the 0x44 mask, so changing it reformats
            // countText alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPlaceOrderResponse(@Nullable com.quavavel.data.model.response.PlaceOrder.Response PlaceOrderResponse) {
        this.placeOrderResponse = PlaceOrderResponse;
        synchronized(this) {
            // The response is bit 0x20, in the 0x60 mask, which drives the address, name, subtitle
            // and info views together.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTotalAmount(@Nullable Float TotalAmount) {
        this.totalAmount = TotalAmount;
        synchronized(this) {
            // Total amount is bit 0x1; only the 0x41 mask contains it, so only messageText is
            // rebuilt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setDeliveryDate(@Nullable String DeliveryDate) {
        this.deliveryDate = DeliveryDate;
        synchronized(this) {
            // Delivery date is bit 0x8, read only by the 0x48 mask for successText.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPaymentMethod(@Nullable String PaymentMethod) {
        this.paymentMethod = PaymentMethod;
        synchronized(this) {
            // Payment method is bit 0x2, read only by the 0x42 mask for warningText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setOrderNumber(@Nullable String OrderNumber) {
        this.orderNumber = OrderNumber;
        synchronized(this) {
            // Order number is bit 0x10, read only by the 0x50 mask for errorText; the subtitle
            // shows the response's order number instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs while the views
        // update sets fresh bits and schedules another pass rather than being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float totalAmount = this.totalAmount;
        java.lang.String deliveryDate = this.deliveryDate;
        java.lang.String currencyCode = this.currencyCode;
        java.lang.String orderNumber = this.orderNumber;
        java.lang.String paymentMethod = this.paymentMethod;
        com.quavavel.data.model.response.PlaceOrder.Response placeOrderResponse = this.placeOrderResponse;
        // These results stay null when their mask is not set. Each is used only under the same
        // mask that computes it, so a skipped group never writes a stale null to a view.
        java.lang.String stringFormatTotalAmountFloatTotalAmount = null;
        java.lang.String webViewGetResourcesGetStringCustomWebView = null;
        java.lang.String stringFormatCustomWebViewWithDelivery = null;
        java.lang.String countOutOfStock = null;
        java.lang.String placeOrderResponseGetOrderNumber = null;
        java.lang.String stringFormatReturnToWebWithDelivery = null;
        java.lang.String stringFormatCashOnDeliveryCost = null;
        com.quavavel.data.model.response.PaymentResponse placeOrderResponseGetPayment = null;
        java.lang.String placeOrderResponseGetPaymentDelivery = null;
        java.lang.String placeOrderResponseGetPaymentDiscount = null;
        java.lang.String placeOrderResponseGetPaymentTax = null;

        if ((dirtyFlags & 0x41L) != 0) {


            // Formatting takes two steps: the priceFormat pattern turns the Float into a string
            // using the default format locale, and that string fills the priceText resource. For
            // example, after setTotalAmount(12.5f) the flags are 0x1; 0x1 & 0x41 is nonzero, so
            // this block runs, while every other mask ANDs to zero and no other view changes.
            stringFormatTotalAmountFloatTotalAmount = String.format(messageText.getResources().getString(com.app.core.DimenIds2.priceFormat), totalAmount);


            webViewGetResourcesGetStringCustomWebView = messageText.getResources().getString(com.app.core.DimenIds2.priceText, stringFormatTotalAmountFloatTotalAmount);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            countOutOfStock = countText.getResources().getString(com.app.core.DimenIds2.discountText, currencyCode);
        }
        if ((dirtyFlags & 0x60L) != 0) {


            // A null response leaves the order number and payment null, and a null payment leaves
            // delivery, discount and tax null. The three strings below are still built with null
            // as the format argument, and the subtitle is set to null.
            if (placeOrderResponse != null) {
                placeOrderResponseGetOrderNumber = placeOrderResponse.getOrderNumber();
                placeOrderResponseGetPayment = placeOrderResponse.getPayment();
            }


            if (placeOrderResponseGetPayment != null) {
                placeOrderResponseGetPaymentDelivery = placeOrderResponseGetPayment.getDelivery();
                placeOrderResponseGetPaymentDiscount = placeOrderResponseGetPayment.getDiscount();
                placeOrderResponseGetPaymentTax = placeOrderResponseGetPayment.getTax();
            }


            // Delivery and tax both use the priceText resource, and discount uses discountText,
            // the same resource that formats currencyCode for countText. Note the pairing: info
            // gets delivery, address gets discount and name gets tax.
            stringFormatCustomWebViewWithDelivery = infoText.getResources().getString(com.app.core.DimenIds2.priceText, placeOrderResponseGetPaymentDelivery);


            stringFormatReturnToWebWithDelivery = addressText.getResources().getString(com.app.core.DimenIds2.discountText, placeOrderResponseGetPaymentDiscount);


            stringFormatCashOnDeliveryCost = nameText.getResources().getString(com.app.core.DimenIds2.priceText, placeOrderResponseGetPaymentTax);
        }
        // All values for this pass are computed above before any view is set here; each write
        // block tests the same mask as the block that computed its value.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, stringFormatReturnToWebWithDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringFormatCashOnDeliveryCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, placeOrderResponseGetOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, stringFormatCustomWebViewWithDelivery);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, webViewGetResourcesGetStringCustomWebView);
        }
        // 0x50 is the orderNumber bit (0x10) plus the invalidateAll bit (0x40); the variable's
        // text goes in unformatted.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, orderNumber);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successText, deliveryDate);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningText, paymentMethod);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // countText receives the string built under 0x44. With a null currencyCode, the
            // discountText resource is still formatted, with null as its argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countOutOfStock);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the end of the constructor until the first executeBindings, and again
            // after any setter until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones each setter passes to notifyPropertyChanged.
        if (variableId == 3) {
            // A value that is not the cast type throws ClassCastException here before any state
            // changes; any id not listed returns false and changes nothing.
            setCurrencyCode((String) variable);
        } else if (variableId == 12) {
            setPlaceOrderResponse((com.quavavel.data.model.response.PlaceOrder.Response) variable);
        } else if (variableId == 13) {
            setTotalAmount((Float) variable);
        } else if (variableId == 14) {
            setDeliveryDate((String) variable);
        } else if (variableId == 15) {
            setPaymentMethod((String) variable);
        } else if (variableId == 20) {
            setOrderNumber((String) variable);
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
