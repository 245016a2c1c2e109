package com.app.core;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.text.HtmlCompat;

import app.binding.PlaceOrderBinding;

import com.quavavel.data.model.response.PlaceOrder;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;
import com.bumptech.glide.Glide;

import util.IntentKeys;
import util.NetworkUtils;
import util.PreferenceManager;
import util.DeviceInfoUtils;

/**
 * Extends {@link BaseActivity}
 * This is used to show the payment confirmation screen. This contains the following information:
 *1. Payment totals
 *2. Payment success/fail
 */
public class PaymentActivity extends BaseActivity {

    /**
     * Used for the binding for the view/layout used
     */
    private PlaceOrderBinding binding;

    /**
     * Used to receive the product's Thumbnail Image. This is used in {@link #loadProductImage()}
     */
    private String productImage = "";

    /**
     * Used to receive the product's Price value. This is used in {@link #onCreate(Bundle)}
     */
    private String productPrice = "";

    /**
     * Used to receive the totalAmount value. This value represents the total price
     * which we will display it in the Summary view which shows totals
     */
    private float productPriceValue;

    /**
     * Order response received with the intent. This value is used in {@link #onCreate(Bundle)}
     */
    private PlaceOrder.Response orderResponse;

    /**
     * Selected purchase choice; "buy all" hides the per item price views
     */
    private String selectedChoice;

    /**
     * Optional value shown in the second label row, see {@link #bindOptionalLabels()}
     */
    private String selectedOption;

    /**
     * The payment is only shown as successful when this value is 0
     */
    private int paymentStatus;

    /**
     * When set, the partial payment amounts are shown in {@link #bindPriceTexts()}
     */
    private boolean offerBudgetPay;

    /**
     * masked email address in Payment success screen
     */
    private String maskedEmail = "";

    /**
     * Email which is retrieved from the intent
     */
    private String extraEmail;

    /* (non-Javadoc)
     * Called at the time when the Activity was created.
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flag keeps the display awake while the confirmation is shown, so the result stays
        // readable without user input.
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        /*
         * Inflating the Layout using DataBinding
         */
        binding = PlaceOrderBinding.inflate(getLayoutInflater());
        // Binding must be inflated and set before readIntentExtras, which writes the total amount
        // and visibilities into it.
        setContentView(binding.getRoot());

        /*
         * Read the extras passed to this screen
         */
        readIntentExtras();

        /*
         * Masking the Email
         */
        maskEmail();

        /*
         * Set all the data to the UI
         */
        bindOrderDetails();

        // Runs after readIntentExtras so selectedChoice and selectedOption are already read; an
        // empty value or "0" hides both views of that row.
        bindOptionalLabels();

        /*
         * OnClick listeners for the buttons
         */
        setClickListeners();

        /*
         * Setting Prices and Discounts
         */
        bindPriceTexts();

        /*
         * Focus handler
         */
        setFocusListeners();

