/*
 * Exercises the checkout screen as a logged-in user reaches it. Each test seeds preferences as
 * login and Buy Now leave them, builds the intents Buy Now sends, and drives dialogs and on-screen
 * keyboards with D-pad steps chosen from view positions. Customer profiles and reservations come
 * from the network managers through callbacks, and await collects them by idling the main looper
 * for up to ten seconds. Prices, totals and stock counts are checked against the backend's
 * summaries, and backend state changed for a test is restored in finally blocks.
 */
package com.quavavel.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.Gson;

import app.network.ReserveOrderManager;
import com.app.core.DrawableIds;
import com.app.core.PromoCodeDialog;
import com.app.core.PaymentActivity;
import com.app.core.R;
import com.app.core.StoreCreditDialogFragment;
import app.network.UserProfileManager;
import callbacks.ReserveOrderCallback;
import callbacks.UserProfileCallback;
import com.quavavel.data.model.request.ItemRequest;
import com.quavavel.data.model.request.ItemReserveRequest;
import com.quavavel.data.model.request.ReserveOrderRequest;
import com.quavavel.data.model.response.AuctionBid;
import com.quavavel.data.model.response.Customer;
import com.quavavel.data.model.response.GetUserProfileResponse;
import com.quavavel.data.model.response.PlaceOrder;
import com.quavavel.data.model.response.ReservedItemsWrapper;
import com.quavavel.HomeScreen.HomeActivity;
import com.quavavel.itemDetail.model.CommonProductModel;
import com.quavavel.util.FirebaseEventConstant.Source;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppHost;
import util.IntentKeys;
import util.PreferenceManager;

