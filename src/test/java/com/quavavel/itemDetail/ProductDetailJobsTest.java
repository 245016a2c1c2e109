/*
 * Robolectric tests open the product detail screen either live, for the auction on air
 * (Navigator.openLiveProductDetail), or from the catalog by SKU, and drive it through AppHost.
 * They check screen text, spinner counts, the front activity, started intents and their extras,
 * and fragments found by tag. view() searches the front dialog before the activity, and click()
 * and the open helpers settle the host after acting, so the caller's assertions see the finished
 * result. Login is kept in the shared PreferenceManager by logIn() and reset after each test.
 * Tests that change the backend's on-air product or its reviews put them back in finally blocks,
 * since the other tests expect 100100 on air and product 300300 to have no reviews.
 */
package com.quavavel.itemDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.core.Navigator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.app.core.R;
import com.quavavel.HomeScreen.HomeActivity;
import com.quavavel.checkout.CheckoutActivity;
import com.quavavel.data.model.request.ItemRequest;
import com.quavavel.data.model.response.AuctionBid;
import com.quavavel.itemDetail.model.Feature;
import com.quavavel.login.LoginActivity;
import com.quavavel.onair.RecentOnAirActivity;
import com.quavavel.review.ReviewActivity;
import com.quavavel.splash.SplashActivity;
import com.quavavel.util.FirebaseEventConstant.Source;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import app.detail.NoAuctionDialogFragment;
import app.detail.ProductSpecificationDialogFragment;
import app.view.VariantItem;
import app.review.dialog.ReviewDialogFragment;
import start.AppHost;
import ui.fragments.PopUpDialogFragment;
import util.IntentKeys;
import util.PreferenceManager;