        /* Analytics . send screen details*/
        AnalyticsTracker.getInstance(this).logScreenEvent("Complete_Purchase",
                "Payment_Confirmation",
                FirebaseEventConstant.EventAction.Open.name());
        // Success needs a response with non-empty items, non-null pricing, status 1 and
        // paymentStatus 0; each missing condition falls through to a failure branch.
        if (orderResponse != null && !NetworkUtils.isEmpty(orderResponse.getItems())
                && orderResponse.getPayment() != null
                && orderResponse.getOrderStatus() == 1 && paymentStatus == 0) {

            binding.headerText.setText(NetworkUtils.formatTitle(getString(DimenIds2.successTitle)));
            binding.footerText.setText(DimenIds2.paymentSuccessStatus);

            binding.actionText.setText(HtmlCompat.fromHtml(String.format(getString(DimenIds2.emailConfirmationFormat), maskedEmail), HtmlCompat.FROM_HTML_MODE_LEGACY));

            /* Analytics */

            AnalyticsTracker.getInstance(this).logScreenEvent("Payment_Success",
                    "Payment_Confirmation",
                    FirebaseEventConstant.EventAction.Success.name());
        } else if (orderResponse == null) {

            // A null response means the order itself failed, so the order details group is hidden
            // along with the secondary group.
            binding.orderGroup.setVisibility(View.GONE);

            binding.secondaryGroup.setVisibility(View.GONE);

            binding.closeIcon.setImageResource(DrawableIds.drawableSlot15);

            binding.footerText.setText(DimenIds2.orderFailedStatus);

            /* Analytics */

            AnalyticsTracker.getInstance(this).logScreenEvent("Payment_Failure",
                    "Payment_Confirmation",
                    FirebaseEventConstant.EventAction.Failure.name());

            final String label = getString(DimenIds2.helplineLabel);

            // Helpline number comes from stored preferences; if absent the help text is formatted
            // with whatever the store returns.
            final String helpline = PreferenceManager.getInstance(this).getString("helpline_number");

            binding.actionText.setText(HtmlCompat.fromHtml(String.format(getString(DimenIds2.orderFailureHelpFormat), label, helpline), HtmlCompat.FROM_HTML_MODE_LEGACY));

            // Without a response only the product price from the intent is available; it is shown
            // only when non-empty.
            binding.infoText.setText("FREE");

            if (!TextUtils.isEmpty(productPrice))
                binding.messageText.setText(String.format(getString(DimenIds2.priceFormat), productPrice));

        } else if (orderResponse.getOrderStatus() != 1 || paymentStatus != 0) {

            // Response exists but status is not 1 or paymentStatus is nonzero: order details stay
            // visible, only the secondary group is hidden. A status 1 response with empty items or
            // null pricing matches no branch and keeps the layout defaults.
            binding.secondaryGroup.setVisibility(View.GONE);

            binding.closeIcon.setImageResource(DrawableIds.drawableSlot15);

            binding.footerText.setText(DimenIds2.paymentFailedStatus);

            /* Analytics */

            AnalyticsTracker.getInstance(this).logScreenEvent("Payment_Failure",
                    "Payment_Confirmation",
                    FirebaseEventConstant.EventAction.Failure.name());

            final String label = getString(DimenIds2.helplineLabel);

            final String helpline = PreferenceManager.getInstance(this).getString("helpline_number");

            binding.actionText.setText(HtmlCompat.fromHtml(String.format(getString(DimenIds2.paymentFailureHelpFormat), label, helpline), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }

        // Focus the Continue Shopping button once the layout has been laid out
        new Handler(Looper.getMainLooper()).post(this::focusContinueButton);

    }

    /* (non-Javadoc)
     * Reads the extras passed to this screen.
     */
    private void readIntentExtras() {
        // All extras are read before any binding method runs; the methods below rely on these
        // fields.
        productImage = getIntent().getStringExtra("product_img");
        paymentStatus = getIntent().getIntExtra(IntentKeys.PAYMENT_STATUS, 0);
        offerBudgetPay = getIntent().getBooleanExtra(IntentKeys.OFFER_BUDGET_PAY, false);
        orderResponse = (PlaceOrder.Response) getIntent().getSerializableExtra("Payment_Response");
        selectedChoice = getIntent().getStringExtra("Selected_Choice");
        selectedOption = getIntent().getStringExtra(IntentKeys.SELECTED_OPTION);
        // Missing price extra defaults to 0, which is what the summary then shows as total.
        productPriceValue = getIntent().getFloatExtra("key_product_price", 0);

        binding.setTotalAmount(productPriceValue);
        extraEmail = getIntent().getStringExtra("extraPhoneEmail");

        if (orderResponse == null) {
            // The string price extra is read only when there is no response, because only the
            // failure branch displays it.
            productPrice = getIntent().getStringExtra("product_price");
        }

        // Per-item discount and price views are hidden for a "buy all" choice (case-insensitive)
        // or when the response lists more than one item.
        if ((selectedChoice != null && selectedChoice.equalsIgnoreCase("buy all")) || orderResponse != null && orderResponse.getItems() != null && orderResponse.getItems().size() > 1) {

            binding.discountAmountText.setVisibility(View.GONE);

            binding.messageText.setVisibility(View.GONE);
        }
    }

    /**
     * Used to set the focus to the Continue Shopping button
     */
    private void focusContinueButton() {
        binding.confirmButton.requestFocus();
        // Pressing left from the confirm button moves focus to the cancel button.
        binding.confirmButton.setNextFocusLeftId(binding.cancelButton.getId());
    }

    /**
     * Used to style the buttons by their focus state
     *
     * @param v  the button view
     * @param hf whether the view has focus.
     *           If it is in focus, we change the button UI to high elevation
     *           If not, we change it back to normal UI
     */
    private static void applyFocusStyle(View v, boolean hf) {
        Button buttonView = (Button) v;
        // Styling follows the view's current focus state, not the hf argument.
        if (buttonView.hasFocus()) {
            buttonView.setBackground(AppCompatResources.getDrawable(buttonView.getContext(),
                    DrawableIds.drawableSlot02));
            buttonView.setTextColor(Color.WHITE);
            buttonView.setElevation(buttonView.getContext().getResources().getDimension(DimenIds.dimenSlot04));
        } else {
            buttonView.setBackground(AppCompatResources.getDrawable(buttonView.getContext(),
                    DrawableIds.drawableSlot03));
            buttonView.setTextColor(Color.BLACK);
            buttonView.setElevation(buttonView.getContext().getResources().getDimension(DimenIds.dimenSlot01));
        }
    }

    private static void applyFocusStyleSecondary(View v, boolean hf) {
        Button buttonView = (Button) v;
        if (buttonView.hasFocus()) {
            buttonView.setBackground(AppCompatResources.getDrawable(buttonView.getContext(),
                    DrawableIds.drawableSlot02));
            buttonView.setTextColor(Color.WHITE);
            buttonView.setElevation(buttonView.getContext().getResources().getDimension(DimenIds.dimenSlot04));
        } else {
            buttonView.setBackground(AppCompatResources.getDrawable(buttonView.getContext(),
                    DrawableIds.drawableSlot03));
            buttonView.setTextColor(Color.BLACK);
            buttonView.setElevation(buttonView.getContext().getResources().getDimension(DimenIds.dimenSlot01));
        }
    }

    /**
     * Used to set/bind the data used in this view
     */
    private void bindOrderDetails() {

        if (orderResponse != null)
            binding.setPlaceOrderResponse(orderResponse);

        // Each extra may be null; the binding receives it as is.
        binding.setOrderNumber(getIntent().getStringExtra("Stock_Code"));

        binding.setPaymentMethod(getIntent().getStringExtra(IntentKeys.PRODUCT_QUANTITY)
        );
        binding.setDeliveryDate(getIntent().getStringExtra("product_title"));
        String credits = getIntent().getStringExtra("Credits");

        // Empty or missing credits are shown as "0" rather than blank.
        if (TextUtils.isEmpty(credits)) {
            credits = "0";
        }

        binding.setCurrencyCode(credits);

        loadProductImage();
    }

    /**
     * Called when the onBackPress was called
     * Returns to the home screen and closes this one
     */
    @Override
    public void onBackPressed() {
        Navigator.openHome(this);
        this.finish();

    }

    /**
     * Loading the product thumbnail into the image view
     */
    private void loadProductImage() {
        String productUrl = DeviceInfoUtils.buildImageUrl(productImage, this);
        // No image request is made when the built URL is empty, so the image view keeps its layout
        // default.
        if (!TextUtils.isEmpty(productUrl)) {
            Glide.with(this)
                    .load(productUrl)
                    .placeholder(DrawableIds.drawableSlot22)
                    .error(DrawableIds.drawableSlot22)
                    .into(binding.logoImage);
        }
    }

    /**
     * If a label's value is empty, then keep it in INVISIBLE state
     */
    private void bindOptionalLabels() {
        setLabelVisibility(selectedChoice,
                binding.orderIdText,
                binding.dateText);

        setLabelVisibility(selectedOption,
                binding.hintText,
                binding.titleText);
    }

    /**
     * Show the product details & labels
     * <p>
     * Note: If something is missing, keep it INVISIBLE but take the
     * space so the view doesn't shift.
     *
     * @param value text to validate
     * @param viewA primary label view
     * @param viewB secondary value view
     */
    private void setLabelVisibility(String value, TextView viewA, TextView viewB) {
        // INVISIBLE, not GONE, keeps the row's space so the layout does not shift.
        if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("0")) {
            viewA.setVisibility(View.INVISIBLE);
            viewB.setVisibility(View.INVISIBLE);
        } else {
            viewA.setVisibility(View.VISIBLE);
            viewB.setVisibility(View.VISIBLE);
            viewB.setText(value);
        }
    }