/** Checkout (issue 11): opened as a logged-in user's Buy Now opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {
    private AppHost host;

    @Before
    public void logIn() throws Exception {
        // A fresh host for every test. setOnAir marks stock 100100 as the item on air, which the
        // live Buy Now intents use.
        host = new AppHost();
        host.backend.setOnAir("100100");
        // What the login saves, then what Buy Now saves before it opens checkout.
        PreferenceManager prefs = PreferenceManager.getInstance(host.app);
        prefs.saveInteger("user_id", 1);
        prefs.saveBoolean("isUserLoggedIn", true);
        prefs.saveString("user_name", "A Lee");
        prefs.saveBoolean("isOfferBudgetPay", true);
        prefs.putString("defaultShippingMethodId", "1");
        prefs.putInt("Default_Billing_Address_Id", 1);
        prefs.putInt("Default_Shipping_Address_Id", 1);
    }

    /** The app launched up to the live screen, the terms accepted if this device has not yet. */
    private void liveScreen() {
        host.launch();
        // The terms show only on a device's first start; OK accepts them when they appear.
        if (!(host.front() instanceof HomeActivity)) {
            host.step("DPAD_CENTER");
        }
        assertEquals(HomeActivity.class, host.front().getClass());
    }

    private static <T> T await(Object[] box) throws InterruptedException {
        // The deadline is wall-clock time. Each pass runs the posted main-looper work and sleeps 5
        // ms, so a callback delivered through the looper has a chance to arrive.
        long deadline = System.currentTimeMillis() + 10_000;
        while (box[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // A callback that never fills the box fails here instead of returning null.
        assertNotNull(box[0]);
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }

    private static Customer customer(int id) throws Exception {
        Object[] box = new Object[1];
        // Only onProfileLoaded fills the box. Blocked, failure and error callbacks leave it empty,
        // so await fails at its deadline.
        UserProfileManager.getInstance().fetchUserProfile(id, new UserProfileCallback() {
            public void onProfileLoaded(GetUserProfileResponse response) { box[0] = response; }
            public void onUserBlocked() { }
            public void onNetworkFailure() { }
            public void onError(String message) { }
        });
        // The explicit type argument fixes T for await, whose parameter is an untyped Object[].
        return CheckoutJobsTest.<GetUserProfileResponse>await(box).getResponse().getCustomer();
    }

    private static ReserveOrderRequest reserveRequest(Customer customer, int previous, ItemRequest item) {
        ItemReserveRequest request = new ItemReserveRequest();
        // List.of is immutable, so its single element is copied into an ArrayList.
        request.setItemsRequestList(new ArrayList<>(List.of(item)));
        request.setId(customer.getId());
        // Set to 1 for a reservation made before checkout (catalog) and to 0 for the live item.
        request.setIsPreviousAuction(previous);
        request.setIsBuyAll(false);
        // RequestInfo is an inner class, so it is created through the outer request instance.
        ItemReserveRequest.RequestInfo info = request.new RequestInfo();
        info.setDeviceType("AndroidTV");
        request.setRequestDeviceInfo(info);
        ReserveOrderRequest wrapper = new ReserveOrderRequest();
        wrapper.setItemReserveRequest(request);
        return wrapper;
    }

    private static ItemRequest item(String auctionCode, String stockCode, int quantity, float price) {
        ItemRequest item = new ItemRequest();
        item.setAuctionCode(auctionCode);
        item.setStockCode(stockCode);
        item.setBidQuantity(quantity);
        item.setPrice(price);
        return item;
    }

    private Intent buyNow(Customer customer, Source source, String title, String stockCode, float price,
                          String option, String quantity) {
        CommonProductModel product = new CommonProductModel();
        product.setTitle(title);
        product.setStockCode(stockCode);
        product.setCurrentPrice(price);
        // The product's budget pay flag follows the customer's, as does the OFFER_BUDGET_PAY extra
        // below.
        product.setBudgetPay(customer.getIsOfferBudgetPay());
        Intent intent = new Intent(host.app, CheckoutActivity.class);
        intent.putExtra("customer", customer);
        // The source goes in both under ITEM_TYPE and under Source.
        intent.putExtra("ITEM_TYPE", source);
        intent.putExtra("Source", source);
        intent.putExtra("product_details", product);
        intent.putExtra("product_qty", quantity);
        intent.putExtra("Selected_Choice", option);
        intent.putExtra(IntentKeys.SELECTED_OPTION, "0");
        intent.putExtra(IntentKeys.OFFER_BUDGET_PAY, customer.getIsOfferBudgetPay());
        intent.putExtra("product_img", "");
        return intent;
    }

    /** The live jacket (on air, A100) in size M, as the live product's Buy Now opens checkout. */
    private Intent liveBuyNow(Customer customer, String quantity) {
        // 100100-2 is the size-M stock of on-air item 100100. The quantity extra is a String, so
        // it is parsed here and must be numeric.
        ItemRequest item = item("A100", "100100-2", Integer.parseInt(quantity), 49.99f);
        Intent intent = buyNow(customer, Source.LiveProduct, "Blue Rain Jacket", "100100", 49.99f, "M", quantity);
        intent.putExtra("reserve_order_request_items", new ArrayList<>(List.of(item)));
        intent.putExtra("reserve_order_request", reserveRequest(customer, 0, item));
        return intent;
    }

    /** A size reserved before checkout, as a catalog Buy Now reserves it (previous auction). */
    private Intent reservedBuyNow(Customer customer, String auctionCode, String title, String stockCode, float price)
            throws Exception {
        Object[] box = new Object[1];
        // Reserves one unit with previous auction set, as a catalog Buy Now does before opening
        // checkout; only onOrderReserved fills the box.
        ReserveOrderManager.getInstance().reserveOrder(new ReserveOrderCallback() {
            public void onOrderReserved(ReservedItemsWrapper reserved) { box[0] = reserved; }
            public void onReserveDenied(String message) { }
            public void onItemUnavailable() { }
            public void onNetworkFailure() { }
            public void onError(String message) { }
        }, reserveRequest(customer, 1, item(auctionCode, stockCode, 1, price)));
        ArrayList<AuctionBid> bids = CheckoutJobsTest.<ReservedItemsWrapper>await(box).getResponse().getItems();
        // The first six characters of the size's stock code give the item's stock code, so
        // "200200-1" gives "200200". The option and quantity are both "1".
        Intent intent = buyNow(customer, Source.ROA_Product, title, stockCode.substring(0, 6), price, "1", "1");
        intent.putParcelableArrayListExtra("reserve_order", bids);
        return intent;
    }

    /** The view showing this text or, where it shows an image, this word, in the dialog in front or else on the screen. */
    private View shown(String text) {
        // Searches the current window, which is a dialog's window when one is in front.
        View view = find(host.window(), text);
        assertNotNull(text + " is not shown:\n" + host.screen(), view);
        return view;
    }

    private static View find(View view, String text) {
        // A TextView matches on its text, and any view matches on its content description.
        // String.valueOf turns a missing description into "null", which no searched word equals.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        // Depth first, so the first match in child order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** D-pad keys from the focused view towards the view, as a user who sees both; fails where it can't be reached. */
    private void moveTo(View view) {
        // At most 30 steps. DOWN if the target's top is at or below the focused view's bottom, UP
        // if its bottom is at or above the focused top, otherwise RIGHT if it starts further
        // right, else LEFT. Example: focus at y 100 with height 50 and a target at y 200 gives
        // DOWN.
        for (int i = 0; i < 30 && !view.isFocused(); i++) {
            View at = host.window().findFocus();
            assertNotNull("Nothing has focus:\n" + host.screen(), at);
            int[] from = new int[2];
            int[] to = new int[2];
            at.getLocationOnScreen(from);
            view.getLocationOnScreen(to);
            host.step(to[1] >= from[1] + at.getHeight() ? "DPAD_DOWN" : to[1] + view.getHeight() <= from[1] ? "DPAD_UP"
                    : to[0] > from[0] ? "DPAD_RIGHT" : "DPAD_LEFT");
        }
        // The message includes the screen text, so a failure shows what was in reach.
        assertTrue("The D-pad doesn't reach " + view + ":\n" + host.screen(), view.isFocused());
    }

    /** OK on a view the user has moved to by D-pad. */
    private void ok(View view) {
        moveTo(view);
        host.step("DPAD_CENTER");
    }

    private void ok(int id) {
        ok(host.front().findViewById(id));
    }

    /** Keys of the on-screen keyboard in front, then its submit key. */
    private void typeOnKeyboard(String submit, String... keys) {
        for (String key : keys) {
            // Each key is pressed by moving the focus to its button, as a remote user would.
            ok(shown(key));
        }
        ok(shown(submit));
    }

    private void assertOpen(Class<?> dialog) {
        // The dialog counts as open when any fragment of the front activity is an instance of the
        // class.
        assertTrue(((FragmentActivity) host.front()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(dialog::isInstance));
    }

    private void assertShows(String text) {
        // The screen text is the failure message, so a failed check shows what was rendered.
        assertTrue(host.screen(), host.screen().contains(text));
    }

    private void assertNotShows(String text) {
        assertFalse(host.screen(), host.screen().contains(text));
    }

    @Test
    public void checkoutOpensWithTheCustomerTheItemAndTheBackendsPriceSummary() throws Exception {
        host.start(liveBuyNow(customer(1), "2"), -1);
        assertEquals(CheckoutActivity.class, host.front().getClass());
        assertShows("Ann Lee");
        assertShows("a**@example.com");
        assertShows("(Credit Available: $25.00)");
        assertShows("Ann, Lee, 1 Main Street, Springfield, TX, 75001, US");
        assertShows("xx42");
        ImageView card = host.front().findViewById(R.id.avatarImage);
        assertEquals(DrawableIds.cardVisa, shadowOf(card.getBackground()).getCreatedFromResId());
        assertShows("Blue Rain Jacket");
        assertShows("  M\n");
        assertShows("  2\n");
        // The backend's summary: 2 x 49.99, delivery 5.95, tax 8.25.
        assertShows("  99.98\n");
        // Trace: 99.98 + 5.95 + 8.25 = 114.18.
        assertShows("  114.18\n");

        Intent withoutDetails = liveBuyNow(customer(1), "2");
        // Without product_details the screen still shows the same total.
        withoutDetails.removeExtra("product_details");
        host.start(withoutDetails, -1);
        assertShows("  114.18\n");
    }

    @Test
    public void promoCodeRepricesWhenValidShowsWhyNotAndRepricesWhenRemoved() throws Exception {
        host.start(liveBuyNow(customer(1), "2"), -1);

        ok(R.id.btnNext);
        assertOpen(PromoCodeDialog.class);
        // A code of 21 characters is rejected as not valid.
        String[] tooLong = new String[21];
        Arrays.fill(tooLong, "A");
        typeOnKeyboard("OK", tooLong);
        assertShows("This promo code is not valid.");

        ok(R.id.btnNext);
        // Backspace drops the S, so the code sent is NOPE; it is shown but rejected, and the total
        // stays 114.18.
        typeOnKeyboard("OK", "N", "O", "P", "E", "S", "Backspace");
        assertShows("  NOPE\n");
        assertShows("This promo code is not valid.");
        assertShows("  114.18\n");

        ok(R.id.btnNext);
        typeOnKeyboard("OK", "S", "A", "V", "E", "1", "0");
        assertShows("Promo code applied.");
        // 10% off 99.98, and the tax on what is left.
        assertShows("  10.00\n");
        // Trace: 10% of 99.98 rounds to 10.00, leaving 89.98. Tax at the same 8.25% is 7.42, and
        // 89.98 + 5.95 + 7.42 = 103.35.
        assertShows("  103.35\n");

        // edit1 removes the promo, and the total returns to 114.18.
        ok(R.id.edit1);
        assertNotShows("Promo code applied.");
        assertShows("  114.18\n");
    }

    @Test
    public void storeCreditShowsWhyNotWhenZeroAboveTheCreditOrAboveTheTotalAndRepricesWhenValidOrRemoved() throws Exception {
        // The credit is 200 only while the screen opens and loads it; the finally block sets it
        // back to 25 for later tests.
        host.backend.setCredit(1, 200);
        try {
            host.start(liveBuyNow(customer(1), "2"), -1);
        } finally {
            host.backend.setCredit(1, 25);
        }
        ok(R.id.otpDelivery);
        assertOpen(StoreCreditDialogFragment.class);
        // Trace: 0 is invalid, 250 exceeds the 200 credit, 150 exceeds the 114.18 total, and 50
        // with Backspace leaves 5, so 114.18 - 5 = 109.18.
        typeOnKeyboard("Apply", "0");
        assertShows("This store credit amount is not valid.");

        ok(R.id.otpDelivery);
        typeOnKeyboard("Apply", "2", "5", "0");
        assertShows("The amount is more than your store credit (available: $200.00).");

        ok(R.id.otpDelivery);
        typeOnKeyboard("Apply", "1", "5", "0");
        assertShows("The amount is more than the order total.");

        ok(R.id.otpDelivery);
        typeOnKeyboard("Apply", "5", "0", "Backspace");
        assertShows("Store credit applied.");
        assertShows("  109.18\n");

        // edit2 removes the credit, and the total returns to 114.18.
        ok(R.id.edit2);
        assertNotShows("Store credit applied.");
        assertShows("  114.18\n");
    }

    @Test
    public void budgetPayIsOfferedToAnAllowedCustomerWithTheBackendsSummary() throws Exception {
        host.start(liveBuyNow(customer(1), "1"), -1);
        // Up from single pay: budget pay is chosen with the focus.
        host.step("DPAD_UP");
        assertShows("Budget Pay is not available for this order.");
        host.step("DPAD_CENTER");
        // 60.06 in three payments: 20.02 today.
        assertShows("  $20.02\n");
        // Past the promo code, not back through single pay.
        host.step("DPAD_RIGHT");
        ok(R.id.button);
        // Purchasing with budget pay shows the per-installment summary and today's first payment.
        assertShows("Buy All: amount per installment");
        assertShows("Today you're paying");
        assertShows("  $20.02\n");

        // This profile's customer is not offered budget pay, so its radio button is not shown.
        host.start(liveBuyNow(customer(3), "1"), -1);
        assertFalse(host.front().findViewById(R.id.budgetPayRadio).isShown());
    }

    @Test
    public void completePurchaseReservesThenOrdersAndShowsTheOrderUntilContinueShopping() throws Exception {
        liveScreen();
        // Stock before ordering, to check that the purchase takes exactly one unit.
        int stock = host.backend.stock("100100-2");
        host.start(liveBuyNow(customer(1), "1"), -1);
        ok(R.id.btnNext);
        typeOnKeyboard("OK", "S", "A", "V", "E", "1", "0");

        ok(R.id.button);
        assertEquals(PaymentActivity.class, host.front().getClass());
        assertShows("Your order has been placed.");
        assertShows("A confirmation e-mail has been sent to a**@example.com.");
        assertShows("  ORD-");
        // 49.99 less the promo's 5.00, delivery 5.95, tax 3.71.
        assertShows("  $49.99\n");
        // Trace: 49.99 - 5.00 + 5.95 + 3.71 = 54.65, where 3.71 is 8.25% tax on 44.99.
        assertShows("  $54.65\n");
        assertEquals(stock - 1, host.backend.stock("100100-2"));

        // OK on the focused continue button returns to the live screen that liveScreen opened
        // first.
        host.step("DPAD_CENTER");
        assertEquals(HomeActivity.class, host.front().getClass());
    }

    @Test
    public void anOrderResponseWithoutPricingShowsThePaymentFailure() throws Exception {
        // A parsed response with status 0 and no pricing, passed straight to PaymentActivity with
        // payment status 0.
        PlaceOrder.Response failed = new Gson().fromJson("{\"response\":{\"status\":0,\"orderStatus\":0}}", PlaceOrder.class).getResponse();
        host.start(new Intent(host.app, PaymentActivity.class).putExtra("Payment_Response", failed)
                .putExtra(IntentKeys.PAYMENT_STATUS, 0), -1);
        assertShows("Your payment could not be processed.");
    }

    @Test
    public void aChangedPriceShowsTheFailureAndAnyOtherErrorReleasesTheItems() throws Exception {
        liveScreen();
        host.start(reservedBuyNow(customer(1), "A100", "Blue Rain Jacket", "100100-2", 49.99f), -1);
        // The auction ends before the order: the jacket is back at its catalog price.
        host.backend.setOnAir(null);
        try {
            ok(R.id.button);
        } finally {
            host.backend.setOnAir("100100");
        }
        assertEquals(PaymentActivity.class, host.front().getClass());
        assertShows("Your order could not be placed.");
        assertShows("Please try again, or call Customer Care at 1-800-555-0100 to place your order.");
        // Watch live returns to HomeActivity.
        ok(shown("Watch live"));
        assertEquals(HomeActivity.class, host.front().getClass());

        int stock = host.backend.stock("100100-2");
        // Shipping address 2 is refused, and the unit reserved for the order is released, so the
        // stock ends where it started.
        PreferenceManager.getInstance(host.app).putInt("Default_Shipping_Address_Id", 2);
        host.start(liveBuyNow(customer(1), "1"), -1);
        ok(R.id.button);
        assertShows("Please choose one of your addresses.");
        assertEquals(stock, host.backend.stock("100100-2"));
    }

    @Test
    public void backAsksToDiscardAndConfirmingReleasesTheReservation() throws Exception {
        int stock = host.backend.stock("200200-1");
        host.start(reservedBuyNow(customer(1), "A200", "Silver Ring", "200200-1", 129f), -1);
        // Opening checkout from a reservation has already taken one unit.
        assertEquals(stock - 1, host.backend.stock("200200-1"));

        host.step("BACK");
        assertShows("Do you want to discard this order?");
        // OK with the prompt's first focus keeps checkout open and the reservation held.
        host.step("DPAD_CENTER");
        assertEquals(CheckoutActivity.class, host.front().getClass());
        assertTrue(host.dialogs().isEmpty());
        assertEquals(stock - 1, host.backend.stock("200200-1"));

        host.step("BACK");
        // OK confirms the discard, releases the unit and closes the screen.
        ok(shown("OK"));
        assertEquals(stock, host.backend.stock("200200-1"));
        assertEquals(null, host.front());

        // A video's product closes the same way once released.
        Intent vod = reservedBuyNow(customer(1), "A200", "Silver Ring", "200200-1", 129f);
        // A video's product, which takes the same back path.
        vod.putExtra("ITEM_TYPE", Source.VOD_Product);
        host.start(vod, -1);
        host.step("BACK");
        ok(shown("OK"));
        assertEquals(stock, host.backend.stock("200200-1"));
        assertEquals(null, host.front());
    }
}
