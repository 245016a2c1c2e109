/*
 * Runs the checkout screen for a TV device: it reads the customer, product and reserved items from
 * the launching intent, builds a basket summary request and shows the price summary the presenter
 * returns. User actions such as a promo code, store credit or a single or budget pay choice edit
 * orderRequest and call reloadCheckout, which sends checkoutRequest; showPriceSummary then stores
 * orderResponse and updates the messages and flags. To complete a purchase, live items are
 * reserved first through placeReserveOrder, and showReserveDetails then calls submitOrder; other
 * sources call submitOrder directly. Order results open PaymentActivity with request code 201, and
 * back press opens a discard dialog that releases the reservation.
 */
package com.quavavel.checkout;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.app.core.BaseActivity;
import com.app.core.ColorIds;
import com.app.core.DrawableIds;
import com.app.core.LayoutIds;
import com.app.core.PaymentActivity;
import com.app.core.PromoCodeDialog;
import com.app.core.StoreCreditDialogFragment;
import com.app.core.StringIds;
import com.app.core.ViewIds;
import com.quavavel.data.model.request.BasketItemRequest;
import com.quavavel.data.model.request.BasketSummaryEnvelope;
import com.quavavel.data.model.request.BasketSummaryRequest;
import com.quavavel.data.model.request.ItemRequest;
import com.quavavel.data.model.request.OrderRequestWrapper;
import com.quavavel.data.model.request.ReserveOrderRequest;
import com.quavavel.data.model.response.AuctionBid;
import com.quavavel.data.model.response.BillingAddress;
import com.quavavel.data.model.response.BudgetPaySummary;
import com.quavavel.data.model.response.Card;
import com.quavavel.data.model.response.CheckoutResponse;
import com.quavavel.data.model.response.CheckoutWrapper;
import com.quavavel.data.model.response.Customer;
import com.quavavel.data.model.response.ErrorResponseWrapper;
import com.quavavel.data.model.response.OrderItem;
import com.quavavel.data.model.response.PlaceOrder;
import com.quavavel.data.model.response.ReservedItemsWrapper;
import com.quavavel.data.model.response.ShippingAddress;
import com.quavavel.itemDetail.model.CommonProductModel;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;
import com.quavavel.util.FirebaseEventConstant.EventAction;
import com.quavavel.util.FirebaseEventConstant.Source;

import app.binding.PaymentDetailBinding;

import util.IntentKeys;
import util.Logger;
import util.NetworkUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import util.PreferenceManager;
import util.DeviceInfoUtils;
import util.DialogHelper;
import util.StringUtils;
import ui.fragments.ForceUpdateFragment;
import ui.fragments.ForceUpdateListener;

public class CheckoutActivity extends BaseActivity implements StoreCreditDialogFragment.CreditAppliedListener, CheckoutView, PromoCodeDialog.PromoCodeListener {

    private String TAG = "CheckoutActivity";
    /**
     * View binding for the payment layout. Every method reads and writes the screen through it, so
     * onCreate must inflate it before anything else touches it.
     */
    private PaymentDetailBinding binding;
    /**
     * Assigned only in setPresenter. Summary, reserve, release and place-order calls all go
     * through it.
     */
    CheckoutPresenter presenter;
    /**
     * Items from the "reserve_order_request_items" extra, set only for live products and turned
     * into basket lines by buildOrderRequest.
     */
    ArrayList<ItemRequest> itemRequests;
    /**
     * Basket summary request built by buildOrderRequest and then edited in place by the promo,
     * credit and payment-type handlers. It stays null when the intent carried no items, and
     * onCreate and the checked-change listener skip their work in that case.
     */
    BasketSummaryRequest orderRequest;
    /**
     * Envelope built around orderRequest in buildOrderRequest; it is what every summary reload
     * sends to the presenter.
     */
    BasketSummaryEnvelope checkoutRequest;
    /**
     * Reserved items. For non-live sources they come from the "reserve_order" extra; for live
     * products showReserveDetails replaces them. They are used for release calls and, in
     * submitOrder, to look up bidder ids by auction code.
     */
    ArrayList<AuctionBid> reserveItems;
    /**
     * Handles the confirm and cancel buttons of the discard dialog that onBackPressed opens; built
     * once in initDiscardListener.
     */
    private ForceUpdateListener discardListener;
    private String quantity = "0";
    private String productImage = "";
    /**
     * promoActive does more than track the promo. It decides which message clearDiscountField
     * resets and whether showPriceSummary confirms the promo (true) or the credit (false). Set
     * it before each reload.
     */
    private boolean promoActive, promoInvalid, creditInvalid, promoDeleted, creditDeleted;
    /**
     * Bucket id of the most recent price summary, sent with release calls; it stays "0" until a
     * summary arrives.
     */
    private String orderCode = "0";
    /**
     * Analytics parameters, rebuilt by buildAnalyticsBundle before most events. Some methods only
     * add to the last built bundle, so it carries whatever that build and any later additions put
     * in.
     */
    private Bundle analyticsBundle;
    /**
     * Product from the "product_details" extra. It supplies fallback prices, budget-pay checks and
     * installment text, and is bound to the view after each summary.
     */
    CommonProductModel productModel;
    private String selectedChoice = "";
    private String selectedOption = "";
    private String productQty = "";
    /**
     * True when the intent's budget-pay flag was set; when false, onCreate removes the budget-pay
     * controls from the layout.
     */
    private boolean showProductDetails;
    private Customer customer;
    /**
     * Copied from the customer's fast-buy flag. Only these customers get a summary reload when
     * budget pay is chosen.
     */
    private boolean guestCheckout;
    /**
     * itemSource selects the live or non-live flow in almost every method; entrySource supplies
     * the screen name for release analytics.
     */
    private Source itemSource, entrySource;
    /**
     * Reservation request from the intent, sent only for live products when the purchase is
     * completed.
     */
    private ReserveOrderRequest reserveOrderRequest;
    /**
     * Latest price summary, kept only when it is non-null and has a body. submitOrder, the credit
     * checks and the result screens read it.
     */
    private CheckoutWrapper orderResponse;
    private boolean orderInProgress = false;
    /**
     * Set when an error dialog follows a reservation problem (showReserveDetails passes true).
     * While it is set, showError does not release again, and showNotice does not close the screen
     * for sources other than ROA and TLV.
     */
    private boolean discardPending = false;
    /**
     * The last code entered or removed and the last credit amount entered; they are only added to
     * analytics events.
     */
    private String promoCode = "", creditAmount = "";

    /**
     * The order below matters. loadIntentExtras needs the binding and builds orderRequest and
     * checkoutRequest, and single pay is checked before bindListeners so the payment-type listener
     * does not fire during setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = PaymentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The instance is not stored here; the presenter field is filled only in setPresenter,
        // which must have run before the first summary request below.
        new CheckoutPresenterImpl(this, this);
        loadIntentExtras();
        binding.singlePayRadio.setChecked(true);
        bindListeners();
        initDiscardListener();
        // The first summary is asked for here rather than through the payment-type listener,
        // which does not fire when single pay is already checked.
        if (orderRequest != null) {
            // Shows the credit section and empties the credit input before the first summary is
            // requested.
            setBudgetPayMode(true);
            reloadCheckoutSingle(checkoutRequest);
        }
        binding.singlePayRadio.requestFocus();
        // The budget-pay summary stays hidden until showPriceSummary receives one.
        binding.setBudgetPayVisible(false);
        // Each time the promo input gains focus, D-pad right is routed according to whether the
        // remove-promo button is showing.
        binding.promoCodeInput.setOnFocusChangeListener((view, hasFocus) -> updateFocusRoute(view, hasFocus));
        // Without the budget-pay flag, the radio, its info and its section are removed from the
        // layout, not just hidden.
        if (!showProductDetails) {
            binding.budgetPayRadio.setVisibility(View.GONE);
            binding.budgetPayInfo.setVisibility(View.GONE);
            binding.budgetPaySection.setVisibility(View.GONE);
        }
        // Prepares the parameters that events read before any handler rebuilds them, such as the
        // back-press event.
        buildAnalyticsBundle();

        // post queues focusCompleteButton to run after onCreate returns and after the requestFocus
        // above, so the complete button ends up focused when budget pay is not offered.
        if (!showProductDetails || (productModel != null && !productModel.isBudgetPay()))
            new Handler(Looper.getMainLooper()).post(this::focusCompleteButton);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FirebaseEventConstant.categoryLive = "Checkout";
    }

    /**
     * Requests a new price summary after clearing the promo or credit message, whichever
     * promoActive selects. Without a network it shows the error dialog and sends nothing; the
     * answer is handled in showPriceSummary.
     */
    private void reloadCheckout(BasketSummaryEnvelope checkoutRequest) {
        if (!NetworkUtils.isNetworkAvailable(CheckoutActivity.this)) {
            showErrorDialog();
        } else {
            clearDiscountField();
            presenter.getBasketSummary(checkoutRequest);
        }
    }