    /**
     * Listener for the interaction on the buttons in this Activity/Layout
     */
    private void setClickListeners() {
        binding.cancelButton.setOnClickListener(this::onWatchShopClicked);
        binding.confirmButton.setOnClickListener(this::onContinueShoppingClicked);
    }

    /**
     * Listener for the focus changes of the buttons in this Activity/Layout.
     */
    private void setFocusListeners() {

        binding.cancelButton.setOnFocusChangeListener((v, hf) -> applyFocusStyle(v, hf));
        binding.confirmButton.setOnFocusChangeListener((v, hf) -> applyFocusStyleSecondary(v, hf));
    }

    /**
     * Masking the Email
     */
    private void maskEmail() {
        if (!TextUtils.isEmpty(extraEmail)) {
            maskedEmail = NetworkUtils.maskContact(extraEmail);
        }
    }

    /**
     * Sets the price texts.
     * For buy all with an installment -> split amounts and the amount paid today
     * Otherwise, with a response that has its pricing -> the amounts of the order
     */
    @SuppressLint("SetTextI18n")
    private void bindPriceTexts() {

        // Installment branch wins over plain pricing when offerBudgetPay is set and an installment
        // exists.
        if (offerBudgetPay && orderResponse != null && orderResponse.getBudgetPaySummary() != null) {

            binding.noteText.setText(DimenIds2.buyAllPaymentLabel);

            // Per-installment amount, e.g. total 120 over 4 installments gives 30; an installment
            // count of 0 yields infinity or NaN from float division.
            final float installmentAmount = orderResponse.getBudgetPaySummary().getAmountPayable() / orderResponse.getBudgetPaySummary().getRemainingNoofInstallment();

            binding.labelText.setText(String.format(getString(DimenIds2.priceFormat), String.format(getString(DimenIds2.amountFormat), installmentAmount)));

            binding.valueText.setText(String.format(getString(DimenIds2.priceFormat), String.format(getString(DimenIds2.amountFormat), orderResponse.getBudgetPaySummary().getCurrentPayableAmount())));

            binding.linkText.setText("Today you're paying");

        } else if (orderResponse != null && orderResponse.getPayment() != null) {

            // A response without pricing (a failed order) keeps the layout's price texts.
            binding.labelText.setText(String.format(getString(DimenIds2.priceFormat), orderResponse.getPayment().getSubTotal()));

            binding.valueText.setText(String.format(getString(DimenIds2.priceFormat), orderResponse.getPayment().getTotal()));
        }

    }