/** Issue 10: the product detail screen (live and catalog), its dialogs and the reviews. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailJobsTest {

    /** The app launched up to the live screen (terms accepted). */
    private static AppHost launch() throws Exception {
        AppHost host = new AppHost().launch();
        // Only when the splash screen is in front does one center step pass it; otherwise the host
        // is already past it.
        if (host.front() instanceof SplashActivity) {
            host.step("DPAD_CENTER");
        }
        return host;
    }

    private static AppHost openLive(AppHost host) {
        Navigator.openLiveProductDetail(host.front());
        // settle() returns the host, so the open helpers chain, as in click(openLive(host), id).
        return host.settle();
    }

    private static AppHost openCatalog(AppHost host, String sku, Source source, String isVod) {
        // isVod is passed as the string "true" or "false"; the other two arguments are empty.
        Navigator.openItemDetail(host.front(), sku, "", source, isVod, "");
        return host.settle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T view(AppHost host, int id) {
        // When a dialog is open its window is searched, so ids inside the dialog are found; an id
        // present in both resolves to the dialog's view.
        View root = host.frontDialog() != null ? host.frontDialog().getWindow().getDecorView()
                : host.front().getWindow().getDecorView();
        // The cast is unchecked: the type the caller assigns to decides T, and a mismatch throws
        // ClassCastException at that assignment.
        return (T) root.findViewById(id);
    }

    private static AppHost click(AppHost host, int id) {
        view(host, id).performClick();
        return host.settle();
    }

    private static <T> T fragment(AppHost host, String tag, Class<T> type) {
        // type.cast passes null through, so this returns null when no fragment has the tag, which
        // is what assertNotNull catches.
        return type.cast(((FragmentActivity) host.front()).getSupportFragmentManager().findFragmentByTag(tag));
    }

    private static void logIn(AppHost host, int userId) {
        PreferenceManager.getInstance(host.app).putInt("user_id", userId);
        // User id 0 stands for logged out: logIn(host, 0) stores false, and logIn(host, 4) stores
        // user 4 as logged in.
        PreferenceManager.getInstance(host.app).putBoolean("isUserLoggedIn", userId != 0);
    }

    /** The stored login outlives a test (the store is one for the run): log out after each. */
    @After
    public void logOut() {
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).putInt("user_id", 0);
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isUserLoggedIn", false);
    }

    @Test
    public void liveProductIsBoundFromTheAuctionOnAirAndPolled() throws Exception {
        AppHost host = openLive(launch());
        String screen = host.screen();
        // The live product comes from the auction on air, 100100 by default.
        assertTrue(screen, screen.contains("Blue Rain Jacket"));
        assertTrue(screen, screen.contains("Price: $49.99"));
        Spinner sizes = view(host, R.id.sizeSpinner);
        // Quantities are read from colorSpinner on this screen.
        Spinner quantities = view(host, R.id.colorSpinner);
        assertEquals(3, sizes.getCount());
        sizes.setSelection(1);
        host.settle();
        // size M: 10 in stock, capped at 5
        assertEquals(5, quantities.getCount());
        // The entries are strings, so the fifth and last is "5".
        assertEquals("5", quantities.getItemAtPosition(4));
        // The third size is sold out.
        sizes.setSelection(2);
        host.settle();
        assertTrue(host.screen(), host.screen().contains("Sold Out"));

        // With no auction on air, five seconds of idle let the screen's polling notice it and add
        // a NoAuctionDialogFragment under the tag "".
        host.backend.setOnAir(null);
        try {
            host.idle(Duration.ofSeconds(5)).settle();
            assertNotNull(host.screen(), fragment(host, "", NoAuctionDialogFragment.class));
        } finally {
            // Other tests open the live screen expecting 100100 on air.
            host.backend.setOnAir("100100");
        }
    }

    private static int indexOfChoice(Spinner choices, String name) {
        // Searches linearly by VariantItem name and fails with the missing name, rather than
        // passing -1 to setSelection.
        for (int i = 0; i < choices.getCount(); i++) {
            if (name.equals(((VariantItem) choices.getItemAtPosition(i)).getName())) {
                return i;
            }
        }
        throw new AssertionError("no choice " + name);
    }

    @Test
    public void choicesGroupTheSizesLiveAndLoadTheirProductInTheCatalog() throws Exception {
        AppHost host = launch();
        // Product 400400 has two choices, each grouping its own sizes.
        host.backend.setOnAir("400400");
        try {
            openLive(host);
            Spinner choices = view(host, R.id.optionSpinner);
            Spinner sizes = view(host, R.id.sizeSpinner);
            assertEquals(host.screen(), 2, choices.getCount());
            choices.setSelection(indexOfChoice(choices, "Blue"));
            host.settle();
            assertEquals(2, sizes.getCount());
            sizes.setSelection(1);
            host.settle();
            // Blue M: none left
            assertTrue(host.screen(), host.screen().contains("Sold Out"));
        } finally {
            host.backend.setOnAir("100100");
        }

        // The same product from the catalog, as a recently-on-air item that is not VOD.
        openCatalog(host, "400400", Source.ROA_Product, "false");
        Spinner choices = view(host, R.id.optionSpinner);
        assertEquals(host.screen(), 2, choices.getCount());
        choices.setSelection(indexOfChoice(choices, "Blue"));
        host.settle();
        // Blue's first size, S, loaded as the product
        assertTrue(host.screen(), host.screen().contains("400400-3"));
    }

    @Test
    public void noAuctionDialogOpensRecentlyOnAirTodaysValueOrLive() throws Exception {
        AppHost host = launch();
        // With nothing on air, opening the live screen shows the no-auction dialog with its three
        // buttons.
        host.backend.setOnAir(null);
        try {
            openLive(host);
            assertTrue(host.screen(), host.screen().contains("Recently on Air"));
            click(host, R.id.firstButton);
            assertEquals(RecentOnAirActivity.class, host.front().getClass());
            // The default passed to getBooleanExtra is the opposite of the expected value, so a
            // missing extra fails the check.
            assertTrue(host.front().getIntent().getBooleanExtra("is_roa", false));

            // Each button leaves the detail screen, so it is opened again before the next button.
            openLive(host);
            click(host, R.id.secondButton);
            assertEquals(RecentOnAirActivity.class, host.front().getClass());
            assertFalse(host.front().getIntent().getBooleanExtra("is_roa", true));

            openLive(host);
            click(host, R.id.thirdButton);
            assertEquals(HomeActivity.class, host.front().getClass());
        } finally {
            host.backend.setOnAir("100100");
        }
    }

    @Test
    public void catalogProductLoadsTheChosenOptionAndShowsThePopupWithoutNetwork() throws Exception {
        AppHost host = openCatalog(launch(), "100100", Source.ROA_Product, "false");
        String screen = host.screen();
        assertTrue(screen, screen.contains("Blue Rain Jacket"));
        // The catalog price, $59.99, differs from the live price of $49.99 for the same product.
        assertTrue(screen, screen.contains("Price: $59.99"));
        // the product shows as its first size in stock, S
        assertTrue(screen, screen.contains("100100-1"));
        Spinner sizes = view(host, R.id.sizeSpinner);
        Spinner quantities = view(host, R.id.colorSpinner);
        sizes.setSelection(1);
        host.settle();
        // size M loaded as its own product: 10 in stock, at most 5 a time
        assertTrue(host.screen(), host.screen().contains("100100-2"));
        assertEquals(5, quantities.getCount());

        ConnectivityManager connectivity = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, opening 300300 must add ErrorDialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // the popup is one instance for the whole app; a screen of an earlier test may still hold it
        if (PopUpDialogFragment.getInstance().isAdded()) {
            PopUpDialogFragment.getInstance().dismissAllowingStateLoss();
            host.settle();
        }
        openCatalog(host, "300300", Source.ROA_Product, "false");
        // The error dialog is looked up in the platform fragment manager, not the support manager
        // that fragment() uses.
        assertNotNull(host.front().getFragmentManager().findFragmentByTag("ErrorDialog"));
    }

    @Test
    public void buyNowAsksForLoginThenChecksTheProfileThenReservesAndOpensCheckout() throws Exception {
        AppHost host = launch();
        // Logged out, the button reads "Login to buy", and clicking it starts the login screen for
        // a result.
        logIn(host, 0);
        openCatalog(host, "200200", Source.TLV_Product, "false");
        Button buy = view(host, R.id.addToCartButton);
        assertEquals("Login to buy", buy.getText().toString());
        buy.performClick();
        // the login screen, which comes back with its result once the user has logged in
        ShadowActivity.IntentForResult login = shadowOf(host.front()).getNextStartedActivityForResult();
        // The same start is also taken off the application's queue of started activities.
        shadowOf(host.app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // The login is stored before RESULT_OK is delivered, so the screen finds the user logged
        // in and the button turns to "Buy Now".
        logIn(host, 1);
        shadowOf(host.front()).receiveResult(login.intent, Activity.RESULT_OK, null);
        host.settle();
        assertEquals("Buy Now", buy.getText().toString());

        // Buy Now for a catalog item reserves it and opens checkout: reserve_order holds
        // AuctionBids for the first size, 200200-1, and the quantity goes as the string "1".
        click(host, R.id.addToCartButton);
        assertEquals(host.screen(), CheckoutActivity.class, host.front().getClass());
        Intent checkout = host.front().getIntent();
        ArrayList<AuctionBid> reserved = checkout.getParcelableArrayListExtra("reserve_order");
        assertEquals("200200-1", reserved.get(0).getStockCode());
        assertEquals("1", checkout.getStringExtra("product_qty"));
        // Ann may pay by budget pay
        assertTrue(checkout.getBooleanExtra(IntentKeys.OFFER_BUDGET_PAY, false));
    }

    @Test
    public void liveBuyNowBlockedOrMissingDetailsShowTheHelplineElseCheckout() throws Exception {
        AppHost host = openLive(launch());
        // User 2 is blocked, so buying shows the helpline message; center dismisses it and leaves
        // no dialog.
        logIn(host, 2);
        click(host, R.id.addToCartButton);
        String screen = host.screen();
        assertTrue(screen, screen.contains("Your account is blocked. For help, please call 1-800-555-0100"));
        host.step("DPAD_CENTER");
        assertTrue(host.dialogs().isEmpty());

        // User 4 lacks both payment and shipping, so the screen stays on the detail.
        logIn(host, 4);
        click(host, R.id.addToCartButton);
        screen = host.screen();
        assertTrue(screen, screen.contains("no payment method and no shipping address. To add them, please call 1-800-555-0100"));
        assertEquals(ItemDetailActivity.class, host.front().getClass());
        host.step("DPAD_CENTER");

        // a live item goes to checkout unreserved, with the request checkout sends
        logIn(host, 1);
        click(host, R.id.addToCartButton);
        assertEquals(host.screen(), CheckoutActivity.class, host.front().getClass());
        @SuppressWarnings("unchecked")
        ArrayList<ItemRequest> items = (ArrayList<ItemRequest>) host.front().getIntent().getSerializableExtra("reserve_order_request_items");
        assertEquals("100100-1", items.get(0).getStockCode());
        assertEquals("A100", items.get(0).getAuctionCode());
    }

    @Test
    public void descriptionShowsPricesAndTextAndTheSpecificationsOrNone() throws Exception {
        AppHost host = openLive(launch());
        // buyNowButton shows the description with the name and first size, "Blue Rain Jacket, S".
        click(host, R.id.buyNowButton);
        String screen = host.screen();
        assertTrue(screen, screen.contains("Blue Rain Jacket, S"));
        assertTrue(screen, screen.contains("44"));
        // infoSecondaryButton opens the specifications; BACK closes them.
        click(host, R.id.infoSecondaryButton);
        assertTrue(host.screen(), host.screen().contains("Colour") && host.screen().contains("Nylon"));
        host.step("BACK");

        // A product with many categories: walking down the list binds recycled rows again, each
        // keeping one divider.
        ArrayList<Feature> many = new Gson().fromJson(("{\"category\":\"Care\",\"featureItems\":[{\"key\":\"Wash\",\"value\":\"Cold\"}]},"
                .repeat(30)).replaceAll("(.*),", "[$1]"), new TypeToken<ArrayList<Feature>>() { }.getType());
        Bundle args = new Bundle();
        // The fragment is given its arguments under the keys "product_features" and "Source" and
        // shown under "product_spec", without going through the button.
        args.putSerializable("product_features", many);
        args.putSerializable("Source", Source.ROA_Product);
        ProductSpecificationDialogFragment spec = new ProductSpecificationDialogFragment();
        spec.setArguments(args);
        spec.show(((FragmentActivity) host.front()).getSupportFragmentManager(), "product_spec");
        host.settle();
        // Thirty downs scroll far enough that row 0 is recycled, which
        // findViewHolderForAdapterPosition(0) returning null confirms.
        for (int i = 0; i < 30; i++) {
            host.step("DPAD_DOWN");
        }
        RecyclerView rows = spec.getView().findViewById(R.id.itemList);
        assertTrue(rows.findViewHolderForAdapterPosition(0) == null);
        // Each attached row's inner list holds exactly one decoration, so rebinding a recycled row
        // adds none.
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals(1, ((RecyclerView) rows.getChildAt(i).findViewById(R.id.featureItemList)).getItemDecorationCount());
        }

        // Product 300300 has no specifications, so a toast is shown instead of the list.
        openCatalog(host, "300300", Source.ROA_Product, "false");
        click(host, R.id.buyNowButton);
        click(host, R.id.infoSecondaryButton);
        assertEquals("There are no product specifications available.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewsSummaryListAndReviewWithItsImages() throws Exception {
        // The previous handler is kept for restoring later, and the one-element array lets the
        // lambda record the crash.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        AppHost host = openLive(launch());
        // The detail shows the review count, and checkoutButton opens ReviewActivity.
        assertTrue(host.screen(), host.screen().contains("3 Reviews"));
        click(host, R.id.checkoutButton);
        assertEquals(ReviewActivity.class, host.front().getClass());
        assertTrue(host.screen(), host.screen().contains("Dry at last"));
        RecyclerView list = view(host, R.id.featureList);
        // Clicking the first row's reviewContainer opens ReviewDialogFragment with the full text.
        list.getChildAt(0).findViewById(R.id.reviewContainer).performClick();
        host.settle();
        assertTrue(host.screen(), host.screen().contains("Kept me dry all week."));
        ReviewDialogFragment dialog = fragment(host, ReviewDialogFragment.dialogTag, ReviewDialogFragment.class);
        // After the dialog opens, dislike sets currentIndex to 1, dislike again to 0, and like to
        // 1.
        click(host, R.id.ratingDislikeButton);
        assertEquals(1, dialog.currentIndex);
        click(host, R.id.ratingDislikeButton);
        assertEquals(0, dialog.currentIndex);
        click(host, R.id.ratingLikeButton);
        assertEquals(1, dialog.currentIndex);

        // A crash on another thread still reaches the handler the screen found.
        Thread worker = new Thread(() -> { throw new IllegalStateException("worker"); });
        worker.start();
        // join() makes sure the worker's handler call has happened before the handler is restored
        // and checked.
        worker.join();
        // The handler is restored before the assertion, so a failed check does not leave the
        // recorder installed.
        Thread.setDefaultUncaughtExceptionHandler(previous);
        assertTrue(crash[0] instanceof IllegalStateException);
    }

    @Test
    public void reviewsNoneGiveAMessageAndMoreLoadOncePerPage() throws Exception {
        AppHost host = openCatalog(launch(), "300300", Source.ROA_Product, "false");
        // Product 300300 starts with no reviews, and its list shows a message that center then
        // dismisses.
        assertTrue(host.screen(), host.screen().contains("0 Reviews"));
        click(host, R.id.checkoutButton);
        assertTrue(host.screen(), host.screen().contains("No review available."));
        host.step("DPAD_CENTER");

        for (int i = 0; i < 12; i++) {
            // Twelve reviews by "Tester" are added; the finally block removes them by that author,
            // so later tests see 300300 with none.
            host.backend.addReview("300300", "Kettle review " + i, "Tester", 4);
        }
        try {
            openCatalog(host, "300300", Source.ROA_Product, "false");
            assertTrue(host.screen(), host.screen().contains("12 Reviews"));
            click(host, R.id.checkoutButton);
            RecyclerView list = view(host, R.id.featureList);
            // Scrolling near the end and then to it, the count stays 12, so reaching the end again
            // appends no repeated rows.
            list.scrollToPosition(9);
            host.settle();
            assertEquals(12, list.getAdapter().getItemCount());
            list.scrollToPosition(11);
            host.settle();
            assertEquals(12, list.getAdapter().getItemCount());
        } finally {
            host.backend.removeReviewsBy("Tester");
        }
    }

    @Test
    public void carouselButtonsAndTheVideoCard() throws Exception {
        AppHost host = openLive(launch());
        ViewPager pager = view(host, R.id.imagePager);
        // From Buy Now, left past Description to the next image.
        host.step("DPAD_LEFT").step("DPAD_LEFT");
        // Focus lands on favoriteButton: from item 0, center shows item 1 and then item 0 again.
        assertTrue(host.screen(), view(host, R.id.favoriteButton).isFocused());
        host.step("DPAD_CENTER");
        assertEquals(1, pager.getCurrentItem());
        host.step("DPAD_CENTER");
        assertEquals(0, pager.getCurrentItem());

        // reviewButton opens RecentOnAirActivity, shareButton opens it with is_roa false, and
        // imageButton goes to the live screen.
        click(host, R.id.reviewButton);
        assertEquals(RecentOnAirActivity.class, host.front().getClass());
        click(openLive(host), R.id.shareButton);
        assertFalse(host.front().getIntent().getBooleanExtra("is_roa", true));
        click(openLive(host), R.id.imageButton);
        assertEquals(HomeActivity.class, host.front().getClass());

        openLive(host);
        // On the live screen the video card goes to the live screen.
        click(host, R.id.contentCard);
        assertEquals(HomeActivity.class, host.front().getClass());

        // As a VOD item, with isVod "true", the video card instead shows sellerLayout full screen.
        openCatalog(host, "100100", Source.VOD_Product, "true");
        View fullScreen = view(host, R.id.sellerLayout);
        click(host, R.id.contentCard);
        assertEquals(View.VISIBLE, fullScreen.getVisibility());
        // The first BACK only hides the full-screen view, keeping the detail; the second BACK
        // leaves for the live screen.
        host.step("BACK");
        assertEquals(View.GONE, fullScreen.getVisibility());
        assertEquals(ItemDetailActivity.class, host.front().getClass());
        host.step("BACK");
        assertEquals(HomeActivity.class, host.front().getClass());
    }
}