    /**
     * Same steps as reloadCheckout. It is used for the first summary and when single pay is
     * chosen.
     */
    private void reloadCheckoutSingle(BasketSummaryEnvelope checkoutRequest) {
        if (!NetworkUtils.isNetworkAvailable(CheckoutActivity.this)) {
            showErrorDialog();
        } else {
            clearDiscountField();
            presenter.getBasketSummary(checkoutRequest);
        }
    }

    /**
     * Reads all extras into fields and the binding. Customer handling comes first so that
     * buildOrderRequest, run at the end, can read the customer's addresses. Live products build
     * from itemRequests; other sources build from reserveItems.
     */
    private void loadIntentExtras() {
        if (getIntent().getSerializableExtra("customer") != null) {
            customer = (Customer) getIntent().getSerializableExtra("customer");
            if (customer != null) {
                if (customer.getCards() != null) {
                    for (Card card : customer.getCards()) {
                        if (card.getDefault()) {
                            String cardToken = card.getToken();
                            if (!TextUtils.isEmpty(cardToken)) {
                                // Shows the last two characters of the default card's token; for
                                // example "ab4821" gives "21".
                                binding.setOrderId(cardToken.substring(cardToken.length() - 2));
                            }
                            // Only the first card marked default is used; without one, no token
                            // text or brand image is set.
                            setCardBackground(card.getType());
                            break;
                        }
                    }
                }

                // Boolean.TRUE.equals treats a null fast-buy flag as false.
                guestCheckout = Boolean.TRUE.equals(customer.getIsFastBuy());
                bindCustomer(customer);
            }

        }
        entrySource = (Source) getIntent().getSerializableExtra("Source");
        if (getIntent().getSerializableExtra("product_details") != null)
            productModel = (CommonProductModel) getIntent().getSerializableExtra("product_details");
        showProductDetails = getIntent().getBooleanExtra(IntentKeys.OFFER_BUDGET_PAY, false);
        selectedOption = getIntent().getStringExtra(IntentKeys.SELECTED_OPTION);
        selectedChoice = getIntent().getStringExtra("Selected_Choice");
        productQty = getIntent().getStringExtra("product_qty");
        itemSource = (Source) getIntent().getSerializableExtra("ITEM_TYPE");
        binding.setCurrency(productQty);
        // A choice that is null, empty or "0" hides the choice row. INVISIBLE keeps the row's
        // space in the layout.
        if (TextUtils.isEmpty(selectedChoice) || selectedChoice.equalsIgnoreCase("0")) {
            binding.choiceLabel.setVisibility(View.INVISIBLE);
            binding.choiceValue.setVisibility(View.INVISIBLE);
        } else {
            binding.choiceLabel.setVisibility(View.VISIBLE);
            binding.choiceValue.setVisibility(View.VISIBLE);
            binding.choiceValue.setText(selectedChoice);
        }
        // The option row follows the same rule as the choice row.
        if (TextUtils.isEmpty(selectedOption) || selectedOption.equalsIgnoreCase("0")) {
            binding.optionLabel.setVisibility(View.INVISIBLE);
            binding.optionValue.setVisibility(View.INVISIBLE);
        } else {
            binding.optionLabel.setVisibility(View.VISIBLE);
            binding.optionValue.setVisibility(View.VISIBLE);
            binding.optionValue.setText(selectedOption);
        }
        quantity = getIntent().getStringExtra("product_qty");
        productImage = getIntent().getStringExtra("product_img");
        // The image is loaded only when buildImageUrl returns a non-empty URL; the placeholder
        // shows while it loads and when it fails.
        String imageUrl = DeviceInfoUtils.buildImageUrl(productImage, this);
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this)
                    .load(imageUrl)
                    .placeholder(DrawableIds.productPlaceholder)
                    .error(DrawableIds.productPlaceholder)
                    .into(binding.badgeImage);
        }


        Logger.log("checkout", "2 " + (getIntent().getSerializableExtra("reserve_order_request_items") != null));
        Logger.log("checkout", "3 " + (getIntent().getSerializableExtra("reserve_order_request") != null));
        // Live products read their items and reservation request from serializable extras, while
        // other sources read reserved items from a parcelable list. buildOrderRequest runs only
        // when items were found, so otherwise orderRequest stays null.
        if (itemSource == Source.LiveProduct) {
            binding.liveBadge.setVisibility(View.VISIBLE);
            if (getIntent().getSerializableExtra("reserve_order_request_items") != null) {
                itemRequests = (ArrayList<ItemRequest>) getIntent().getSerializableExtra("reserve_order_request_items");
                Logger.log("checkout", "4 " + itemRequests.size());
                buildOrderRequest();
            }
            if (getIntent().getSerializableExtra("reserve_order_request") != null) {
                reserveOrderRequest = (ReserveOrderRequest) getIntent().getSerializableExtra("reserve_order_request");
            }
        } else {
            if (getIntent().getParcelableArrayListExtra("reserve_order") != null) {
                reserveItems = getIntent().getParcelableArrayListExtra("reserve_order");
                buildOrderRequest();
            }
        }
    }

    /**
     * Sends D-pad right to the remove-promo button when it is VISIBLE and to the store credit
     * input when the button is GONE, and links the left move back. An INVISIBLE button matches
     * neither branch and leaves the route unchanged.
     */
    private void updateFocusRoute(View view, boolean hasFocus) {
        if (hasFocus && binding.removePromoButton.getVisibility() == View.VISIBLE) {
            view.setNextFocusRightId(binding.removePromoButton.getId());
            binding.removePromoButton.setNextFocusLeftId(view.getId());
        } else if (hasFocus && binding.removePromoButton.getVisibility() == View.GONE) {
            view.setNextFocusRightId(binding.storeCreditInput.getId());
            binding.storeCreditInput.setNextFocusLeftId(view.getId());
        }
    }

    private void focusCompleteButton() {
        binding.completePurchaseButton.requestFocus();
    }

    /**
     * Click callback for the budget-pay cap alert in showPriceSummary. Checking single pay fires
     * the payment-type listener, which reloads the summary without budget pay.
     */
    private void selectSinglePay(View view) {
        binding.completePurchaseButton.requestFocus();
        binding.singlePayRadio.setChecked(true);
    }

    /**
     * Does nothing when the promo field is already empty. The code is saved before the field is
     * cleared so the delete event still reports it. promoActive true makes clearDiscountField
     * reset the promo message, and promoDeleted lets the next summary hide the remove button.
     */
    private void removePromoCode(View view) {
        if (!TextUtils.isEmpty(binding.promoCodeInput.getText().toString())) {
            promoCode = binding.promoCodeInput.getText().toString();
            orderRequest.setDiscountCode("");
            binding.promoCodeInput.setText("");
            binding.promoCodeInput.requestFocus();
            promoActive = true;
            promoDeleted = true;
            Logger.log("hitpricedetail", "2");
            reloadCheckout(checkoutRequest);
            buildAnalyticsBundle();
            analyticsBundle.putString(FirebaseEventConstant.promoCodeParam, promoCode);
            AnalyticsTracker.getInstance(CheckoutActivity.this).logEvent("Promo_Code_Delete", analyticsBundle, FirebaseEventConstant.EventAction.Promo_Code_Deleted.name());
        }
    }

    /**
     * Does nothing when the credit field is empty. Sending "0" removes the credit from the next
     * summary; promoActive false makes clearDiscountField reset the credit message, and
     * creditDeleted lets showPriceSummary hide the remove button. The event reports the last
     * amount from onCreditApplied.
     */
    private void removeStoreCredit(View view) {
        if (!TextUtils.isEmpty(binding.storeCreditInput.getText().toString())) {


            promoActive = false;
            orderRequest.setCreditAmount("0");
            binding.storeCreditInput.setText("");
            binding.storeCreditInput.requestFocus();
            creditDeleted = true;
            Logger.log("hitpricedetail", "3");
            reloadCheckout(checkoutRequest);
            buildAnalyticsBundle();
            analyticsBundle.putString(FirebaseEventConstant.storeCreditParam, creditAmount);
            AnalyticsTracker.getInstance(CheckoutActivity.this).logEvent("Credits_Delete",
                    analyticsBundle, FirebaseEventConstant.EventAction.Store_Credit_Deleted.name());
        }
    }

    /**
     * Opens the promo entry dialog with the current analytics parameters as its arguments; the
     * entered code comes back through onPromoCodeSelected.
     */
    private void openPromoKeyboard(View view) {
        buildAnalyticsBundle();
        AnalyticsTracker.getInstance(CheckoutActivity.this).logEvent("Promo_Code_Keyboard", analyticsBundle, FirebaseEventConstant.EventAction.Open.name());
        PromoCodeDialog dialog = new PromoCodeDialog();
        dialog.setArguments(analyticsBundle);
        dialog.setPromoListener(this);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Same pattern for store credit; the amount comes back through onCreditApplied.
     */
    private void openStoreCreditKeyboard(View view) {
        buildAnalyticsBundle();
        AnalyticsTracker.getInstance(CheckoutActivity.this).logEvent("Store_Credit_Keyboard", analyticsBundle, FirebaseEventConstant.EventAction.Open.name());
        StoreCreditDialogFragment dialogFragment = new StoreCreditDialogFragment();
        dialogFragment.setListener(this);
        dialogFragment.setArguments(analyticsBundle);
        dialogFragment.show(getSupportFragmentManager(), "StoreCreditKeyboardDialogFragment");
    }

    /**
     * Focus alone checks single pay, so moving the D-pad onto it fires the payment-type listener
     * and a reload.
     */
    private void onSinglePayFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            RadioButton radioButton = (RadioButton) view;
            radioButton.setChecked(true);
            binding.budgetPayDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Focus selects budget pay only when the customer is authorized for it; otherwise focus and
     * the check go back to single pay. customer must be non-null here.
     */
    private void onBudgetPayFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            if (customer.getBudgetPayAuthorized()) {
                RadioButton radioButton = (RadioButton) view;
                radioButton.setChecked(true);
                binding.budgetPayDetails.setVisibility(View.VISIBLE);
            } else {
                binding.singlePayRadio.setChecked(true);
                binding.singlePayRadio.requestFocus();
                binding.budgetPayDetails.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Purchase is blocked while either discount is marked invalid, and the stored message is shown
     * instead; when both are invalid they are joined as "A & B". Live products reserve first.
     * Other sources submit directly, but only once a summary has arrived.
     */
    private void onCompletePurchaseClick(View view) {
        if (!NetworkUtils.isNetworkAvailable(CheckoutActivity.this)) {
            showErrorDialog();
        } else {
            if (creditInvalid && promoInvalid) {
                showAlert(binding.promoMessage.getText().toString()
                        + " & "
                        + binding.creditMessage.getText().toString());
            } else if (promoInvalid) {
                showAlert(binding.promoMessage.getText().toString());
            } else if (creditInvalid) {
                showAlert(binding.creditMessage.getText().toString());
            } else {
                buildAnalyticsBundle();
                AnalyticsTracker.getInstance(CheckoutActivity.this).logEvent("Complete_Purchase",
                        analyticsBundle, EventAction.Selected.name());
                if (itemSource == Source.LiveProduct) {
                    placeReserveOrder();
                } else {
                    if (orderResponse != null)
                        submitOrder();
                }
            }
        }
    }


    /**
     * Button handler of showErrorDialog; that dialog always ends the screen.
     */
    private void onExitConfirmed(Dialog dialog, View v) {
        dialog.dismiss();
        Logger.log("hitrelease", "1");
        finish();
    }

    /**
     * Button handler of showRetryDialog; it asks for the summary again.
     */
    private void onRetryConfirmed(Dialog dialog, View v) {
        dialog.dismiss();
        Logger.log("hitpricedetail", "1");
        reloadCheckout(checkoutRequest);
    }

    private static void ignoreClick(View view) {
        // No operation intentionally
    }

    /**
     * Builds the discard listener once; onBackPressed attaches it to each new dialog.
     */
    private void initDiscardListener() {
        discardListener = new ForceUpdateListener() {

            @Override
            public void onConfirm() {
                // Confirming discard on a live item just closes the screen. Other sources release
                // their reservation first, and showNotice then closes the screen, as nothing is
                // left reserved once the release is sent.
                if (itemSource == Source.LiveProduct) {
                    finish();
                } else {
                    Logger.log("hitrelease", "2");
                    discardPending = false;
                    discardReserveOrder();
                    // reserveItems is emptied only when a release could be sent, which lets
                    // showNotice's empty-list check close the screen. Offline, discardReserveOrder
                    // shows the error dialog and the items are kept.
                    if (NetworkUtils.isNetworkAvailable(CheckoutActivity.this))
                        reserveItems = new ArrayList<>();
                }
            }

            @Override
            public void onCancel() {
                // Cancel leaves the user on the checkout screen and only logs the choice.
                AnalyticsTracker.getInstance(CheckoutActivity.this).logEvent("OrderDiscardPopUp", analyticsBundle, EventAction.Cancel.name());
            }
        };

    }

    /**
     * Sends a release for reserveItems with the current bucket id; the last argument is 1 for
     * non-live sources and 0 for live ones. customer must be non-null.
     */
    private void discardReserveOrder() {
        if (!NetworkUtils.isNetworkAvailable(CheckoutActivity.this)) {
            showErrorDialog();
        } else {
            orderInProgress = false;
            presenter.releaseOrder(reserveItems, customer.getId(), orderCode, itemSource != Source.LiveProduct ? 1 : 0);
            AnalyticsTracker.getInstance(CheckoutActivity.this).logEvent("OrderDiscardPopUp", analyticsBundle, EventAction.Close.name());
        }
    }

    /**
     * Sends the live reservation. Nothing happens when the intent had no reservation request;
     * showReserveDetails submits the order afterwards when a summary exists.
     */
    private void placeReserveOrder() {
        if (reserveOrderRequest != null) {
            orderInProgress = false;
            presenter.reserveOrder(reserveOrderRequest);
        }
    }


    /**
     * Builds the final order from the last summary: card id, one line per summary item, device
     * info, stored address and shipping ids, credit and flags. customer, orderResponse and its
     * payment must be non-null.
     */
    private void submitOrder() {
        OrderRequestWrapper orderRequestWrapper = new OrderRequestWrapper();
        OrderRequestWrapper.CreditCardRequest cardRequest = orderRequestWrapper.new CreditCardRequest();

        // The card id is parsed from getDefaultCard, and an empty value gives 0. It is set only
        // when the customer has a card list.
        if (customer.getCards() != null)
            cardRequest.setCardId(TextUtils.isEmpty(customer.getDefaultCard()) ? 0 : Integer.parseInt(customer.getDefaultCard()));


        List<OrderRequestWrapper.OrderItem> orderItemList = new ArrayList<>();
        List<OrderItem> orderResponseList = orderResponse.getResponse().getItems();
        if (orderResponseList != null && orderResponseList.size() > 0) {
            OrderRequestWrapper.OrderItem orderItem;
            for (OrderItem orderResponseItem : orderResponseList) {
                orderItem = orderRequestWrapper.new OrderItem();
                orderItem.setAuctionCode(orderResponseItem.getSku());
                // Float.valueOf and Integer.valueOf throw NumberFormatException when the summary's
                // price or quantity text is not numeric.
                orderItem.setPrice(Float.valueOf(orderResponseItem.getPrice()));
                orderItem.setQuantity(Integer.valueOf(orderResponseItem.getQuantity()));
                orderItem.setStockCode(orderResponseItem.getStockCode());
                // Live items take the bidder id from the reserved item whose auction code matches
                // the sku, ignoring case; without a match the bidder id is left unset. Other
                // sources use the summary's reservation id as the bidder id.
                if (itemSource == Source.LiveProduct) {
                    for (int i = 0; i < reserveItems.size(); i++) {
                        if (reserveItems.get(i).getAuctionCode().equalsIgnoreCase(orderResponseItem.sku)) {
                            orderItem.setBidderId(reserveItems.get(i).getBidderId());
                            break;
                        }
                    }
                } else {
                    orderItem.setBidderId(Integer.valueOf(orderResponseItem.getReservationId()));
                }

                orderItemList.add(orderItem);
            }

        }

        // Unlike the device info in the basket request, this one also carries the device UUID.
        OrderRequestWrapper.DeviceInfo deviceInfo = orderRequestWrapper.new DeviceInfo();
        deviceInfo.setDeviceName(DeviceInfoUtils.getDeviceName());
        deviceInfo.setDeviceType("AndroidTV");
        deviceInfo.setUuid(DeviceInfoUtils.getDeviceId());


        // This local orderRequest is the order-wrapper type and hides the BasketSummaryRequest
        // field of the same name for the rest of the method.
        OrderRequestWrapper.OrderRequest orderRequest = orderRequestWrapper.new OrderRequest();
        orderRequest.setBucketId(orderResponse.getResponse().getBucketId());
        // Address, shipping-method and customer ids come from stored preferences, not from the
        // customer object used for the summary.
        orderRequest.setBillingAddressId(String.valueOf(PreferenceManager.getInstance(this).getInt("Default_Billing_Address_Id")));
        orderRequest.setShippingAddressId(String.valueOf(PreferenceManager.getInstance(this).getInt("Default_Shipping_Address_Id")));
        orderRequest.setShippingMethodId(PreferenceManager.getInstance(this).getString("defaultShippingMethodId"));
        orderRequest.setCreditCard(cardRequest);
        orderRequest.setItems(orderItemList);
        orderRequest.setCustomerId(String.valueOf(PreferenceManager.getInstance(this).getInt("user_id")));
        orderRequest.setCreditAmount(orderResponse.getResponse().getPayment().getCreditAmount());
        // Budget pay is flagged whenever the last summary included a budget-pay summary, whichever
        // radio is checked.
        if (orderResponse.getResponse().getBudgetPaySummary() != null) {
            orderRequest.setIsOfferBudgetPay(true);
        } else {
            orderRequest.setIsOfferBudgetPay(false);
        }

        // "Buy All" is matched in either the choice or the option, ignoring case but not spacing.
        orderRequest.setIsBuyAll("Buy All".equalsIgnoreCase(selectedChoice) || "Buy All".equalsIgnoreCase(selectedOption));
        orderRequest.setRequest(deviceInfo);
        orderRequestWrapper.setOrderRequest(orderRequest);
        orderInProgress = true;
        presenter.placeOrder(orderRequestWrapper);
    }

    /**
     * Starts a fresh bundle on each call, so earlier additions such as credit amounts are dropped.
     * Product fields are added only once a product is bound. A title over 100 characters keeps its
     * first 99: 150 characters gives 99, and exactly 100 is kept whole. The promo code is added
     * only while promoActive is true.
     */
    private void buildAnalyticsBundle() {
        analyticsBundle = new Bundle();
        analyticsBundle.putString(FirebaseEventConstant.screenNameParam, "Checkout");
        if (binding.getProduct() != null) {
            analyticsBundle.putString(FirebaseEventConstant.productNameParam, binding.getProduct().getTitle().length() > 100 ? binding.getProduct().getTitle().substring(0, 99) : binding.getProduct().getTitle());
            analyticsBundle.putString(FirebaseEventConstant.productIdParam, binding.getProduct().getStockCode());
            if (promoActive)
                analyticsBundle.putString(FirebaseEventConstant.promoCodeParam, promoCode);
        }

    }

    /**
     * Clears the invalid flag as well as the text, so an earlier failure no longer blocks
     * onCompletePurchaseClick while the new summary is pending.
     */
    private void clearDiscountField() {
        if (promoActive) {
            promoInvalid = false;
            binding.promoMessage.setText("");
        } else {
            creditInvalid = false;
            binding.creditMessage.setText("");
        }
    }

    /**
     * true shows the credit label and section, and false makes them INVISIBLE. Either way the
     * credit input is emptied and the remove-credit button hidden.
     */
    private void setBudgetPayMode(boolean selected) {
        binding.removeCreditButton.setVisibility(View.GONE);
        binding.storeCreditInput.setText("");
        if (selected) {
            binding.creditLabel.setVisibility(View.VISIBLE);
            binding.creditSection.setVisibility(View.VISIBLE);
        } else {
            binding.creditLabel.setVisibility(View.INVISIBLE);
            binding.creditSection.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the customer header: full name, available credit formatted with amountFormat, masked
     * email when one is present, and the first default shipping address joined by
     * StringUtils.joinAddress.
     */
    private void bindCustomer(Customer data) {
        binding.customerName.setText(data.getFirstName() + " " + data.getLastName());
        binding.creditAvailableText.setText("(Credit Available: $" + String.format(getString(StringIds.amountFormat), data.getCreditAmount()) + ")");
        if (data.getEmail() != null) {

            binding.contactInfo.setText(NetworkUtils.maskContact(data.getEmail()));
        }
        // getShippingAddress is assumed non-null here, unlike in getShippingAddressId, which
        // checks for null.
        for (ShippingAddress address : data.getShippingAddress()) {
            if (address.getDefault()) {
                List<String> addressParts = new ArrayList<>();
                addressParts.add(address.getFirstName());
                addressParts.add(address.getLastName());
                addressParts.add(address.getAddress1());
                addressParts.add(address.getAddress2());
                addressParts.add(address.getCity());
                addressParts.add(address.getState());
                addressParts.add(address.getZip());
                addressParts.add(address.getCountry());
                binding.shippingAddress.setText(StringUtils.joinAddress(addressParts));
                break;

            }
        }

    }

    /**
     * Wires every control to its handler. This must run after onCreate first checks single pay, or
     * that check would start a reload through the listener.
     */
    private void bindListeners() {
        binding.removePromoButton.setOnClickListener(this::removePromoCode);
        binding.removeCreditButton.setOnClickListener(this::removeStoreCredit);
        binding.promoCodeInput.setOnClickListener(this::openPromoKeyboard);
        binding.storeCreditInput.setOnClickListener(this::openStoreCreditKeyboard);
        binding.singlePayRadio.setOnFocusChangeListener(this::onSinglePayFocusChanged);
        binding.budgetPayRadio.setOnFocusChangeListener(this::onBudgetPayFocusChanged);
        // Each payment-type change rewrites orderRequest and asks for a new summary; nothing
        // happens before buildOrderRequest has run.
        binding.paymentTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (orderRequest != null) {
                    if (checkedId == binding.singlePayRadio.getId()) {
                        // Single pay: the credit section is shown and budget pay switched off, the
                        // current promo and credit text are copied into the request, and
                        // promoActive true makes the reload reset and then confirm the promo.
                        setBudgetPayMode(true);
                        orderRequest.setOfferBudgetPay("false");
                        if (!TextUtils.isEmpty(binding.promoCodeInput.getText().toString()))
                            orderRequest.setDiscountCode(binding.promoCodeInput.getText().toString());
                        if (!TextUtils.isEmpty(binding.storeCreditInput.getText().toString()))
                            orderRequest.setCreditAmount(binding.storeCreditInput.getText().toString());
                        promoActive = true;
                        Logger.log("hitpricedetail", "4");
                        reloadCheckoutSingle(checkoutRequest);
                        buildAnalyticsBundle();
                        AnalyticsTracker.getInstance(CheckoutActivity.this)
                                .logEvent("Single_Pay",
                                        analyticsBundle, EventAction.Selected.name());
                    } else {
                        buildAnalyticsBundle();
                        AnalyticsTracker.getInstance(CheckoutActivity.this).logEvent("Budget_Pay",
                                analyticsBundle, EventAction.Selected.name());
                        // Budget pay: the credit section is hidden and the credit forced to "0",
                        // and promoActive false makes clearDiscountField reset the credit message.
                        setBudgetPayMode(false);
                        orderRequest.setOfferBudgetPay("true");
                        orderRequest.setCreditAmount("0");
                        if (!TextUtils.isEmpty(binding.promoCodeInput.getText().toString()))
                            orderRequest.setDiscountCode(binding.promoCodeInput.getText().toString());
                        promoActive = false;
                        Logger.log("hitpricedetail", "5");
                        // Only fast-buy customers get a new summary straight away. Others see the
                        // retry dialog, and its button reloads the summary through
                        // onRetryConfirmed.
                        if (guestCheckout)
                            reloadCheckout(checkoutRequest);
                        else
                            showRetryDialog(getString(StringIds.budgetPayUnavailable));
                    }
                }
            }
        });
        binding.completePurchaseButton.setOnClickListener(this::onCompletePurchaseClick);

    }


    /**
     * Picks the card image by exact brand text; any other brand leaves the background unchanged.
     * Whatever the brand, the corner shape is then set on all four corners with size 10.
     */
    private void setCardBackground(String brand) {

        switch (brand) {

            case "Visa":
                binding.cardTypeImage.setBackgroundResource(DrawableIds.cardVisa);
                break;
            case "Master Card":
                binding.cardTypeImage.setBackgroundResource(DrawableIds.cardMasterCard);
                break;
            case "American Express":
                binding.cardTypeImage.setBackgroundResource(DrawableIds.cardAmericanExpress);
                break;
            case "Discover":
                binding.cardTypeImage.setBackgroundResource(DrawableIds.cardDiscover);
                break;
        }
        binding.cardTypeImage.setShapeAppearanceModel(
                binding.cardTypeImage.getShapeAppearanceModel().toBuilder().setAllCorners(0, 10.0F).build());
    }


    /**
     * Dialog whose button does nothing; used to report invalid discounts.
     */
    private void showAlert(String message) {
        showMessageDialog("Alert", message, CheckoutActivity::ignoreClick, false);
    }

    /**
     * Builds the basket summary request with one line per item, from itemRequests for live
     * products or from reserveItems otherwise. Discount, credit and budget pay start cleared, and
     * the address ids are the customer's defaults or 0. The request is wrapped in a new
     * checkoutRequest, which all later reloads send.
     */
    private void buildOrderRequest() {
        orderRequest = new BasketSummaryRequest();
        BasketItemRequest orderItem;
        ArrayList<BasketItemRequest> orderItems = new ArrayList<>();
        boolean isLiveProduct = itemSource == Source.LiveProduct;
        if (isLiveProduct ? itemRequests != null : reserveItems != null) {
            for (int i = 0; i < (isLiveProduct ? itemRequests.size() : reserveItems.size()); i++) {
                orderItem = new BasketItemRequest();
                orderItem.setStockCode(isLiveProduct ? itemRequests.get(i).getStockCode() : reserveItems.get(i).getStockCode());
                orderItem.setAuctionCode(isLiveProduct ? itemRequests.get(i).getAuctionCode() : reserveItems.get(i).getAuctionCode());
                orderItem.setQuantity(String.valueOf(isLiveProduct ? itemRequests.get(i).getBidQuantity() : reserveItems.get(i).getQuantity()));

                Logger.log("itemsresponse", "itemsResponse: " + String.valueOf(isLiveProduct ? itemRequests.get(i).getPrice() : reserveItems.get(i).getCurrentPrice()));
                // A price whose text is "0" or "0.0" is replaced with the product model's current
                // price, so productModel must be present in that case. For example, a reserved
                // price of 0.0 with a model price of 24.5 sends "24.5".
                if (String.valueOf(isLiveProduct ? itemRequests.get(i).getPrice() : reserveItems.get(i).getCurrentPrice()).equalsIgnoreCase("0") ||
                        String.valueOf(isLiveProduct ? itemRequests.get(i).getPrice() : reserveItems.get(i).getCurrentPrice()).equalsIgnoreCase("0.0"))
                    orderItem.setPrice(productModel.getCurrentPrice() + "");
                else
                    orderItem.setPrice(String.valueOf(isLiveProduct ? itemRequests.get(i).getPrice() : reserveItems.get(i).getCurrentPrice()));
                // Lines whose auction code contains "MA" in any case are left out of the request;
                // for example "ab-ma12" upper-cases to "AB-MA12" and is skipped.
                if (!(isLiveProduct ? itemRequests.get(i).getAuctionCode() : reserveItems.get(i).getAuctionCode()).toUpperCase().contains("MA"))
                    orderItems.add(orderItem);
            }
        }
        orderRequest.setItems(orderItems);

        com.quavavel.data.model.request.DeviceInfo deviceInfo = new com.quavavel.data.model.request.DeviceInfo();
        deviceInfo.setDeviceName(DeviceInfoUtils.getDeviceName());
        deviceInfo.setDeviceType("AndroidTV");
        orderRequest.setDeviceInfo(deviceInfo);
        // The basket id is the stored user id, sent as text.
        orderRequest.setBasketId(String.valueOf(PreferenceManager.getInstance(this).getInt("user_id")));
        orderRequest.setDiscountCode("");
        orderRequest.setCreditAmount("0");
        orderRequest.setOfferBudgetPay("false");
        orderRequest.setBillingAddressId(String.valueOf(getBillingAddressId()));
        orderRequest.setShippingAddressId(String.valueOf(getShippingAddressId()));

        if (customer != null) {
            // Billing address text is set only when the intent supplied a customer.
            orderRequest.setUserAddress(formatBillingAddress(customer));
        }
        checkoutRequest = new BasketSummaryEnvelope();
        checkoutRequest.setBasketSummaryRequest(orderRequest);

    }

    /**
     * Shows a promo result in the message line and records whether it is valid;
     * onCompletePurchaseClick checks promoInvalid. The bundle is rebuilt first, so the event
     * carries the current product and promo, and the text takes the success or error color.
     */
    private void applyPromoResult(String promoResponse, boolean valid) {
        buildAnalyticsBundle();
        binding.promoMessage.setText(promoResponse);
        promoInvalid = !valid;
        if (valid) {
            binding.promoMessage.setTextColor(getResources().getColor(ColorIds.successText));
            AnalyticsTracker.getInstance(CheckoutActivity.this)
                    .logEvent("Promo_Code_Success", analyticsBundle, EventAction.Promo_Code_Applied.name());
        } else {
            binding.promoMessage.setTextColor(getResources().getColor(ColorIds.errorText));
            AnalyticsTracker.getInstance(CheckoutActivity.this)
                    .logEvent("Promo_Code_Failure", analyticsBundle, EventAction.Invalid_Promo_Code.name());
        }
    }


    /**
     * Like applyPromoResult, but for credit. It does not rebuild analyticsBundle; it adds
     * creditAmount to the last built bundle.
     */
    private void applyCreditResult(String creditResponse, boolean valid) {
        binding.creditMessage.setText(creditResponse);
        creditInvalid = !valid;
        if (valid) {
            binding.creditMessage.setTextColor(getResources().getColor(ColorIds.successText));
            analyticsBundle.putString(FirebaseEventConstant.storeCreditParam, creditAmount);

            AnalyticsTracker.getInstance(CheckoutActivity.this)
                    .logEvent("Store_Credit_Success", analyticsBundle, EventAction.Store_Credit_Applied.name());
        } else {
            binding.creditMessage.setTextColor(getResources().getColor(ColorIds.errorText));
            analyticsBundle.putString(FirebaseEventConstant.storeCreditParam, creditAmount);
            AnalyticsTracker.getInstance(CheckoutActivity.this)
                    .logEvent("Store_Credit_Failure", analyticsBundle, EventAction.Invalid_Store_Credit.name());
        }

    }

    /**
     * Opens PaymentActivity with the order response and details of the bound product and last
     * summary, so the binding's product, the order summary and customer must be set. Request code
     * 201 ties the result to onActivityResult.
     */
    @Override
    public void showOrderPlaced(PlaceOrder orderPlaced) {
        buildAnalyticsBundle();
        AnalyticsTracker.getInstance(CheckoutActivity.this).logEvent("Order_Success",
                analyticsBundle, EventAction.Cancel.name());
        Intent orderCompleted = new Intent(CheckoutActivity.this, PaymentActivity.class);
        orderCompleted.putExtra("Payment_Response", orderPlaced.getResponse());
        orderCompleted.putExtra(IntentKeys.PAYMENT_STATUS, orderPlaced.getResponse().getStatus());
        orderCompleted.putExtra(IntentKeys.PRODUCT_QUANTITY, productQty);
        orderCompleted.putExtra("Selected_Choice", selectedChoice);
        orderCompleted.putExtra(IntentKeys.SELECTED_OPTION, selectedOption);
        orderCompleted.putExtra(IntentKeys.OFFER_BUDGET_PAY, binding.getProduct().isBudgetPay());
        orderCompleted.putExtra("product_title", binding.getProduct().getTitle());
        orderCompleted.putExtra("key_product_price", binding.getProduct().getCurrentPrice());
        orderCompleted.putExtra("Stock_Code", binding.getProduct().getStockCode());
        orderCompleted.putExtra("product_img", this.productImage);
        orderCompleted.putExtra("extraPhoneEmail", customer.getEmail());
        orderCompleted.putExtra("Credits", binding.getOrderSummary().getCreditAmount());
        startActivityForResult(orderCompleted, 201);
    }

    /**
     * An amount is accepted only when it is non-empty, non-zero, within the customer's available
     * credit and within the total of the last summary.
     */
    @Override
    public void onCreditApplied(String amount) {
        creditAmount = amount;

        buildAnalyticsBundle();
        AnalyticsTracker.getInstance(CheckoutActivity.this).logEvent("Store_Credit_Keyboard", analyticsBundle, FirebaseEventConstant.EventAction.Close.name());


        // Example with 50 available and a total of 30: "20" is applied, "60" fails as above the
        // available credit, "40" fails as above the total, and "0" gets the generic invalid
        // message.
        if (!TextUtils.isEmpty(amount) && StringUtils.parseAmount(amount) != 0.0f && StringUtils.parseAmount(amount) <= customer.getCreditAmount()
                && (orderResponse != null && orderResponse.getResponse() != null && orderResponse.getResponse().getPayment() != null &&
                (StringUtils.parseAmount(amount) <= StringUtils.parseAmount(orderResponse.getResponse().getPayment().getTotal())))) {
            orderRequest.setCreditAmount(amount);
            promoActive = false;
            Logger.log("hitpricedetail", "6");
            reloadCheckout(checkoutRequest);
            binding.removeCreditButton.setVisibility(View.VISIBLE);
            // The input shows the amount with a leading "$". Both removeStoreCredit and
            // showPriceSummary only test that the field is non-empty, so the prefix does no harm
            // there.
            binding.storeCreditInput.setText(String.format("$%s", amount));

        } else {
            // With an empty amount nothing is sent; the remove button follows whether the field
            // still holds an earlier credit.
            if (TextUtils.isEmpty(amount)) {
                if (TextUtils.isEmpty(binding.storeCreditInput.getText().toString())) {
                    binding.removeCreditButton.setVisibility(View.GONE);
                } else {
                    binding.removeCreditButton.setVisibility(View.VISIBLE);
                }
            } else {
                // Each failure keeps the entered amount in the field and shows the remove button,
                // so the user can clear it. The available-credit check runs before the total
                // check.
                if (!TextUtils.isEmpty(amount) && StringUtils.parseAmount(amount) > customer.getCreditAmount()) {
                    binding.storeCreditInput.setText(String.format("$%s", amount));
                    applyCreditResult(String.format(getString(StringIds.creditExceedsAvailable),
                            String.format(getString(StringIds.creditAvailableFormat),
                                    String.format(getString(StringIds.amountFormat), customer.getCreditAmount()))), false);
                    binding.removeCreditButton.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(amount) && (orderResponse != null && orderResponse.getResponse() != null && orderResponse.getResponse().getPayment() != null &&
                        (StringUtils.parseAmount(amount) > StringUtils.parseAmount(orderResponse.getResponse().getPayment().getTotal())))) {
                    binding.storeCreditInput.setText(String.format("$%s", amount));
                    applyCreditResult(getString(StringIds.creditExceedsTotal), false);
                    binding.removeCreditButton.setVisibility(View.VISIBLE);
                } else {
                    // The generic message covers zero, and any amount within the available credit
                    // entered before a summary with payment data has arrived.
                    binding.storeCreditInput.setText(String.format("$%s", amount));
                    applyCreditResult(getString(StringIds.invalidStoreCredit), false);
                    binding.removeCreditButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Handles each new summary. It stores the summary and its bucket id, marks promo and credit
     * errors, and shows the cap alert for budget pay. It then confirms the discount promoActive
     * selects when no error came back, binds payment and budget-pay data, and hides remove buttons
     * after deletions. A null response, or one without a body, changes nothing beyond dismissing
     * the error dialog.
     */
    @Override
    public void showPriceSummary(CheckoutWrapper response) {
        dismissErrorDialog();
        if (response != null && response.getResponse() != null) {
            orderResponse = response;
            CheckoutResponse checkoutResponse = response.getResponse();
            orderCode = checkoutResponse.getBucketId();
            if (checkoutResponse.getPromoError() != null)
                applyPromoResult(getString(StringIds.invalidPromoCode), false);
            // When a discount error is present it is applied after the generic promo message, so
            // its own text replaces it.
            if (checkoutResponse.getDiscountError() != null)
                applyPromoResult(checkoutResponse.getDiscountError().getMessage(), false);

            if (checkoutResponse.getCreditError() != null)
                applyCreditResult(getString(StringIds.invalidStoreCredit), false);

            // The cap-limit alert appears only while budget pay is checked; its button runs
            // selectSinglePay.
            if (binding.budgetPayRadio.isChecked() && checkoutResponse.getCustomerBpCapLimitError() != null) {
                showMessageDialog("Alert", checkoutResponse.getCustomerBpCapLimitError().getMessage(), this::selectSinglePay, true);
            }

            if (promoActive && !com.google.common.base.Strings.isNullOrEmpty(binding.promoCodeInput.getText().toString().trim()) && checkoutResponse.getPromoError() == null) {
                applyPromoResult(getString(StringIds.promoCodeApplied), true);
            }
            if (!promoActive && !com.google.common.base.Strings.isNullOrEmpty(binding.storeCreditInput.getText().toString().trim()) && checkoutResponse.getCreditError() == null) {
                applyCreditResult(getString(StringIds.storeCreditApplied), true);
            }
            binding.setOrderSummary(response.getResponse().getPayment());
            BudgetPaySummary budgetPaySummary = response.getResponse().getBudgetPaySummary();
            if (budgetPaySummary != null) {
                binding.setBudgetPayVisible(true);
                binding.setBudgetPaySummary(budgetPaySummary);
            } else {
                binding.setBudgetPayVisible(false);
            }
            // A remove button is hidden only when a summary comes back after a delete with the
            // field still empty, and the flag is cleared at that point.
            if (promoDeleted && com.google.common.base.Strings.isNullOrEmpty(binding.promoCodeInput.getText().toString().trim())) {
                promoDeleted = false;
                binding.removePromoButton.setVisibility(View.GONE);
            }

            if (creditDeleted && com.google.common.base.Strings.isNullOrEmpty(binding.storeCreditInput.getText().toString().trim())) {
                creditDeleted = false;
                binding.removeCreditButton.setVisibility(View.GONE);
            }

            // For budget-pay products, the installment text is recomputed when Buy All is chosen
            // or the reload was about the promo. It is the subtotal divided by productQty, shown
            // to two decimals: a subtotal of 59.97 with quantity 3 gives "19.99" and "3 x $19.99".
            if (productModel != null && ((productModel.isBudgetPay() && (selectedChoice.trim().equalsIgnoreCase("buy all") || selectedOption.trim().equalsIgnoreCase("buy all"))) || (productModel.isBudgetPay() && promoActive))) {
                float unitPrice = Float.valueOf(response.getResponse().getPayment().getSubTotal()) / Integer.parseInt(productQty);
                NumberFormat formatter = new DecimalFormat("0.00");
                productModel.setInstallment(formatter.format(unitPrice));
                productModel.setEmiInstallment(productQty + " x " + "$" + productModel.getInstallment());
            }
            // The product model is rebound on every summary, so buildAnalyticsBundle and the
            // result screens see it from here on.
            binding.setProduct(productModel);
        }

    }

    /**
     * Codes of 1 to 20 letters or digits are sent: "SAVE10" is applied. "SAVE-10" or a
     * 21-character code is marked invalid without a request. An empty result only sets the remove
     * button and focus route from what the field already holds.
     */
    @Override
    public void onPromoCodeSelected(String promoCode) {
        buildAnalyticsBundle();
        AnalyticsTracker.getInstance(CheckoutActivity.this).logEvent("Promo_Code_Keyboard", analyticsBundle, EventAction.Close.name());
        this.promoCode = promoCode;
        if (StringUtils.matches(promoCode, "^[a-zA-Z0-9]{1,20}$")) {
            orderRequest.setDiscountCode(promoCode);
            promoActive = true;
            binding.promoCodeInput.setText(promoCode);
            Logger.log("hitpricedetail", "7");
            reloadCheckout(checkoutRequest);
            binding.removePromoButton.setVisibility(View.VISIBLE);
            binding.promoCodeInput.setNextFocusRightId(binding.removePromoButton.getId());
        } else if (TextUtils.isEmpty(promoCode)) {
            if (TextUtils.isEmpty(binding.promoCodeInput.getText().toString())) {
                binding.removePromoButton.setVisibility(View.GONE);
                binding.promoCodeInput.setNextFocusRightId(binding.storeCreditInput.getId());
            } else {
                binding.removePromoButton.setVisibility(View.VISIBLE);
                binding.promoCodeInput.setNextFocusRightId(binding.removePromoButton.getId());
            }
        } else {
            binding.promoCodeInput.setText(promoCode);
            binding.removePromoButton.setVisibility(View.VISIBLE);
            applyPromoResult(getString(StringIds.invalidPromoCode), false);
            binding.promoCodeInput.setNextFocusRightId(binding.removePromoButton.getId());
        }
    }


    @Override
    public void showAccountBlocked() {
        finish();
    }

    /**
     * This is the only place presenter is assigned.
     */
    @Override
    public void setPresenter(CheckoutPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Dismisses whatever showProgress put up through the same shared DialogHelper instance.
     */
    @Override
    public void hideProgress() {
        DialogHelper.getInstance().dismiss();
    }

    /**
     * Non-cancelable dialog whose only button closes the screen. priceChanged is stored in
     * discardPending before the dialog shows, so callers state whether a release is already under
     * way.
     */
    public void showErrorDialog(String message, boolean priceChanged) {
        discardPending = priceChanged;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(LayoutIds.errorDialog);
        Button btn = dialog.findViewById(ViewIds.dialogButton);
        TextView error = dialog.findViewById(ViewIds.dialogMessage);
        error.setText(message);
        btn.requestFocus();
        btn.setOnClickListener(v -> onExitConfirmed(dialog, v));
        dialog.setCancelable(false);
        if (!dialog.isShowing())
            dialog.show();
    }

    @Override
    public void showProgress() {
        DialogHelper.getInstance().show(this, StringIds.loadingMessage);
    }


    /**
     * Non-cancelable dialog whose button reloads the summary; the dialog is returned to the
     * caller.
     */
    protected Dialog showRetryDialog(String msg) {

        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(LayoutIds.retryDialog);
        Button btn = dialog.findViewById(ViewIds.dialogButton);
        TextView error = dialog.findViewById(ViewIds.dialogMessage);
        error.setText(msg);
        btn.requestFocus();
        btn.setOnClickListener(v -> onRetryConfirmed(dialog, v));
        if (!dialog.isShowing())
            dialog.show();
        return dialog;
    }

    /**
     * Releases any reservation before showing the closing dialog, unless discardPending shows a
     * release was already started. showErrorDialog then resets discardPending to false.
     */
    @Override
    public void showError(String errorMessage) {
        dismissErrorDialog();

        Logger.log("errorhandler", "alert dialog in showerror checkoutactivity");
        if (!discardPending && reserveItems != null && !reserveItems.isEmpty())
            discardReserveOrder();
        showErrorDialog(errorMessage, false);

    }

    /**
     * Opens the result screen with status -1 and, when the last summary has items, the first
     * item's price. The bound product, order summary and customer must be set.
     */
    @Override
    public void showItemUnavailable() {
        buildAnalyticsBundle();
        AnalyticsTracker.getInstance(CheckoutActivity.this).logEvent("Order_Failed",
                analyticsBundle, EventAction.Close.name());
        Intent orderFailed = new Intent(CheckoutActivity.this, PaymentActivity.class);
        orderFailed.putExtra(IntentKeys.PAYMENT_STATUS, -1);
        orderFailed.putExtra(IntentKeys.PRODUCT_QUANTITY, productQty);
        orderFailed.putExtra("Selected_Choice", selectedChoice);
        orderFailed.putExtra(IntentKeys.SELECTED_OPTION, selectedOption);
        if (orderResponse != null && orderResponse.getResponse() != null && !NetworkUtils.isEmpty(orderResponse.getResponse().getItems())) {
            orderFailed.putExtra("product_price", orderResponse.getResponse().getItems().get(0).price);
        }
        orderFailed.putExtra(IntentKeys.OFFER_BUDGET_PAY, binding.getProduct().isBudgetPay());
        orderFailed.putExtra("product_title", binding.getProduct().getTitle());
        orderFailed.putExtra("Stock_Code", binding.getProduct().getStockCode());
        orderFailed.putExtra("product_img", this.productImage);
        orderFailed.putExtra("extraPhoneEmail", customer.getEmail());
        orderFailed.putExtra("Credits", binding.getOrderSummary().getCreditAmount());
        startActivityForResult(orderFailed, 201);
    }

    @Override
    public void onFailure() {
        // No operation
    }

    /**
     * Handles the live reservation result. The reserved items are adopted so submitOrder can match
     * bidder ids. For Buy All, matched as "Buy All" or "BuyAll" in any case, when not every item
     * was reserved, it releases what was reserved and shows a closing error; otherwise it submits.
     */
    @Override
    public void showReserveDetails(ReservedItemsWrapper response) {
        hideProgress();
        if (response != null) {

            if (response.getResponse().getItems() != null)
                reserveItems = response.getResponse().getItems();

            if (!response.getResponse().isAllItemReserved() && (selectedChoice.equalsIgnoreCase("Buy All") || selectedChoice.equalsIgnoreCase("BuyAll"))) {
                dismissErrorDialog();
                Logger.log("errorhandler", "alert dialog from setDataForReserveOrder");
                if (reserveItems != null && !reserveItems.isEmpty()) {
                    // Set before the release so that, for sources other than ROA and TLV,
                    // showNotice leaves the error dialog up instead of closing the screen.
                    discardPending = true;
                    discardReserveOrder();
                }
                showErrorDialog(response.getResponse().getMessage() != null && !response.getResponse().getMessage().isEmpty() ? response.getResponse().getMessage() : "", true);
            } else {
                if (orderResponse != null)
                    submitOrder();
            }
        }

    }

    /**
     * Same result screen as showItemUnavailable with status -1, logged with the Cancel action
     * instead of Close.
     */
    @Override
    public void showPriceChanged() {
        buildAnalyticsBundle();
        AnalyticsTracker.getInstance(CheckoutActivity.this).logEvent("Order_Failed",
                analyticsBundle, EventAction.Cancel.name());
        Intent orderFailed = new Intent(CheckoutActivity.this, PaymentActivity.class);
        orderFailed.putExtra(IntentKeys.PAYMENT_STATUS, -1);
        orderFailed.putExtra(IntentKeys.PRODUCT_QUANTITY, productQty);
        orderFailed.putExtra("Selected_Choice", selectedChoice);
        orderFailed.putExtra(IntentKeys.SELECTED_OPTION, selectedOption);
        orderFailed.putExtra(IntentKeys.OFFER_BUDGET_PAY, binding.getProduct().isBudgetPay());
        orderFailed.putExtra("product_title", binding.getProduct().getTitle());
        orderFailed.putExtra("Stock_Code", binding.getProduct().getStockCode());
        if (orderResponse != null && orderResponse.getResponse() != null && !NetworkUtils.isEmpty(orderResponse.getResponse().getItems())) {
            orderFailed.putExtra("product_price", orderResponse.getResponse().getItems().get(0).price);
        }
        orderFailed.putExtra("product_img", this.productImage);
        orderFailed.putExtra("extraPhoneEmail", customer.getEmail());
        orderFailed.putExtra("Credits", binding.getOrderSummary().getCreditAmount());
        startActivityForResult(orderFailed, 201);
    }

    /**
     * Result 211 from the result screen (request 201) is passed back to this screen's caller and
     * closes checkout; any other result leaves the screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 211 && requestCode == 201) {
            setResult(211);
            finish();
        }

    }

    /**
     * Back never closes the screen directly; it shows the discard dialog, whose choice reaches
     * discardListener.
     */
    @Override
    public void onBackPressed() {
        dismissErrorDialog();
        ForceUpdateFragment fragment = new ForceUpdateFragment();
        fragment.setListener(discardListener);
        Bundle bundle = new Bundle();
        bundle.putString("exist_logout", getString(StringIds.discardOrderMessage));
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "discardOrder");
        AnalyticsTracker.getInstance(CheckoutActivity.this).logEvent("OrderDiscardPopUp", analyticsBundle, EventAction.Open.name());
    }

    @Override
    public void showNotice(ErrorResponseWrapper errorResponseWrapper) {
        analyticsBundle.putString(FirebaseEventConstant.screenNameParam, entrySource.name());
        AnalyticsTracker.getInstance(CheckoutActivity.this).logEvent("Release_Order",
                analyticsBundle, EventAction.Close.name());
        // ROA and TLV items whose release returns a non-zero error code show the released message
        // and close. ROA and TLV items otherwise just close. Other sources close only when no
        // discard is pending and no items remain reserved, which holds after onConfirm emptied the
        // list.
        if ((itemSource == Source.ROA_Product || itemSource == Source.TLV_Product)
                && errorResponseWrapper.getResponse().getError().getCode() != 0) {
            showInsufficientQuantity(getString(StringIds.orderReleased));

        } else if ((itemSource == Source.ROA_Product || itemSource == Source.TLV_Product) || (!discardPending
                && (reserveItems == null || reserveItems.isEmpty()))) {
            finish();
        }
    }

    /**
     * Joins the parts of the first default billing address into one string; with no customer, no
     * list or no default, it joins an empty list.
     */
    public String formatBillingAddress(Customer customerObj) {
        List<String> addressParts = new LinkedList<String>();
        if (customerObj != null) {
            List<BillingAddress> list = customerObj.getBillingAddress();
            if (list != null && list.size() > 0) {
                for (BillingAddress address : list) {
                    if (address.getDefault()) {
                        addressParts.add(address.getFirstName());
                        addressParts.add(address.getLastName());
                        addressParts.add(address.getAddress1());
                        addressParts.add(address.getAddress2());
                        addressParts.add(address.getCity());
                        addressParts.add(address.getState());
                        addressParts.add(address.getZip());
                        addressParts.add(address.getCountry());
                        break;
                    }
                }
            }
        }
        return StringUtils.joinAddress(addressParts);
    }

    /**
     * Returns the id of the first default billing address, or 0 when there is none;
     * buildOrderRequest sends it as text.
     */
    public int getBillingAddressId() {
        if (customer != null) {
            List<BillingAddress> list = customer.getBillingAddress();
            if (list != null && list.size() > 0) {
                for (BillingAddress address : list) {
                    if (address.getDefault()) {
                        return address.getAddressId();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Same rule as getBillingAddressId, applied to shipping addresses.
     */
    public int getShippingAddressId() {
        if (customer != null) {
            List<ShippingAddress> list = customer.getShippingAddress();
            if (list != null && list.size() > 0) {
                for (ShippingAddress address : list) {
                    if (address.getDefault()) {
                        return address.getAddressId();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Shows the message briefly and closes the screen; entrySource must be set for the analytics
     * call.
     */
    @Override
    public void showInsufficientQuantity(String message) {
        analyticsBundle.putString(FirebaseEventConstant.screenNameParam, entrySource.name());
        AnalyticsTracker.getInstance(CheckoutActivity.this).logEvent("Release_Order",
                analyticsBundle, EventAction.Close.name());
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }
}