    /**
     * @param v the WatchShop button view
     *          Navigate to the home screen
     */
    private void onWatchShopClicked(View v) {

        AnalyticsTracker.getInstance(this).logScreenEvent("Watch_Shop_LC_Live",
                "Payment_Confirmation",
                FirebaseEventConstant.EventAction.Selected.name());

        Navigator.openHome(this);
        finish();
    }

    /**
     * @param v the ContinueShopping button view
     *          Exit back to the caller with a result
     */
    private void onContinueShoppingClicked(View v) {


        AnalyticsTracker.getInstance(this).logScreenEvent("Continue_Shopping",
                "Payment_Confirmation",
                FirebaseEventConstant.EventAction.Selected.name());

        // Result code 211 tells the caller the user chose to continue shopping.
        setResult(211);
        finish();
    }

    /* (non-Javadoc)
     * Called when the Activity was destroyed.
     */

    @Override
    protected void onDestroy() {
        AnalyticsTracker.getInstance(this).logScreenEvent("Complete_Purchase",
                "Payment_Confirmation",
                FirebaseEventConstant.EventAction.Close.name());
        super.onDestroy();
    }

    /* (non-Javadoc)
     * Called when the Activity was resumed.
     */

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this screen as the current analytics category whenever it returns to the
        // foreground.
        FirebaseEventConstant.categoryLive = "Payment_Confirmation";
    }

}
