/*
 * Holds the view references and six bindable values for a place-order screen, together with its
 * inflation entry points. The one-argument inflate delegates to the two-argument form with the
 * default binding component, and the data binding runtime inflates the layout and builds the
 * concrete subclass. The constructor stores each passed view in the matching final field. Values
 * reach the layout only through the abstract setters, and the protected fields hold them for that
 * subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.core.LoginIndicator;
import com.app.core.StringIds;
import com.quavavel.data.model.response.PlaceOrder;

public abstract class PlaceOrderBinding extends ViewDataBinding {
  /**
   * Protected, so only subclasses and this package can touch the stored values; nothing here reads
   * them or offers getters.
   */
  protected PlaceOrder.Response placeOrderResponse;

  protected String currencyCode;

  protected String deliveryDate;

  /**
   * A boxed Float, so it stays null until a total is set, where a primitive float would start at
   * 0.
   */
  protected Float totalAmount;

  protected String paymentMethod;

  protected String orderNumber;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references,
   * and secondaryGroup works the same way.
   */
  public final Group orderGroup;

  public final Button confirmButton;

  public final Button cancelButton;

  public final CardView summaryCard;

  public final CardView detailCard;

  public final LinearLayoutCompat topLayout;

  /**
   * The three Guidelines draw nothing; other views constrain to them for positioning.
   */
  public final Guideline startGuideline;

  public final Guideline middleGuideline;

  public final Guideline endGuideline;

  public final AppCompatImageView closeIcon;

  public final ImageView logoImage;

  public final LinearLayoutCompat bottomLayout;

  public final LinearLayoutCompat footerLayout;

  public final LoginIndicator loginIndicator;

  public final View dividerTop;

  public final View dividerBottom;

  public final Group secondaryGroup;

  public final TextView orderIdText;

  public final TextView dateText;

  public final TextView addressText;

  public final TextView nameText;

  public final TextView phoneText;

  public final TextView emailText;

  public final TextView priceText;

  public final TextView taxText;

  public final TextView shippingFeeText;

  public final TextView discountAmountText;

  public final TextView totalLabelText;

  public final TextView paymentText;

  public final TextView statusLabelText;

  public final TextView noteText;

  public final TextView linkText;

  public final TextView hintText;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView headerText;

  public final TextView footerText;

  public final TextView actionText;

  public final TextView messageText;

  public final TextView errorText;

  public final TextView successText;

  public final TextView warningText;

  public final TextView infoText;

  public final TextView countText;

  public final TextView labelText;

  public final TextView valueText;

  /**
   * Views are stored purely by position, so two TextViews passed in swapped order would silently
   * land in each other's fields; nothing here checks which view is which.
   */
  protected PlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group orderGroup, Button confirmButton, Button cancelButton, CardView summaryCard,
      CardView detailCard, LinearLayoutCompat topLayout, Guideline startGuideline, Guideline middleGuideline,
      Guideline endGuideline, AppCompatImageView closeIcon, ImageView logoImage,
      LinearLayoutCompat bottomLayout, LinearLayoutCompat footerLayout, LoginIndicator loginIndicator,
      View dividerTop, View dividerBottom, Group secondaryGroup, TextView orderIdText, TextView dateText,
      TextView addressText, TextView nameText, TextView phoneText, TextView emailText, TextView priceText,
      TextView taxText, TextView shippingFeeText, TextView discountAmountText, TextView totalLabelText,
      TextView paymentText, TextView statusLabelText, TextView noteText, TextView linkText, TextView hintText,
      TextView titleText, TextView subtitleText, TextView headerText, TextView footerText, TextView actionText,
      TextView messageText, TextView errorText, TextView successText, TextView warningText, TextView infoText,
      TextView countText, TextView labelText, TextView valueText) {
    // The superclass gets the root view and the count of observable local fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderGroup = orderGroup;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.summaryCard = summaryCard;
    this.detailCard = detailCard;
    this.topLayout = topLayout;
    this.startGuideline = startGuideline;
    this.middleGuideline = middleGuideline;
    this.endGuideline = endGuideline;
    this.closeIcon = closeIcon;
    this.logoImage = logoImage;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.loginIndicator = loginIndicator;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.secondaryGroup = secondaryGroup;
    this.orderIdText = orderIdText;
    this.dateText = dateText;
    this.addressText = addressText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.priceText = priceText;
    this.taxText = taxText;
    this.shippingFeeText = shippingFeeText;
    this.discountAmountText = discountAmountText;
    this.totalLabelText = totalLabelText;
    this.paymentText = paymentText;
    this.statusLabelText = statusLabelText;
    this.noteText = noteText;
    this.linkText = linkText;
    this.hintText = hintText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerText = headerText;
    this.footerText = footerText;
    this.actionText = actionText;
    this.messageText = messageText;
    this.errorText = errorText;
    this.successText = successText;
    this.warningText = warningText;
    this.infoText = infoText;
    this.countText = countText;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  /**
   * Uses the component last installed through DataBindingUtil.setDefaultComponent, or null when
   * none was installed.
   */
  public static PlaceOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceOrderBinding inflate(LayoutInflater inflater, Object component) {
    // Passes the layout id StringIds.string_d with a null parent and attachToRoot false, so the
    // returned root is detached and gets no layout params from a parent; the caller must attach
    // it.
    return ViewDataBinding.<PlaceOrderBinding>inflateInternal(inflater, StringIds.string_d,
              null, false, component);
  }

  /**
   * Each setter is implemented by the subclass; these declarations fix only the value types, such
   * as the nullable Float for the total and the response model type.
   */
  public abstract void setCurrencyCode(String currencyCode);

  public abstract void setPlaceOrderResponse(PlaceOrder.Response placeOrderResponse);

  public abstract void setTotalAmount(Float totalAmount);

  public abstract void setDeliveryDate(String deliveryDate);

  public abstract void setPaymentMethod(String paymentMethod);

  public abstract void setOrderNumber(String orderNumber);
}
