/*
 * Shows a product detail screen that either polls a live auction item every five seconds or loads
 * a catalog product once by id, and keeps a bound ExoplayerService in step with a mini video card,
 * a full-screen player and media keys. Presenter callbacks such as showLiveProduct, showDetails,
 * showReviews, showUserProfile and showReservedItems fill the view; the activity calls back into
 * the presenter to load items, profiles, reviews and reservations. Variant, option and quantity
 * spinners share selection fields that buildItemRequests reads when Buy Now leads through
 * requestCheckout and showUserProfile to checkout. The player service is bound in onResume and
 * unbound in onPause or before navigating away, and polling runs between onStart and onStop.
 */
package com.quavavel.itemDetail;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.common.base.Strings;
import com.app.core.BaseActivity;
import com.app.core.DimenIds;
import com.app.core.DimenIds2;
import com.app.core.DrawableIds;
import com.app.core.LayoutIds;
import com.app.core.Navigator;
import com.app.core.StringIds;
import com.quavavel.checkout.CheckoutActivity;
import com.quavavel.data.model.request.ItemRequest;
import com.quavavel.data.model.request.ItemReserveRequest;
import com.quavavel.data.model.request.ReserveOrderRequest;
import com.quavavel.data.model.response.AuctionBid;
import com.quavavel.data.model.response.AuctionDetails;
import com.quavavel.data.model.response.Customer;
import com.quavavel.data.model.response.GetUserProfileResponse;
import com.quavavel.data.model.response.AuctionListWrapper;
import com.quavavel.data.model.response.ProductDetailResponse;
import com.quavavel.data.model.response.ProductInfo;
import com.quavavel.data.model.response.ProductItem;
import com.quavavel.data.model.response.ProductVariant;
import com.quavavel.data.model.response.ReservedItemsWrapper;
import com.quavavel.data.model.response.VariantOption;
import com.quavavel.data.model.response.VariantSelection;
import com.quavavel.exoplayer.ExoplayerService;
import com.quavavel.itemDetail.model.CommonProductModel;
import com.quavavel.itemDetail.model.Feature;
import com.quavavel.login.LoginActivity;
import com.quavavel.review.model.ReviewResponse;
import com.quavavel.util.AnalyticsTracker;
import com.quavavel.util.FirebaseEventConstant;
import com.quavavel.videoplayer.States;

import app.binding.ProductDetailBinding;
import util.HomeKeyListener;
import util.HomeKeyWatcher;
import util.IntentKeys;
import util.Logger;
import util.NetworkUtils;
import androidx.appcompat.content.res.AppCompatResources;
import app.detail.ErrorDialogFragment;
import app.detail.NoAuctionDialogFragment;
import app.detail.ProductDescriptionDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import util.PreferenceManager;
import app.view.MessageUtils;
import app.view.OptionAdapter;
import app.view.ProductListUtils;
import app.view.QuantityAdapter;
import app.view.VariantAdapter;
import app.view.VariantItem;
import util.DeviceInfoUtils;
import util.DialogHelper;

/**
 * Acts as the ItemDetailView for ItemDetailPresenter and also as a spinner listener whose
 * onItemSelected reacts to the option spinner by id. Most state lives in fields that spinner
 * listeners, presenter callbacks and the buy flow read and write in turn, so a change to one
 * selection path usually needs the matching check in buildItemRequests and openCheckout.
 */
public class ItemDetailActivity extends BaseActivity
        implements ItemDetailView, AdapterView.OnItemSelectedListener {

    /**
     * Read from the card in initViews during onCreate.
     */
    private int cardWidth;
    /**
     * Copied from the customer profile in showUserProfile and passed to checkout under
     * IntentKeys.OFFER_BUDGET_PAY.
     */
    private boolean offerBudgetPay;
    /**
     * True when showImages had no image list and showed the single brand image; onCarouselNext
     * then does nothing.
     */
    private boolean usingFallbackImage;
    /**
     * Catalog product id from the "product_id" extra; the option and variant listeners replace it
     * before reloading, and updateAnalyticsBundle falls back to it when no product model is bound.
     */
    private String selectedProductId;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; handlers such as
     * onVideoClick, onBackPressed, onKeyUp and the home-key listener dereference it without a null
     * check.
     */
    private ExoplayerService playerService;
    /**
     * Last result from showReviews; onReviewsClick opens the reviews screen only when its summary
     * count is above zero.
     */
    private ReviewResponse reviewResponse;
    /**
     * True between onServiceConnected and the next unbindPlayer or disconnect; unbindPlayer
     * releases the surface only in this state.
     */
    private boolean isServiceBound;
    /**
     * Holds the return value of bindService until the connection arrives, so unbindPlayer can
     * still unbind a bind request that has not connected yet.
     */
    private boolean isBindPending;
    private ProductDetailBinding binding;
    private ItemDetailPresenter presenter;
    HomeKeyWatcher homeKeyWatcher;
    private FirebaseEventConstant.Source itemSource;
    /**
     * Built by buildReserveOrder; for live items openCheckout passes it to checkout, for other
     * sources the presenter receives it to reserve the order.
     */
    ReserveOrderRequest reserveOrderRequest;
    /**
     * Price, start price and saved percentage texts shown by the product description dialog;
     * bindProductDetail, bindProductResponseFields and bindOptionModel overwrite them from
     * whichever source arrived last.
     */
    private String displayPrice;
    private NoAuctionDialogFragment noAuctionDialog;
    private String startPriceText;
    private String savedPercentageText;
    /**
     * Created in onCreate only for the live source; onStart posts pollRunnable and onStop removes
     * it, so both stay null on catalog screens.
     */
    private Handler handler;
    private Runnable pollRunnable;
    /**
     * Parsed from the "max_quantity" preference on each live or catalog response; a value that
     * does not parse leaves the previous number in place, which starts at 0.
     */
    private int maxQuantity;
    /**
     * True when the latest live response carries an auction code other than lastAuctionKey; it
     * decides whether spinners are rebuilt and focus is moved or the current selection is only
     * refreshed.
     */
    private boolean isAuctionChangedFlag;
    /**
     * Latest live auction; buildItemRequests, bindOptionModel and the spinner listeners read its
     * auctions, prices and flags.
     */
    private AuctionDetails productData;
    /**
     * Position from this class's own onItemSelected.
     */
    private int selectedIndex;
    /**
     * Rows behind the size spinner: the live response's available auctions, or for catalog
     * products the list from buildOptionList.
     */
    private List<ProductItem> options;
    /**
     * Quantity strings for the quantity spinner; an empty list or a first entry of "0" is treated
     * as sold out by updateQuantityLabel and the focus code.
     */
    private List<String> quantityList;
    /**
     * Choices behind the category spinner, built from options by ProductListUtils.buildChoices;
     * each entry carries its own option list.
     */
    private List<VariantItem> variantList;
    private Bundle analyticsBundle;
    /**
     * Options of the variant chosen in the category spinner; the size spinner shows this list
     * whenever variants are in use.
     */
    private List<ProductItem> subOptionList;
    private List<ProductItem> availableAuctions;
    private GetUserProfileResponse userProfile;
    private Customer customer;
    /**
     * 0 when the catalog product has no options, 1 for a single-qualifier option list and 4 for
     * two or more qualifiers, as set in bindProductDetailResponse; buildItemRequests reads it for
     * non-live sources.
     */
    private int productType;
    /**
     * Catalog product from showDetails; while it is null onBuyNowClick stops for ROA and TLV
     * sources.
     */
    private ProductInfo productDetail;
    private String screenTitle = "Product Detail:";
    /**
     * The fromUser flag of the last seek-bar progress change, passed to togglePlayback by the seek
     * bar and the play-pause key.
     */
    private boolean isUserSeeking = false;

    /**
     * Connection to ExoplayerService; on connect it stores the service, attaches the mini surfaces
     * and starts observing player state.
     */
    ServiceConnection playerConnection =
            new ServiceConnection() {
                // Maps a player state to the loading spinner, the mini error panel and, for VOD,
                // the replay thumbnail. For VOD an ended, idle or failed player shows reviewLayout
                // with vodThumbUrl instead of the error panel, and onVideoClick checks that
                // layout's visibility to restart from the start.
                private void handleState(States item) {
                    switch (item) {
                        case STATE_BUFFERING:
                            binding.loadingProgress.setVisibility(View.VISIBLE);
                            binding.layoutErrorVideoMini.container.setVisibility(View.GONE);
                            break;
                        case STATE_READY:
                            binding.loadingProgress.setVisibility(View.GONE);
                            binding.layoutErrorVideoMini.container.setVisibility(View.GONE);
                            break;
                        case STATE_ERROR:
                        case STATES_ENDED:
                        case STATE_IDLE:
                            binding.loadingProgress.setVisibility(View.GONE);
                            if (isVod.equalsIgnoreCase("true")) {
                                binding.reviewLayout.setVisibility(View.VISIBLE);
                                Glide.with(getApplicationContext())
                                        .load(vodThumbUrl)
                                        .placeholder(DrawableIds.placeholder)
                                        .error(DrawableIds.placeholder)
                                        .into(binding.avatarImage);
                            } else {
                                binding.layoutErrorVideoMini.container.setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // The cast works for the service's in-process LocalBinder.
                    ExoplayerService.LocalBinder binder = (ExoplayerService.LocalBinder) service;
                    playerService = binder.getService();
                    // The seek-bar listener is installed only for VOD, so live and non-VOD catalog
                    // players have no seek-to-end handling.
                    if (isVod.equalsIgnoreCase("true")) {
                        binding.seekBar.setOnSeekBarChangeListener(
                                new SeekBar.OnSeekBarChangeListener() {
                                    // Closes the full-screen layout, stops the player and its
                                    // progress timer, and returns focus to the mini video card so
                                    // the D-pad has a target.
                                    private void finishPlayback(SeekBar seekBar) {
                                        binding.sellerLayout.setVisibility(View.GONE);
                                        playerService.player.stop();
                                        playerService.cancelProgressTimer();
                                        Logger.log(
                                                "exoplayer",
                                                "cardVideo focus 1: " + seekBar.getMax());
                                        binding.contentCard.requestFocus();
                                    }

                                    @Override
                                    public void onProgressChanged(
                                            SeekBar seekBar, int progress, boolean fromUser) {
                                        Logger.log(
                                                "exoplayer",
                                                "seekbar onProgressChanged " + progress);
                                        Logger.log(
                                                "**seebar**",
                                                "onProgressChanged:  "
                                                        + seekBar.getProgress()
                                                        + ",   duration: "
                                                        + playerService.player.getDuration());
                                        Logger.log(
                                                "**seebar**",
                                                "onProgressChanged i:  " + progress);
                                        Logger.log(
                                                "**seebar**",
                                                "onProgressChanged bool:  " + fromUser);
                                        Logger.log(
                                                "**seebar**",
                                                "--------------------------------------------");
                                        // The max is reset to the player duration on each change
                                        // so progress and seekTo share the same millisecond scale;
                                        // for a 60000 ms clip the max becomes 60000.
                                        seekBar.setMax((int) playerService.player.getDuration());
                                        // Only progress changed by the user shows the secondary
                                        // progress and calls togglePlayback; progress pushed by
                                        // the player timer hides it.
                                        isUserSeeking = fromUser;
                                        if (isUserSeeking) {
                                            binding.secondaryProgress.setVisibility(View.VISIBLE);
                                            playerService.togglePlayback(
                                                    binding.seekBar,
                                                    isUserSeeking,
                                                    binding.badgeImage);
                                        } else {
                                            binding.secondaryProgress.setVisibility(View.GONE);
                                        }

                                        // When progress reaches the max, for example 60000 of
                                        // 60000, the bar is pinned to the end, the player seeks to
                                        // the total time and finishPlayback runs 1.5 seconds later
                                        // on the main thread.
                                        if (progress == seekBar.getMax()) {
                                            binding.seekBar.setProgress(seekBar.getMax());
                                            playerService.player.seekTo(
                                                    binding.seekBar
                                                            .getMax()); // seek to total time
                                            new Handler(Looper.getMainLooper()).postDelayed(
                                                    () -> finishPlayback(seekBar),
                                                    1500L);
                                        }
                                    }

                                    @Override
                                    public void onStartTrackingTouch(SeekBar seekBar) {
                                        Logger.log("**seebar**", "onStartTrackingTouch");
                                    }

                                    @Override
                                    public void onStopTrackingTouch(SeekBar seekBar) {
                                        Logger.log("**seebar**", "onStopTrackingTouch");
                                    }
                                });
                    }

                    // The default surfaces are the mini card ones; onVideoClick swaps in the
                    // full-size surfaces and onBackPressed swaps these back.
                    playerService.attachViews(
                            binding.seekBar,
                            binding.secondVideoSurface,
                            null,
                            binding.subtitleView);
                    // Once connected the pending flag is cleared so unbindPlayer takes the bound
                    // branch and releases the surface before unbinding.
                    isBindPending = false;
                    isServiceBound = true;
                    // Observing with the activity as lifecycle owner stops state updates once the
                    // activity is destroyed.
                    playerService.state.observe(ItemDetailActivity.this, item -> handleState(item));
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // Dropping the reference marks the player gone; isServiceBound false keeps
                    // unbindPlayer from releasing through it.
                    playerService = null;
                    isServiceBound = false;
                }
            };

    /**
     * Stock code whose reviews were last requested; the productIdLiveData observer loads reviews
     * only when a new code differs from it, ignoring case.
     */
    private String currentKey = "";
    /**
     * Each bind method posts the stock code of the shown product here, and initViews observes it
     * to load reviews.
     */
    private MutableLiveData<String> productIdLiveData = new MutableLiveData<>();
    /**
     * Starts at "0" so the first live response with any other auction code counts as a changed
     * auction.
     */
    private String lastAuctionKey = "0";
    /**
     * Set before leaving for another screen and cleared in onStart.
     */
    private boolean isLeavingScreen = false;
    private String productDescription = "";
    private String productTitle = "";
    /**
     * Used by bindOptionSpinnerListener: the first selection after the adapter is set only arms
     * the flag, later ones reload the product.
     */
    private boolean pendingSelectionFlag = false;
    /**
     * The first category-spinner callback after a catalog adapter is set is swallowed while this
     * is true, so setting the adapter does not trigger a reload.
     */
    private boolean firstOptionPending = true;
    /**
     * Same role for the size spinner in bindCatalogSubOptionSelection; it is set back to true
     * whenever a new variant is loaded.
     */
    private boolean firstSubOptionPending = true;
    /**
     * Only the first poll asks the presenter to show a loader.
     */
    private boolean isFirstPoll = true;
    /**
     * Carousel position and image count used by onCarouselNext; showImages sets them whenever new
     * images arrive.
     */
    private int carouselIndex = 0;
    private int carouselCount = 0;
    /**
     * Selected quantity as text; the buy paths pass it through Integer.parseInt for each item
     * request.
     */
    private String quantity = "0";
    /**
     * Last path given to showImages, sent to checkout as "product_img".
     */
    private String imageUrl = "0";
    /**
     * Selections use "0" for none: resetVariant and resetOption write it, and openCheckout and
     * buildItemRequests compare against it.
     */
    private String selectedVariant = "0";
    private int selectedVariantIndex = 0;
    private String selectedOption = "0";
    private int selectedOptionPos = 0;
    /**
     * Shared request list: buildItemRequests clears and refills it, showReservedItems reads prices
     * from it and openCheckout passes it on for live items.
     */
    private ArrayList<ItemRequest> itemRequests = new ArrayList<>();
    /**
     * Features for the description dialog; applyVariant and bindProductResponseFields replace its
     * contents, bindProductDetail replaces the whole list when the response has features.
     */
    private ArrayList<Feature> features = new ArrayList<>();
    private int selectedOptionIndex = 0;
    /**
     * Only the first live response hides the progress dialog.
     */
    boolean isFirstLoad = true;
    /**
     * Screen name for analytics, set in onCreate after initViews; pageSource is the source label
     * logged alongside it.
     */
    private String analyticsScreen = "";
    private String productName = "";
    private String pageSource = "";
    /**
     * Auction code and price of the previous live response, compared in showLiveProduct.
     */
    private String lastAuctionCode = "";
    private double lastPrice = 0.0;
    /**
     * Text of the "is_vod" extra; only the value "true", in any case, turns on the VOD player
     * paths.
     */
    private String isVod = "";
    private String vodThumbUrl = "";
    int lastIndex = 0;
    /**
     * When true, onPause stops the player service; click handlers that keep playback going set it
     * to false and onResume sets it back.
     */
    boolean shouldReleaseOnPause = true;

    /**
     * The flag is cleared before unbinding so the onPause that follows navigation does not stop
     * the player service; the analytics bundle is refreshed before logging so the event carries
     * the current product.
     */
    private void onRecentlyOnAirClick(View view) {
        shouldReleaseOnPause = false;
        isLeavingScreen = true;
        unbindPlayer();
        updateAnalyticsBundle();
        AnalyticsTracker.getInstance(this).logEvent("Recently_On_Air_Clicked", analyticsBundle, FirebaseEventConstant.EventAction.Clicked.name());
        Navigator.openRecentOnAir(this, itemSource);
    }

    /**
     * Refreshes the description dialog content from the chosen option. With subOptionVisible false
     * the saved percentage is reset to the main product's, overwriting any option value
     * bindOptionModel has just set; with true the option's value stays.
     */
    private void applyVariant(ProductItem option, boolean subOptionVisible) {
        features.clear();
        // "-9999" marks the option that stands for the main product
        if ("-9999".equalsIgnoreCase(option.getStockCode())) {
            productDescription = productData.getDescription();
            productTitle = productData.getStockDescription();
            features.add(productData.getFeatures());
        } else {
            productDescription = option.getDescription();
            productTitle = option.getStockDescription();
            features.add(option.getFeatures());
        }
        if (!subOptionVisible) {
            savedPercentageText = productData.getSavedPercentage();
        }
    }

    /**
     * Logs both the selection event and a screen close before unbinding and opening home; the
     * release flag is cleared so onPause leaves the service running.
     */
    private void onWatchShopLiveClick(View view) {
        shouldReleaseOnPause = false;
        updateAnalyticsBundle();
        AnalyticsTracker.getInstance(this).logEvent("Watch_Shop_LC_Live", analyticsBundle, FirebaseEventConstant.EventAction.Selected.name());
        AnalyticsTracker.getInstance(this).logScreenEvent(pageSource, analyticsScreen, FirebaseEventConstant.EventAction.Close.name());
        isLeavingScreen = true;
        unbindPlayer();
        Navigator.openHome(this);
    }

    /**
     * Starts the buy flow. The empty priceText check works because the sold-out text is written
     * into priceText and cleared when stock exists, so Buy Now does nothing on a sold-out item.
     * Logged-out users go to login with request code 204, which onActivityResult handles;
     * logged-in users continue through requestCheckout to showUserProfile.
     */
    private void onBuyNowClick(View view) {
        shouldReleaseOnPause = false;
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (TextUtils.isEmpty(binding.priceText.getText())) {
                updateAnalyticsBundle();
                if (!NetworkUtils.isLoggedIn(this)) {
                    AnalyticsTracker.getInstance(this).logEvent("Login_to_Buy_Now", analyticsBundle, FirebaseEventConstant.EventAction.Open.name());
                    isLeavingScreen = true;
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("from_pdp", true);
                    intent.putExtra("from_screen", analyticsScreen);
                    startActivityForResult(intent, 204);
                } else {
                    if (itemSource == FirebaseEventConstant.Source.ROA_Product
                            || itemSource == FirebaseEventConstant.Source.TLV_Product) {
                        // Catalog sources cannot build item requests before showDetails has
                        // delivered the product.
                        if (productDetail == null) {
                            return;
                        }
                    }

                    AnalyticsTracker.getInstance(this).logEvent("Buy_Now", analyticsBundle, FirebaseEventConstant.EventAction.Selected.name());
                    requestCheckout();
                }
            }
        } else {
            // Without a network the error dialog is shown instead.
            showErrorDialog();
        }
    }

    /**
     * Shows the missing-info dialog; the codes come from the callers: 1 when no default card, 2
     * when default addresses cannot be applied, 3 when both, 4 for a blocked account.
     */
    private void showUserInfoMissing(int infoType) {
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        Bundle args = new Bundle();
        args.putInt("user_info_missing", infoType);
        args.putSerializable("Source", itemSource);
        args.putBoolean("is_from_login", false);
        errorDialogFragment.setArguments(args);
        errorDialogFragment.show(getSupportFragmentManager(), "info_missing");
    }

    /**
     * For VOD, expands the player to full screen, moves the player to the full-size surfaces and
     * focuses the seek bar; if the replay thumbnail is visible, playback restarts at zero. For
     * other sources the card acts as a way back to home, and the activity finishes.
     */
    private void onVideoClick(View view) {
        shouldReleaseOnPause = false;
        if (isVod.equalsIgnoreCase("true")) {
            binding.sellerLayout.setVisibility(View.VISIBLE);
            binding.sellerLayout.setLayoutParams(
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
            binding.seekBar.requestFocus();
            playerService.attachViews(
                    binding.seekBar, binding.videoSurface, null, binding.captionView);
            if (binding.reviewLayout.getVisibility() == View.VISIBLE) {
                playerService.player.seekTo(0L);
                playerService.player.play();
                binding.reviewLayout.setVisibility(View.GONE);
            }
            // The badge shows when paused and hides while playing.
            if (playerService.player.isPlaying()) {
                binding.badgeImage.setVisibility(View.GONE);
            } else {
                binding.badgeImage.setVisibility(View.VISIBLE);
            }
        } else {
            updateAnalyticsBundle();
            AnalyticsTracker.getInstance(this).logEvent("Squeeze_video", analyticsBundle, FirebaseEventConstant.EventAction.Close.name());
            AnalyticsTracker.getInstance(this).logScreenEvent(pageSource, analyticsScreen, FirebaseEventConstant.EventAction.Close.name());
            isLeavingScreen = true;
            unbindPlayer();
            Navigator.openHome(this);
            finish();
        }
    }

    /**
     * Builds one request from the row at selectedOptionIndex of the given list, which is options
     * for live groups 1 and 2 and subOptionList for group type 4. For example index 1, quantity
     * "2" gives that row's auction and stock codes with bid quantity 2; price is set only when the
     * row has one.
     */
    private void addSingleItem(List<ProductItem> options) {
        // Single item request from single option
        Logger.log("itemsList", "singleItem");
        String productId = options.get(selectedOptionIndex).getStockCode();
        String auctionId = options.get(selectedOptionIndex).getAuctionCode();
        ItemRequest item = new ItemRequest();
        item.setAuctionCode(auctionId);
        item.setStockCode(productId);
        item.setBidQuantity(Integer.parseInt(quantity));
        if (options.get(selectedOptionIndex).getCurrentPrice() != null) {
            item.setPrice(options.get(selectedOptionIndex).getCurrentPrice());
        }
        itemRequests.add(item);
    }

    /**
     * Collects the current description, prices, saved percentage and features into the dialog
     * arguments; the tag check stops repeated clicks from stacking a second dialog.
     */
    private void onProductDescriptionClick(View view) {
        ProductDescriptionDialogFragment dialog = new ProductDescriptionDialogFragment();
        Bundle args = new Bundle();
        args.putString("product_description", productDescription);
        args.putString("product_title", productTitle);
        args.putString("product_price", displayPrice);
        args.putString("product_start_price", startPriceText);
        args.putString("product_saved_percentage", savedPercentageText);
        args.putSerializable("Source", itemSource);
        args.putSerializable("product_features", features);
        dialog.setArguments(args);
        if (getSupportFragmentManager().findFragmentByTag("product_des") != null) {
            return;
        }
        dialog.show(getSupportFragmentManager(), "product_des");
    }

    /**
     * Requests the whole live auction as one item when it has no available auctions.
     */
    private void addSingleSkuItem() {
        Logger.log("itemsList", "singleSkuItem");
        ItemRequest item = new ItemRequest();
        item.setAuctionCode(productData.getAuctionCode());
        item.setStockCode(productData.getStockCode());
        item.setBidQuantity(Integer.parseInt(quantity));
        if (productData.getCurrentPrice() != null) {
            item.setPrice(productData.getCurrentPrice());
        }
        itemRequests.add(item);
    }

    /**
     * No-op click handler for the "no review" dialog.
     */
    private static void ignoreClick(View view) {
    }

    /**
     * Catalog items have no auction code; the price text is stripped of "$" and "," before
     * parsing, so "$1,299.00" becomes 1299.0. A missing price leaves the request without one.
     */
    private void addSingleSkuProductItem() {
        Logger.log("itemsList", "singleSkuProduct " + productType);
        ItemRequest item = new ItemRequest();
        item.setAuctionCode("");
        item.setStockCode(productDetail.productId);
        item.setBidQuantity(Integer.parseInt(quantity));
        if (productDetail.price != null && productDetail.price.getCurrent() != null) {
            item.setPrice(Float.valueOf(productDetail.price.getCurrent().replace("$", "").replace(",", "")));
        }
        itemRequests.add(item);
    }

    /**
     * Highlights the focused video card with the focused background and elevation and shows
     * productImage; losing focus restores the default look.
     */
    private void onCardFocusChanged(View view, boolean hasFocus) {
        if (view.hasFocus()) {
            binding.contentCard.setBackground(AppCompatResources.getDrawable(this, DrawableIds.cardFocused));
            float layoutElev = view.getContext().getResources().getDimension(DimenIds.focusedElevation);
            binding.contentCard.setCardElevation(layoutElev);
            binding.productImage.setVisibility(View.VISIBLE);
        } else {
            binding.contentCard.setBackground(AppCompatResources.getDrawable(this, DrawableIds.cardDefault));
            binding.contentCard.setCardElevation(0f);
            binding.productImage.setVisibility(View.GONE);
        }
    }

    /**
     * Starting the service in the foreground before binding keeps it alive after unbinding;
     * isBindPending records whether bindService accepted the request.
     */
    private void bindPlayerService() {
        Intent serviceIntent = new Intent(this, ExoplayerService.class);
        ContextCompat.startForegroundService(this, serviceIntent);
        isBindPending = bindService(serviceIntent, playerConnection, BIND_AUTO_CREATE);
    }

    /**
     * Swaps the next button's background, elevation and icon between focused and default; the cast
     * assumes the view is an AppCompatImageButton, as favoriteButton is.
     */
    private static void onButtonFocusChanged(View view, boolean hasFocus) {
        AppCompatImageButton btn = (AppCompatImageButton) view;
        if (btn.hasFocus()) {
            btn.setBackground(AppCompatResources.getDrawable(btn.getContext(), DrawableIds.buttonFocused));
            float btnElev = btn.getContext().getResources().getDimension(DimenIds.focusedElevation);
            btn.setElevation(btnElev);
            btn.setImageResource(DrawableIds.nextFocused);
        } else {
            btn.setBackground(AppCompatResources.getDrawable(btn.getContext(), DrawableIds.buttonDefault));
            float btnElev = btn.getContext().getResources().getDimension(DimenIds.defaultElevation);
            btn.setElevation(btnElev);
            btn.setImageResource(DrawableIds.nextDefault);
        }
    }

    // Refreshes the live product every 5 seconds
    private void pollLiveProduct() {
        // Offline polls keep rescheduling and show the error dialog, so polling resumes once the
        // network returns.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            handler.postDelayed(pollRunnable, 5000L);
            showErrorDialog();
            return;
        }
        dismissErrorDialog();
        // Only the first poll passes true, asking for a loader.
        fetchLiveProduct(isFirstPoll);
        isFirstPoll = false;
        // Each successful run schedules the next one; onStop removes the pending run to stop the
        // loop.
        handler.postDelayed(pollRunnable, 5000L);
    }

    /**
     * Posted from onCreate so focus lands on the buy button after the first layout.
     */
    private void requestBuyButtonFocus() {
        binding.addToCartButton.requestFocus();
    }

    /**
     * Focus is cleared first so requestFocus moves it even if another view holds it; the quantity
     * spinner's left neighbour is set to favoriteButton.
     */
    private void focusBuyButton() {
        binding.getRoot().clearFocus();
        binding.addToCartButton.requestFocus();
        binding.colorSpinner.setNextFocusLeftId(binding.favoriteButton.getId());
    }

    /**
     * Moves focus to the quantity spinner, clearing any current focus first.
     */
    private void focusQuantitySpinner() {
        binding.getRoot().clearFocus();
        binding.colorSpinner.requestFocus();
        binding.colorSpinner.setNextFocusLeftId(binding.favoriteButton.getId());
    }

    /**
     * Focus listeners swap each spinner's background between focused and default; the option and
     * variant spinners also clear running animations on focus.
     */
    private void onQuantityFocusChanged(View view, boolean hasFocus) {
        if (view.hasFocus()) {
            binding.colorSpinner.setBackground(AppCompatResources.getDrawable(this, DrawableIds.spinnerFocused));
        } else {
            binding.colorSpinner.setBackground(AppCompatResources.getDrawable(this, DrawableIds.spinnerDefault));
        }
    }

    private void onOptionFocusChanged(View view, boolean hasFocus) {
        if (view.hasFocus()) {
            binding.sizeSpinner.setBackground(AppCompatResources.getDrawable(this, DrawableIds.spinnerFocused));
            binding.sizeSpinner.clearAnimation();
        } else {
            binding.sizeSpinner.setBackground(AppCompatResources.getDrawable(this, DrawableIds.spinnerDefault));
        }
    }

    private void onVariantFocusChanged(View view, boolean hasFocus) {
        if (view.hasFocus()) {
            binding.categorySpinner.setBackground(AppCompatResources.getDrawable(this, DrawableIds.spinnerFocused));
            binding.categorySpinner.clearAnimation();
        } else {
            binding.categorySpinner.setBackground(AppCompatResources.getDrawable(this, DrawableIds.spinnerDefault));
        }
    }

    /**
     * Guarded by isFinishing so a tap during teardown does not dismiss or navigate.
     */
    private void onDialogOk(Dialog dialog, View view) {
        if (!isFinishing()) {
            dialog.dismiss();
            onBackPressed();
        }
    }

    /**
     * The presenter gets the base URL stored under "dynamic_base_url" together with the product
     * id.
     */
    private void loadProduct(String productId) {
        presenter.loadItemDetail(PreferenceManager.getInstance(this).getString("dynamic_base_url"), productId);
    }

    /**
     * Polling path for live items.
     */
    private void fetchLiveProduct(boolean showLoader) {
        presenter.fetchProduct(showLoader);
    }

    /**
     * Loads the signed-in member's profile; showUserProfile continues the buy flow.
     */
    private void requestCheckout() {
        int memberId = PreferenceManager.getInstance(this).getInt("user_id");
        presenter.loadUserProfile(memberId);
    }

    /**
     * A null or empty list, or a first entry of "0", shows the sold-out text; otherwise priceText
     * is cleared, which also re-enables onBuyNowClick.
     */
    private void updateQuantityLabel() {
        if (NetworkUtils.isEmpty(quantityList) || quantityList.get(0).equals("0")) {
            MessageUtils.showText(binding.priceText, getString(DimenIds2.soldOut));
        } else {
            MessageUtils.clearAndHide(binding.priceText);
        }
    }

    /**
     * Restores the category selection by name, ignoring case; the field variantList is searched,
     * the first match wins, and with no match the spinner and fields stay as they were.
     */
    private void selectVariant(List<VariantItem> variants, VariantItem variant) {
        if (variantList == null || variantList.isEmpty() || variant == null) {
            return;
        }

        for (int i = 0; i < variantList.size(); i++) {
            if (variantList.get(i).getName().equalsIgnoreCase(variant.getName())) {
                binding.categorySpinner.setSelection(i);
                selectedVariant = variantList.get(i).getName();
                selectedVariantIndex = i;
                break;
            }
        }
    }

    /**
     * Restores the size selection by matching both size and auction code, ignoring case, so rows
     * with the same size from different auctions stay distinct; the first match updates the
     * spinner and all three option fields.
     */
    private void selectOption(List<ProductItem> options, ProductItem option) {
        if (option == null
                || options == null
                || options.isEmpty()) {
            return; // Return if no options or selected option are provided
        }

        for (int i = 0; i < options.size(); i++) {
            ProductItem currentOption = options.get(i);
            if (currentOption.getSize().equalsIgnoreCase(option.getSize()) &&
                    currentOption.getAuctionCode().equalsIgnoreCase(option.getAuctionCode())) {
                binding.sizeSpinner.setSelection(i); // Set the selected position
                selectedOptionPos = i; // Update the selected option position index
                selectedOptionIndex = i; // Update the selected option index
                selectedOption = currentOption.getSize(); // Update the selected option text
                break;
            }
        }
    }

    /**
     * Reselects the first quantity string equal to the given one; with no match the spinner keeps
     * the position its new adapter gave it.
     */
    private void selectQuantity(String quantity) {
        if (quantity == null || quantity.isEmpty() || quantityList == null || quantityList.isEmpty()) {
            return; // Return if no quantity or quantities are provided
        }
        for (int i = 0; i < quantityList.size(); i++) {
            String qty = quantityList.get(i);
            if (qty.equalsIgnoreCase(quantity)) {
                binding.colorSpinner.setSelection(i); // Set the selected position
                break;
            }
        }
    }

    /**
     * Packs customer, source, product model, quantity, choices, budget-pay flag and image into the
     * checkout intent. Live items rebuild the reserve request locally and pass itemRequests; other
     * sources pass the reserved items from showReservedItems.
     */
    private void openCheckout(Customer customer, ArrayList<AuctionBid> auctionList) {
        updateAnalyticsBundle();
        AnalyticsTracker.getInstance(this).logEvent("Checkout", analyticsBundle, FirebaseEventConstant.EventAction.Open.name());
        Intent checkoutIntent = new Intent(this, CheckoutActivity.class);
        checkoutIntent.putExtra("customer", customer);
        checkoutIntent.putExtra("ITEM_TYPE", itemSource);
        checkoutIntent.putExtra("Source", itemSource);
        if (itemSource == FirebaseEventConstant.Source.LiveProduct) {
            Logger.log("checkout", "0 " + itemRequests.size());
            // For live items buildReserveOrder only assembles reserveOrderRequest; it sends a
            // reservation only for other sources.
            buildReserveOrder();
            checkoutIntent.putExtra("reserve_order_request_items", itemRequests);
            if (reserveOrderRequest != null)
                checkoutIntent.putExtra("reserve_order_request", reserveOrderRequest);
        } else {
            checkoutIntent.putParcelableArrayListExtra("reserve_order", auctionList);
        }
        Logger.log("checkout", "1 " + itemRequests.size());
        checkoutIntent.putExtra("product_details", binding.getProduct());
        // ItemList is added only when auction items exist, so the live path, which passes null,
        // omits it.
        if (!NetworkUtils.isEmpty(auctionList)) {
            checkoutIntent.putParcelableArrayListExtra("ItemList", auctionList);
        }
        checkoutIntent.putExtra("product_qty", quantity);
        // Because && binds tighter than ||, this reads as "variant set" or "option unset". Variant
        // "Red" with option "M" sends Red and M; variant "0" with option "M" sends M as the choice
        // and "0" as the option; with both "0" it sends "0" and "0".
        if (!TextUtils.isEmpty(selectedVariant)
                && !selectedVariant.equalsIgnoreCase("0")
                || TextUtils.isEmpty(selectedOption)
                || selectedOption.equalsIgnoreCase("0")) {
            checkoutIntent.putExtra("Selected_Choice", selectedVariant);
            checkoutIntent.putExtra(IntentKeys.SELECTED_OPTION, selectedOption);
        } else {
            checkoutIntent.putExtra("Selected_Choice", selectedOption);
            checkoutIntent.putExtra(IntentKeys.SELECTED_OPTION, "0");
        }
        checkoutIntent.putExtra(IntentKeys.OFFER_BUDGET_PAY, offerBudgetPay);
        checkoutIntent.putExtra("product_img", imageUrl);
        startActivity(checkoutIntent);
    }

    /**
     * Fills the description dialog texts from a catalog product; price strings lose "$" and ","
     * before parsing, so "$1,299.50" formats as 1299.5, and any text that still is not a number
     * makes parseFloat throw.
     */
    private void bindProductDetail(ProductInfo response) {
        productDescription = response.description;
        productTitle = response.productName;
        displayPrice =
                String.format(
                        getString(DimenIds2.priceFormat),
                        Float.parseFloat(
                                response.price
                                        .getCurrent().replace("$", "")
                                        .replaceAll(",", "")));
        startPriceText =
                String.format(
                        getString(DimenIds2.priceFormat),
                        Float.parseFloat(
                                response.price
                                        .getOriginal()
                                        .replace("$", "")
                                        .replaceAll(",", "")));
        savedPercentageText = response.price.getSale().getSavedPercentage();
        // Features are replaced only when the response has some; otherwise the previous list
        // stays.
        if (!NetworkUtils.isEmpty(response.features)) {
            features = response.features;
        }
    }

    /**
     * Focus is moved only on a new auction, so five-second polls of the same auction leave the
     * user's focus alone; posting defers it until current selection callbacks finish.
     */
    private void postFocusBuyButton() {
        if (isAuctionChangedFlag) {
            new Handler(Looper.getMainLooper()).post(this::focusBuyButton);
        }
    }

    /**
     * Makes the category spinner focusable and focuses it, pointing right to the size spinner.
     */
    private void focusVariantSpinner() {
        binding.categorySpinner.setFocusable(true);
        binding.categorySpinner.setFocusableInTouchMode(true);
        binding.categorySpinner.requestFocus();
        binding.categorySpinner.setNextFocusRightId(binding.sizeSpinner.getId());
    }

    /**
     * Focuses the size spinner and links it right to quantity and left to favoriteButton.
     */
    private void focusOptionSpinner() {
        binding.sizeSpinner.setFocusable(true);
        binding.sizeSpinner.setFocusableInTouchMode(true);
        binding.sizeSpinner.requestFocus();
        binding.sizeSpinner.setNextFocusRightId(binding.colorSpinner.getId());
        binding.sizeSpinner.setNextFocusLeftId(binding.favoriteButton.getId());
    }

    /**
     * Like postFocusBuyButton, moves focus to quantity only when the auction changed.
     */
    private void postFocusQuantitySpinner() {
        if (isAuctionChangedFlag) {
            new Handler(Looper.getMainLooper()).post(this::focusQuantitySpinner);
        }
    }

    /**
     * Used by catalog products without options when there is stock to pick.
     */
    private void focusQuantityFocusable() {
        binding.colorSpinner.setFocusable(true);
        binding.colorSpinner.setFocusableInTouchMode(true);
        binding.colorSpinner.requestFocus();
        binding.colorSpinner.setNextFocusLeftId(binding.favoriteButton.getId());
    }

    /**
     * Pairs binding views with handlers as they stand: the card opens the video, buyNowButton
     * opens the description, button opens reviews, shareButton opens leading values,
     * favoriteButton advances the carousel, reviewButton opens recently on air, wishlistButton
     * opens home and addToCartButton starts the buy flow.
     */
    private void bindClickListeners() {
        binding.contentCard.setOnClickListener(view -> onVideoClick(view));
        binding.buyNowButton.setOnClickListener(view -> onProductDescriptionClick(view));
        binding.button.setOnClickListener(view -> onReviewsClick(view));
        binding.shareButton.setOnClickListener(view -> onTodayLeadingValueClick(view));
        binding.favoriteButton.setOnClickListener(view -> onCarouselNext(view));
        binding.reviewButton.setOnClickListener(view -> onRecentlyOnAirClick(view));
        binding.wishlistButton.setOnClickListener(view -> onWatchShopLiveClick(view));
        binding.addToCartButton.setOnClickListener(view -> onBuyNowClick(view));
    }

    /**
     * Stores the customer's default card, shipping method and budget-pay flag;
     * bindCommonProductModel, bindOptionModel and bindProductModel read the budget-pay preference
     * later.
     */
    private void saveDefaultPaymentSettings() {
        PreferenceManager.getInstance(this).putString("DEFAULT_CARD_ID", userProfile.getResponse().getCustomer().getDefaultCard());
        PreferenceManager.getInstance(this).putString("defaultShippingMethodId", userProfile.getResponse().getCustomer().getDefaultShippingMethod());
        PreferenceManager.getInstance(this).putBoolean("isOfferBudgetPay", userProfile.getResponse().getCustomer().getIsOfferBudgetPay());
    }

    /**
     * The current selection is read before setAdapter, which resets it, and is restored by name
     * afterwards for live items so five-second polls keep the user's variant.
     */
    private void refreshVariantAdapter() {
        VariantAdapter adapter =
                new VariantAdapter(this, variantList);
        VariantItem selectedVariantItem = null;
        if (binding.categorySpinner.getSelectedItemPosition() >= 0) {
            selectedVariantItem = (VariantItem) binding.categorySpinner.getSelectedItem();
        }
        binding.categorySpinner.setAdapter(adapter);

        // Restore the selected variant after the adapter is set
        if (itemSource == FirebaseEventConstant.Source.LiveProduct) {
            selectVariant(variantList, selectedVariantItem);
        }
    }

    /**
     * Sets focus styling for spinners, the card and the next button, and on the seek bar logs
     * focus and toggles playback on click.
     */
    private void bindFocusListeners() {
        bindSpinnerFocusListeners();
        binding.contentCard.setOnFocusChangeListener(
                (view, hasFocus) -> onCardFocusChanged(view, hasFocus));
        binding.favoriteButton.setOnFocusChangeListener(
                (view, hasFocus) -> onButtonFocusChanged(view, hasFocus));

        binding.seekBar.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Logger.log("**seebar**", "onFocusChange: has focus= " + hasFocus);
            }
        });
        binding.seekBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.log("**seebar**", "onClickListener");
                playerService.togglePlayback(binding.seekBar, isUserSeeking, binding.badgeImage);
            }
        });
    }

    /**
     * Handles each live response. A new auction code clears the sold-out text, loads its images
     * and updates lastAuctionKey. Group type 4 goes through variant spinners, types 1 and 2
     * through a single option spinner, and an auction without available auctions becomes a single
     * SKU with only the quantity spinner. An auction change is also logged.
     */
    private void bindProductResponse(AuctionDetails response) {
        productData = response;
        try {
            maxQuantity = Integer.parseInt(PreferenceManager.getInstance(this)
                    .getString("max_quantity"));
        } catch (NumberFormatException ignored) {
        }
        String auctionKey = response.getAuctionCode();
        isAuctionChangedFlag = isAuctionChanged(auctionKey);
        Logger.log("compareLists", "isAuctionChanged: " + isAuctionChangedFlag);
        // Images are reloaded only for a new auction, so polling the same auction keeps the
        // carousel position.
        if (isAuctionChangedFlag) {
            MessageUtils.clearAndHide(binding.priceText);
            showImages(response.getImages(), response.getImagePath());
            lastAuctionKey = auctionKey;
        }
        if (response.getAvailableAuctions() != null && !response.getAvailableAuctions().isEmpty()) {
            if (response.getGroupAuctionType() == 4) {
                boolean priceChanged = !NetworkUtils
                        .isSameList(response.getAvailableAuctions(), options);
                Logger.log("auctionPriceChange", "price MLA: " + priceChanged);
                options = productData.getAvailableAuctions();
                // The variant path recomputes its lists on every poll and decides itself whether
                // to rebuild adapters.
                updateVariantSpinners(priceChanged);
            } else if (response.getGroupAuctionType() == 1
                    || response.getGroupAuctionType() == 2) {
                boolean priceChanged = !NetworkUtils
                        .isSameList(response.getAvailableAuctions(), options);
                Logger.log("auctionPriceChange", "price GLA: " + priceChanged);
                Logger.log("compareLists", "are list different: " + priceChanged);
                // Same auction with an unchanged option list refreshes the model for the current
                // option and keeps spinner state; a new auction or a changed list resets the
                // variant and rebuilds the option spinner.
                if (!isAuctionChangedFlag
                        && NetworkUtils
                        .isSameList(response.getAvailableAuctions(), options)) {
                    Logger.log("compareLists", "2");
                    if (!NetworkUtils.isEmpty(options)) {
                        options = productData.getAvailableAuctions();
                        if (options.size() == productData.getAvailableAuctions().size()) {
                            Logger.log("compareLists", "3");
                            bindOptionModel(options.get(selectedOptionIndex), productData);
                        } else {
                            Logger.log("compareLists", "4");
                            resetVariant();
                            setupOptions();
                        }
                    }
                } else {
                    Logger.log("compareLists", "1");
                    resetVariant();
                    options = productData.getAvailableAuctions();
                    setupOptions();
                }
            }
        } else {
            // Clears both selections so buildItemRequests and openCheckout see "0" for a
            // single-SKU auction.
            resetVariant();
            resetOption();
            bindProductResponseFields(response);
            hideSpinners();
            bindCommonProductModel(response);
        }
        if (isAuctionChangedFlag) {
            updateAnalyticsBundle();
            AnalyticsTracker.getInstance(this).logEvent("LiveProduct", analyticsBundle, FirebaseEventConstant.EventAction.Selected.name());
        }
    }

    /**
     * Adds one request per real option, skipping the sentinel row and rows with no stock, all with
     * the same quantity. Options sentinel, A with stock 2 and B with stock 0 at quantity "1" give
     * one request for A.
     */
    private void buyAllItems() {
        Logger.log("itemsList", "buyAllType1");
        for (int i = 0; i < options.size(); i++) {
            if (!"-9999".equalsIgnoreCase(options.get(i).getStockCode()) && options.get(i).getStockRemaining() > 0) {
                ItemRequest item = new ItemRequest();
                item.setAuctionCode(options.get(i).getAuctionCode());
                item.setStockCode(options.get(i).getStockCode());
                item.setBidQuantity(Integer.parseInt(quantity));
                        if (options.get(i).getCurrentPrice() != null) {
                    item.setPrice(options.get(i).getCurrentPrice());
                }
                itemRequests.add(item);
            }
        }
    }

    /**
     * Attaches the focus styling handlers to the quantity, option and variant spinners.
     */
    private void bindSpinnerFocusListeners() {
        binding.colorSpinner.setOnFocusChangeListener(
                (v, hasFocus) -> onQuantityFocusChanged(v, hasFocus));

        binding.sizeSpinner.setOnFocusChangeListener(
                (v, hasFocus) -> onOptionFocusChanged(v, hasFocus));

        binding.categorySpinner.setOnFocusChangeListener(
                (v, hasFocus) -> onVariantFocusChanged(v, hasFocus));
    }

    /**
     * Compares ignoring case against the last seen auction code.
     */
    private boolean isAuctionChanged(String currentKey) {
        return !currentKey.equalsIgnoreCase(lastAuctionKey);
    }

    /**
     * Replaces the quantity spinner's listener; the size check skips positions beyond the current
     * list, which can trail an adapter swap.
     */
    private void bindQuantitySelectionListener() {
        binding.colorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                    long id) {
                if (quantityList != null && !quantityList.isEmpty() && quantityList.size() > position) {
                    quantity = quantityList.get(position);
                    updateAnalyticsBundle();
                    AnalyticsTracker.getInstance(ItemDetailActivity.this).logEvent("quantityVariant", analyticsBundle, FirebaseEventConstant.EventAction.Selected.name());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Builds the model for a single-SKU live auction. Budget pay follows the response flag except
     * for a signed-in user whose stored preference is off, who gets false. With 3 instalments and
     * a price of 100 the instalment is 33.33 and the text "3 x $33.33"; zero instalments sets "0"
     * and an empty text rather than dividing by zero.
     */
    private void bindCommonProductModel(AuctionDetails response) {
        CommonProductModel product = new CommonProductModel();
        product.setCurrentPrice(response.getCurrentPrice());
        if (NetworkUtils.isLoggedIn(this)) {
            boolean isBudgetPayOn = PreferenceManager.getInstance(this).getBoolean("isOfferBudgetPay");
            if (isBudgetPayOn) {
                product.setBudgetPay(response.getOfferBudgetPay());
            } else {
                product.setBudgetPay(isBudgetPayOn);
            }
        } else {
            product.setBudgetPay(response.getOfferBudgetPay());
        }
        product.setEmi(response.getNumberOfEmi());
        product.setStartPrice(response.getStartPrice());
        product.setEstimatedSavings(response.getSavedPercentage());
        savedPercentageText = product.getEstimatedSavings();
        product.setStockCode(response.getStockCode());
        product.setDescription(response.getDescription());

        if (response.getNumberOfEmi() == 0) {
            product.setInstallment("0");
            product.setEmiInstallment("");
        } else {
            float budgetPayPrice = product.getCurrentPrice() / (product.getEmi());
            DecimalFormat format = new DecimalFormat("0.00");
            product.setInstallment(format.format(budgetPayPrice));
            product.setEmiInstallment(
                    product.getEmi()
                            + " x $"
                            + product.getInstallment());
        }
        product.setTitle(response.getStockDescription());
        binding.setProduct(product);
        // Posting the stock code lets the observer load reviews when the product changes.
        productIdLiveData.setValue(response.getStockCode());
    }

    /**
     * Links the size spinner left to the category spinner and right to quantity.
     */
    private void linkOptionFocus() {
        binding.sizeSpinner.setNextFocusLeftId(binding.categorySpinner.getId());
        binding.sizeSpinner.setNextFocusRightId(binding.colorSpinner.getId());
    }

    /**
     * Builds the model for the chosen option, starting from the auction's price, start price,
     * savings and budget pay. The sentinel row keeps the auction's text and images and, when
     * budget pay is on, rebuilds itemRequests. Other rows override price, start price and savings
     * with their own non-null values.
     */
    private void bindOptionModel(ProductItem option, AuctionDetails productData) {
        CommonProductModel product = new CommonProductModel();
        product.setCurrentPrice(productData.getCurrentPrice());
        Logger.log("createCommonModel", "For Options: main currrent price: " + productData.getCurrentPrice());
        Logger.log("createCommonModel", "For Options: available currrent price: " + option.getCurrentPrice());
        product.setEmi(productData.getNumberOfEmi());
        product.setStartPrice(productData.getStartPrice());
        product.setEstimatedSavings(productData.getSavedPercentage());
        savedPercentageText = product.getEstimatedSavings();
        if (NetworkUtils.isLoggedIn(this)) {
            boolean isBudgetPayOn = PreferenceManager.getInstance(this).getBoolean("isOfferBudgetPay");
            if (isBudgetPayOn) {
                product.setBudgetPay(productData.getOfferBudgetPay());
            } else {
                product.setBudgetPay(isBudgetPayOn);
            }
        } else {
            product.setBudgetPay(productData.getOfferBudgetPay());
        }
        if ("-9999".equalsIgnoreCase(option.getStockCode())) {
            product.setTitle(productData.getStockDescription());
            product.setDescription(productData.getDescription());
            product.setStockCode(productData.getStockCode());
            showImages(productData.getImages(), productData.getImagePath());
            if (product.isBudgetPay()) {
                buildItemRequests();
            }
        } else {
            product.setStockCode(option.getStockCode());
            product.setDescription(option.getDescription());
            product.setTitle(option.getStockDescription());
            if (option.getCurrentPrice() != null) {
                product.setCurrentPrice(option.getCurrentPrice());
            }
            if (option.getStartPrice() != null) {
                product.setStartPrice(option.getStartPrice());
            }
            if (option.getSavedPercentage() != null) {
                product.setEstimatedSavings(option.getSavedPercentage());
                savedPercentageText = product.getEstimatedSavings();
            }
        }
        // The instalment count always comes from the auction, but the price may be the option's;
        // an option at 60 with 4 instalments shows "4 x $15.00".
        if (productData.getNumberOfEmi() == 0) {
            product.setInstallment("0");
            product.setEmiInstallment("");
        } else {
            float budgetPayPrice = product.getCurrentPrice() /
                    (product.getEmi());
            DecimalFormat format = new DecimalFormat("0.00");
            product.setInstallment(format.format(budgetPayPrice));
            product.setEmiInstallment(
                    product.getEmi()
                            + " x $"
                            + product.getInstallment());
        }
        binding.setProduct(product);
        // Stored as plain float text for the description dialog.
        displayPrice = String.valueOf(product.getCurrentPrice());
        startPriceText = String.valueOf(product.getStartPrice());
        productIdLiveData.setValue(
                option.getStockCode().equalsIgnoreCase("-9999")
                        ? productData.getStockCode() : option.getStockCode());
    }

    /**
     * Links the quantity spinner left to the size spinner.
     */
    private void linkQuantityFocus() {
        binding.colorSpinner.setNextFocusLeftId(binding.sizeSpinner.getId());
    }

    /**
     * Builds the model for a catalog product from price strings stripped of "$" and ",". With
     * budget pay the instalment text uses the server's price string; count 4 and "$25.00" give
     * installment "25.00" and "4 x $25.00". Budget pay follows the same login and preference rule
     * as bindCommonProductModel.
     */
    private void bindProductModel(ProductInfo response) {
        CommonProductModel product = new CommonProductModel();
        product.setCurrentPrice(
                Float.parseFloat(response.price.getCurrent().replace("$", "").replace(",", "")));
        if (NetworkUtils.isLoggedIn(this)) {
            boolean isBudgetPayOn = PreferenceManager.getInstance(this).getBoolean("isOfferBudgetPay");
            if (isBudgetPayOn) {
                product.setBudgetPay(response.budgetPay.status);
            } else {
                product.setBudgetPay(isBudgetPayOn);
            }
        } else {
            product.setBudgetPay(response.budgetPay.status);
        }

        product.setEmi(response.budgetPay.count);
        product.setStartPrice(Float.parseFloat(
                response.price.getOriginal().replace("$", "").replace(",", "")));
        product.setEstimatedSavings(response.price.getSale().getSavedPercentage());
        savedPercentageText = product.getEstimatedSavings();
        product.setStockCode(response.productId);
        product.setDescription(response.description);

        if (!response.budgetPay.status) {
            product.setInstallment("0");
            product.setEmiInstallment("");
        } else {
            product.setInstallment(response.budgetPay.price.replace("$", ""));
            product.setEmiInstallment(
                    product.getEmi()
                            + " x "
                            + response.budgetPay.price);
        }
        product.setTitle(response.productName);
        binding.setProduct(product);
        productIdLiveData.setValue(product.getStockCode());
    }

    /**
     * Links quantity left to the size spinner and down to the buy button.
     */
    private void linkQuantityDown() {
        binding.colorSpinner.setNextFocusLeftId(binding.sizeSpinner.getId());
        binding.colorSpinner.setNextFocusDownId(binding.addToCartButton.getId());
    }

    /**
     * Turns catalog variants into option rows. Two or more qualifiers are delegated to
     * ProductListUtils.buildCartItems. With one qualifier the selected variant comes first,
     * followed by each other variant whose first qualifier value is non-empty; codes match
     * ignoring case. Any other selection gives an empty list.
     */
    private List<ProductItem> buildOptionList(
            List<ProductVariant> productVariants,
            VariantSelection selection) {
        List<ProductItem> optionList = new LinkedList<>();
        if (selection != null
                && selection.variantOptionQualifiers != null && selection.variantOptionQualifiers.size() >= 2) {
            return ProductListUtils.buildCartItems(productVariants, selection);
        }
        if (selection != null
                && selection.variantOptionQualifiers != null && selection.variantOptionQualifiers.size() == 1) {
            ProductItem option = new ProductItem();
            option.setStockCode(selection.code);
            option.setSize(selection.variantOptionQualifiers.get(0).value);
            option.setStockRemaining(selection.stock.stockLevel);
            optionList.add(option);
            if (!NetworkUtils.isEmpty(productVariants)) {
                for (int i = 0; i < productVariants.size(); i++) {
                    if (!selection.code.equalsIgnoreCase(productVariants
                            .get(i).code)) {
                        if (!NetworkUtils.isEmpty(productVariants
                                .get(i).variantOptionQualifiers)) {
                            if (!TextUtils.isEmpty(productVariants
                                    .get(i).variantOptionQualifiers.get(0).value)) {
                                ProductItem productItem = new ProductItem();
                                productItem.setStockCode(productVariants
                                        .get(i).code);
                                productItem.setSize(productVariants
                                        .get(i).variantOptionQualifiers.get(0).value);
                                productItem.setStockRemaining(productVariants.get(i).stock.stockLevel);
                                optionList.add(productItem);
                            }
                        }
                    }
                }
            }
        }
        return optionList;
    }

    /**
     * Live category spinner listener: a choice stores the variant name and index, swaps its
     * options into the size spinner and re-binds the option and quantity listeners.
     */
    private void bindVariantSelection() {
        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                    long id) {
                if (variantList != null && !variantList.isEmpty()) {
                    AnalyticsTracker.getInstance(ItemDetailActivity.this)
                            .logScreenEvent("choiceVariant", analyticsScreen, FirebaseEventConstant.EventAction.Selected.name());
                    selectedVariant = variantList.get(position).getName();
                    selectedVariantIndex = position;
                    subOptionList = variantList.get(position).getOptions();
                    populateSubOptionAdapter();
                    bindSubOptionSelection();
                    bindQuantitySelectionListener();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Rebuilds variants for group type 4 from the current options. A changed variant count or an
     * index past the end moves the index to the last variant, so 3 variants at index 2 shrinking
     * to 2 gives index 1. A new auction rebuilds everything and moves focus; otherwise matching
     * option counts refresh only the model for the current option, and differing counts rebuild
     * the size spinner.
     */
    private void updateVariantSpinners(boolean priceChanged) {
        binding.categorySpinner.setVisibility(View.VISIBLE);
        binding.sizeSpinner.setVisibility(View.VISIBLE);
        binding.colorSpinner.setVisibility(View.VISIBLE);

        int currentVariants = 0;
        if (variantList != null) {
            currentVariants = variantList.size();
        }
        variantList = ProductListUtils.buildChoices(
                options, 2, productData.getIsBuyAll());
        // The adapter is replaced only when the number of variants changed, keeping the user's
        // choice across polls.
        if (currentVariants != variantList.size() ||
                selectedVariantIndex >= variantList.size()) {
            selectedVariantIndex = variantList.size() - 1;
            refreshVariantAdapter();
            bindVariantSelection();
        }
        if (isAuctionChangedFlag) {
            if (NetworkUtils.isEmpty(variantList)) {
                showMessage("No products available in auction");
            } else {
                refreshVariantAdapter();
                bindVariantSelection();
                focusVariantSpinner();
                linkOptionFocus();
                linkQuantityDown();
            }
        } else {
            if (NetworkUtils.isEmpty(variantList)) {
                showMessage("No products available in auction");
            } else {
                if (variantList.get(selectedVariantIndex).getOptions() != null
                        && subOptionList.size() == variantList.get(selectedVariantIndex).getOptions().size()) {
                    subOptionList = variantList.get(selectedVariantIndex).getOptions();
                    if (selectedOptionIndex < subOptionList.size()) {
                        bindOptionModel(subOptionList.get(selectedOptionIndex), productData);
                    } else {
                        MessageUtils.showText(binding.priceText, getString(DimenIds2.soldOut));
                    }
                } else {
                    subOptionList = variantList.get(selectedVariantIndex).getOptions();
                    populateSubOptionAdapter();
                    bindSubOptionSelection();
                    bindQuantitySelectionListener();
                }
            }
        }
    }

    /**
     * Catalog category spinner listener: the first callback after the adapter is set is swallowed;
     * later ones load the first option of the chosen variant. firstSubOptionPending is rearmed so
     * the size spinner's own initial callback does not start a second load.
     */
    private void bindVariantSelectionWithOptions() {
        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                    long id) {
                if (variantList != null && !variantList.isEmpty()) {
                    subOptionList = variantList.get(position).getOptions();
                    selectedVariant = variantList.get(position).getName();
                    populateSubOptionAdapter();
                    bindCatalogSubOptionSelection();
                    if (!firstOptionPending) {
                        selectedProductId = variantList.get(position).getOptions().get(0).getStockCode();
                        firstSubOptionPending = true;
                        pendingSelectionFlag = false;
                        updateAnalyticsBundle();
                        AnalyticsTracker.getInstance(ItemDetailActivity.this).logEvent("choiceVariant", analyticsBundle, FirebaseEventConstant.EventAction.Selected.name());
                        loadProduct(selectedProductId);
                    } else {
                        firstOptionPending = false;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Shows only the size spinner for live groups 1 and 2; on a new auction the variant is reset
     * and focus moves to the options.
     */
    private void setupOptions() {
        binding.categorySpinner.setVisibility(View.GONE);
        binding.sizeSpinner.setVisibility(View.VISIBLE);
        if (isAuctionChangedFlag) {
            resetVariant();
            focusOptionSpinner();
            linkQuantityFocus();
        }
        populateOptionAdapter();
        bindOptionSelection();
        bindQuantitySelectionListener();
    }

    /**
     * Live option listener: the row's stock decides the quantity choices, images, model, dialog
     * text and sold-out label. The quantity spinner is refilled before the label is set so the two
     * match.
     */
    private void bindOptionSelection() {
        binding.sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                    long id) {
                selectedOption = options.get(position).getSize();
                selectedOptionIndex = position;
                quantityList = ProductListUtils.buildQuantityOptions(
                        maxQuantity, options.get(position).getStockRemaining());
                showImages(options.get(position).getImages(), options.get(position).getImagePath());
                bindOptionModel(options.get(position), productData);
                applyVariant(options.get(position), false);
                populateQuantitySpinner(quantityList);
                updateAnalyticsBundle();
                AnalyticsTracker.getInstance(ItemDetailActivity.this).logEvent("OptionVariant", analyticsBundle, FirebaseEventConstant.EventAction.Selected.name());
                if (options.get(position).getStockRemaining() == 0) {
                    MessageUtils.showText(binding.priceText, getString(DimenIds2.soldOut));
                } else {
                    MessageUtils.clearAndHide(binding.priceText);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Single-SKU live path: quantities come from the auction's stock. Sold out means an empty list
     * or exactly ["0"]. The quantity spinner is rebuilt only when the list differs from the
     * current one, so polling keeps the chosen quantity.
     */
    private void hideSpinners() {
        List<String> quantities = ProductListUtils.buildQuantityOptions(maxQuantity, productData.getStockRemaining());
        binding.categorySpinner.setVisibility(View.GONE);
        binding.sizeSpinner.setVisibility(View.GONE);
        if (!NetworkUtils.isEmpty(quantities)
                && (quantities.size() != 1 || !quantities.get(0).equalsIgnoreCase("0"))) {
            MessageUtils.clearAndHide(binding.priceText);
            postFocusQuantitySpinner();
        } else {
            MessageUtils.showText(binding.priceText, getString(DimenIds2.soldOut));
            postFocusBuyButton();
        }
        if (NetworkUtils.isEmpty(quantityList) || !NetworkUtils
                .isSameList(quantities, quantityList)) {
            quantityList = quantities;
            populateQuantitySpinner(quantities);
            bindQuantitySelectionListener();
        }
    }

    /**
     * Live sub-option listener for group type 4, with the same steps as bindOptionSelection
     * applied to subOptionList; applyVariant receives true so the option's saved percentage stays.
     */
    private void bindSubOptionSelection() {
        binding.sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                    long id) {
                selectedOption = subOptionList.get(position).getSize();
                selectedOptionIndex = position;
                quantityList = ProductListUtils.buildQuantityOptions(
                        maxQuantity, subOptionList.get(position).getStockRemaining());
                populateQuantitySpinner(quantityList);
                showImages(subOptionList.get(position).getImages(), subOptionList.get(position).getImagePath());
                if (subOptionList.get(position).getStockRemaining() == 0) {
                    MessageUtils.showText(binding.priceText, getString(DimenIds2.soldOut));
                } else {
                    MessageUtils.clearAndHide(binding.priceText);
                }
                bindOptionModel(subOptionList.get(position), productData);
                applyVariant(subOptionList.get(position), true);
                updateAnalyticsBundle();
                AnalyticsTracker.getInstance(ItemDetailActivity.this).logEvent("OptionVariant", analyticsBundle, FirebaseEventConstant.EventAction.Selected.name());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Catalog screens start with both spinners hidden until showDetails shows the ones needed.
     */
    private void hideVariantSpinners() {
        binding.sizeSpinner.setVisibility(View.GONE);
        binding.categorySpinner.setVisibility(View.GONE);
    }

    /**
     * Catalog sub-option listener: the sold-out label and selection update on every callback, but
     * a product reload happens only after the first callback following an adapter change.
     */
    private void bindCatalogSubOptionSelection() {
        binding.sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                    long id) {
                if (subOptionList.get(position).getStockRemaining() == 0) {
                    MessageUtils.showText(binding.priceText, getString(DimenIds2.soldOut));
                } else {
                    MessageUtils.clearAndHide(binding.priceText);
                }
                selectedOptionIndex = position;
                selectedOption = subOptionList.get(position).getSize();
                if (!firstSubOptionPending) {
                    updateAnalyticsBundle();
                    selectedProductId = subOptionList.get(position).getStockCode();
                    AnalyticsTracker.getInstance(ItemDetailActivity.this).logEvent("OptionVariant", analyticsBundle, FirebaseEventConstant.EventAction.Selected.name());
                    loadProduct(
                            subOptionList.get(position).getStockCode());
                } else {
                    firstSubOptionPending = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The source decides every branch in onCreate; analyticsScreen is still empty here and
     * updateAnalyticsBundle writes the final name later.
     */
    private void readIntentExtras() {
        itemSource = (FirebaseEventConstant.Source) getIntent().getSerializableExtra("ITEM_TYPE");
        analyticsBundle = new Bundle();
        analyticsBundle.putString(FirebaseEventConstant.screenNameParam, analyticsScreen);
    }

    /**
     * The current row is read before setAdapter resets the selection and is restored by size and
     * auction code for live items.
     */
    private void populateOptionAdapter() {
        OptionAdapter adapter =
                new OptionAdapter(this, options);
        ProductItem selectedOptionItem = null;
        if (binding.sizeSpinner.getSelectedItemPosition() >= 0) {
            selectedOptionItem = (ProductItem) binding.sizeSpinner.getSelectedItem();
        }
        binding.sizeSpinner.setAdapter(adapter);

        // Restore the selected option after the adapter is set
        if (itemSource == FirebaseEventConstant.Source.LiveProduct) {
            selectOption(options, selectedOptionItem);
        }
    }

    /**
     * The reviews observer loads reviews once per distinct stock code, so repeated polls of the
     * same product do not reload them.
     */
    private void initViews() {
        cardWidth = binding.contentCard.getWidth();

        if (itemSource == FirebaseEventConstant.Source.LiveProduct) {
            binding.warrantyText.setVisibility(View.VISIBLE);
        }
        if (isVod.equalsIgnoreCase("true")) {
            binding.ratingText.setVisibility(View.GONE);
        }

        productIdLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String key) {
                if (!currentKey.equalsIgnoreCase(key)) {
                    currentKey = key;
                    presenter.loadReviews(key);
                }
            }
        });
    }

    /**
     * Same restore as populateOptionAdapter but over the selected variant's options.
     */
    private void populateSubOptionAdapter() {
        OptionAdapter adapter =
                new OptionAdapter(
                        this, subOptionList);
        ProductItem selectedOptionItem = null;
        if (binding.sizeSpinner.getSelectedItemPosition() >= 0) {
            selectedOptionItem = (ProductItem) binding.sizeSpinner.getSelectedItem();
        }
        binding.sizeSpinner.setAdapter(adapter);

        // Restore the selected option after the adapter is set
        if (itemSource == FirebaseEventConstant.Source.LiveProduct) {
            selectOption(subOptionList, selectedOptionItem);
        }
    }

    /**
     * Catalog single-qualifier listener: the first callback only arms pendingSelectionFlag; later
     * ones reload the product for the chosen row. The sold-out label follows the row's stock on
     * every callback.
     */
    private void bindOptionSpinnerListener() {
        binding.sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                    long id) {
                if (!NetworkUtils.isEmpty(options)) {
                    selectedProductId = options
                            .get(position).getStockCode();
                    selectedOption = options
                            .get(position).getSize();
                    selectedOptionIndex = position;
                    if (!pendingSelectionFlag) {
                        pendingSelectionFlag = true;
                    } else {
                        loadProduct(selectedProductId);
                        updateAnalyticsBundle();
                        AnalyticsTracker.getInstance(ItemDetailActivity.this).logEvent("OptionVariant", analyticsBundle, FirebaseEventConstant.EventAction.Selected.name());
                    }
                    if (options.get(position).getStockRemaining() > 0) {
                        MessageUtils.clearAndHide(binding.priceText);
                    } else {
                        MessageUtils.showText(binding.priceText, getString(DimenIds2.soldOut));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Builds the reservation from freshly built itemRequests and the customer id. Live items mark
     * buy-all when more than one request was built; other sources send previous-auction 1 and no
     * buy-all. Device info is attached, and only non-live sources send it to the presenter.
     */
    private void buildReserveOrder() {
        reserveOrderRequest = new ReserveOrderRequest();
        ItemReserveRequest itemReserveRequest = new ItemReserveRequest();
        buildItemRequests();
        itemReserveRequest.setItemsRequestList(itemRequests);
        itemReserveRequest.setId(userProfile.getResponse().getCustomer().getId());
        if (itemSource == FirebaseEventConstant.Source.LiveProduct) {
            itemReserveRequest.setIsPreviousAuction(0);
            itemReserveRequest.setIsBuyAll(itemRequests.size() > 1);
        } else {
            itemReserveRequest.setIsPreviousAuction(1);
            itemReserveRequest.setIsBuyAll(false);
        }
        ItemReserveRequest.RequestInfo requestInfo = itemReserveRequest.new RequestInfo();
        requestInfo.setUuid(DeviceInfoUtils.getDeviceId());
        requestInfo.setDeviceType("AndroidTV");
        itemReserveRequest.setRequestDeviceInfo(requestInfo);

        reserveOrderRequest.setItemReserveRequest(itemReserveRequest);
        if (itemSource != FirebaseEventConstant.Source.LiveProduct) {
            presenter.reserveOrder(reserveOrderRequest);
        }
    }

    /**
     * Binds model, images and dialog text first, then sets up options. Spinners are rebuilt only
     * when the option list changed, so reloading the same product keeps selections. The selected
     * variant's qualifier count picks variants plus options (type 4) or a single option list (type
     * 1); no options gives type 0 and focus on quantity, or on the buy button when sold out.
     */
    private void bindProductDetailResponse(ProductInfo product) {
        bindProductModel(product);
        showImages(product.images, product.productId);
        bindProductDetail(product);

        List<VariantOption> variantOptions = product.baseOptions;
        if (variantOptions != null && !variantOptions.isEmpty()) {
            binding.sizeSpinner.setVisibility(View.VISIBLE);
            List<ProductItem> updatedOptions =
                    buildOptionList(
                            product.baseOptions.get(0).options,
                            product.baseOptions.get(0).selected);
            if (!NetworkUtils.isEmpty(updatedOptions)) {
                if (NetworkUtils.isEmpty(options)
                        || !NetworkUtils.isSameList(updatedOptions, options)) {
                    options = updatedOptions;
                    if (product.baseOptions.get(0).selected.variantOptionQualifiers.size() >= 2) {
                        binding.categorySpinner.setVisibility(View.VISIBLE);
                        variantList = ProductListUtils.buildChoices(
                                options, 1, false);
                        productType = 4;
                        firstOptionPending = true;
                        firstSubOptionPending = true;
                        refreshVariantAdapter();
                        bindVariantSelectionWithOptions();
                        bindQuantitySelectionListener();
                        focusVariantSpinner();
                    } else {
                        pendingSelectionFlag = false;
                        resetVariant();
                        productType = 1;
                        populateOptionAdapter();
                        bindOptionSpinnerListener();
                        focusOptionSpinner();
                    }
                }
            } else {
                resetVariant();
                resetOption();
                productType = 0;
                binding.sizeSpinner.setVisibility(View.GONE);
                if (!NetworkUtils.isEmpty(quantityList)
                        && !quantityList.get(0).equals("0")) {
                    focusQuantityFocusable();
                } else {
                    postFocusBuyButton();
                }
            }
        } else {
            productType = 0;
            resetVariant();
            resetOption();
            binding.sizeSpinner.setVisibility(View.GONE);
            if (!NetworkUtils.isEmpty(quantityList)
                    && !quantityList.get(0).equals("0")) {
                focusQuantityFocusable();
            } else {
                postFocusBuyButton();
            }
        }
    }

    /**
     * With at least one review it leaves for the reviews screen with the current stock code;
     * otherwise it shows an alert whose button does nothing.
     */
    private void onReviewsClick(View view) {
        shouldReleaseOnPause = false;
        updateAnalyticsBundle();
        if (reviewResponse != null && reviewResponse.getSummary() != null
                && reviewResponse.getSummary().getTotalCount() > 0) {
            AnalyticsTracker.getInstance(this).logEvent("Reviews", analyticsBundle, FirebaseEventConstant.EventAction.Open.name());
            isLeavingScreen = true;
            unbindPlayer();
            Navigator.openReviews(this,
                    reviewResponse, productIdLiveData.getValue());
        } else {
            showMessageDialog(
                    "Alert", "No review available.", view1 -> ItemDetailActivity.ignoreClick(view1), false);
        }
    }

    /**
     * A non-empty list feeds the image pager and enables the carousel; otherwise a single image
     * URL built from brandSlug is loaded into brandImage and the carousel is disabled. brandSlug
     * is also kept as imageUrl for checkout.
     */
    private void showImages(ArrayList<String> images, String brandSlug) {
        imageUrl = brandSlug;
        if (images != null && !images.isEmpty()) {
            binding.brandImage.setVisibility(View.INVISIBLE);
            binding.favoriteButton.setVisibility(View.VISIBLE);
            // The image count is stored here so the carousel button knows where to wrap. The
            // fallback path sets it to 0. The new pager starts at the first image.
            carouselCount = images.size();
            carouselIndex = 0;
            usingFallbackImage = false;
            ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(this);
            // Paging by swipe is off; onCarouselNext moves the pager.
            binding.imagePager.setPagingEnabled(false);
            binding.imagePager.setAdapter(pagerAdapter);
            pagerAdapter.setImagePaths(images);
        } else {
            String subImageUrl = DeviceInfoUtils.buildImageUrl(brandSlug, this);
            Logger.log("imagePath", "imagePath: " + subImageUrl);
            usingFallbackImage = true;
            if (!TextUtils.isEmpty(subImageUrl)) {
                Glide.with(getApplicationContext())
                        .load(subImageUrl)
                        .placeholder(DrawableIds.placeholder)
                        .error(DrawableIds.placeholder)
                        .into(binding.brandImage);
            }
            carouselCount = 0;
            binding.favoriteButton.setVisibility(View.VISIBLE);
            binding.brandImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the release flag, logs, unbinds and opens the leading-value screen for the same
     * source.
     */
    private void onTodayLeadingValueClick(View view) {
        shouldReleaseOnPause = false;
        updateAnalyticsBundle();
        AnalyticsTracker.getInstance(this).logEvent("Today's_Leading_Value_Clicked", analyticsBundle, FirebaseEventConstant.EventAction.Open.name());
        isLeavingScreen = true;
        unbindPlayer();
        Navigator.openTodaysLeadingValue(this, itemSource);
    }

    /**
     * A previous choice above the first position is kept by text across the adapter swap; position
     * 0 needs no restore because the new adapter starts there.
     */
    private void populateQuantitySpinner(List<String> quantities) {
        QuantityAdapter adapter =
                new QuantityAdapter(
                        quantities, this);
        String selectedQuantity = "";
        if (binding.colorSpinner.getSelectedItemPosition() > 0) {
            selectedQuantity = (String) binding.colorSpinner.getSelectedItem();
        }
        binding.colorSpinner.setAdapter(adapter);
        selectQuantity(selectedQuantity);
    }

    /**
     * With 3 images, presses show image 1, then image 2 and set the index to -1, then image 0
     * again. With 1 image each press shows image 0 and the index toggles between 0 and -1.
     */
    private void onCarouselNext(View view) {
        updateAnalyticsBundle();
        AnalyticsTracker.getInstance(this).logEvent("Carousel", analyticsBundle, FirebaseEventConstant.EventAction.Selected.name());
        if (!usingFallbackImage) {
            if (carouselIndex < (carouselCount - 1)) {
                ++carouselIndex;
            }
            binding.imagePager.setCurrentItem(carouselIndex, false);
            if (carouselIndex == (carouselCount - 1)) {
                carouselIndex = -1;
            }
        }
    }

    /**
     * Fills the description dialog from a single-SKU live auction, formatting current and start
     * prices with the price format.
     */
    private void bindProductResponseFields(AuctionDetails response) {
        productDescription = response.getDescription();
        productTitle = response.getStockDescription();
        displayPrice = String.format(getString(DimenIds2.priceFormat), response.getCurrentPrice());
        startPriceText = String.format(getString(DimenIds2.priceFormat), Float.valueOf(response.getStartPrice()));
        savedPercentageText = response.getSavedPercentage();
        features.clear();
        features.add(response.getFeatures());
    }

    /**
     * Shows a non-cancelable message dialog whose OK button dismisses it and then goes back.
     */
    public void showErrorDialog(String message) {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(StringIds.messageDialog);
        View okButton = dialog.findViewById(LayoutIds.okButton);
        ((TextView) dialog.findViewById(LayoutIds.messageText)).setText(message);
        okButton.requestFocus();
        okButton.setOnClickListener(view1 -> onDialogOk(dialog, view1));
        if (!dialog.isShowing()
                && !isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Shows the generic profile error text unless the inherited isErrorShown flag says an error is
     * already up.
     */
    @Override
    public void showProfileError(String message) {
        hideProgress();
        if (!isErrorShown) {
            showErrorMessage(getString(DimenIds2.profileError), "Message");
        }
    }

    /**
     * When connected, the surface is released and the progress bar hidden before unbinding.
     */
    void unbindPlayer() {
        // Unbinding happens only while bound or while the connection is still pending. This keeps
        // repeated calls from navigation handlers and onPause from unbinding twice.
        if (isServiceBound) {
            playerService.releaseSurface();
            playerService.hideProgressBar();
            unbindService(playerConnection);
            isServiceBound = false;
        } else if (isBindPending) {
            unbindService(playerConnection);
            isBindPending = false;
        }
    }

    /**
     * Handles a catalog product. "Out Of Stock", in any case, forces 0 available; the quantity
     * spinner is rebuilt only when the new list differs element by element, keeping the chosen
     * quantity otherwise. A response without product info shows the not-available message.
     */
    @Override
    public void showDetails(ProductDetailResponse response) {
        dismissErrorFragment();
        dismissErrorDialog();
        try {
            maxQuantity = Integer.parseInt(PreferenceManager.getInstance(this)
                    .getString("max_quantity"));
        } catch (NumberFormatException ignored) {
        }
        if (response.productInfo != null) {
            int updatedAvailableQty = "Out Of Stock".equalsIgnoreCase(response.productInfo.productAvailability)
                    ? 0 : response.productInfo.qty;
            List<String> updatedQuantityList =
                    ProductListUtils.buildQuantityOptions(maxQuantity, updatedAvailableQty);
            if (!updatedQuantityList.equals(quantityList)) {
                quantityList = updatedQuantityList;
                populateQuantitySpinner(updatedQuantityList);
                updateQuantityLabel();
                bindQuantitySelectionListener();
            }
            productDetail = response.productInfo;
            bindProductDetailResponse(productDetail);
        } else {
            showMessage(getString(DimenIds2.productNotAvailable));
        }
    }

    /**
     * Rebuilds itemRequests from the current selections and returns that same list. Live: no
     * available auctions gives one auction request; group type 4 with "Buy All" as the variant
     * adds every in-stock row whose size equals selectedOption, otherwise one row from
     * subOptionList; other types use buyAllItems when a sentinel row exists and the option is "Buy
     * All", else one row from options. Other sources add one catalog item whatever productType is.
     */
    public ArrayList<ItemRequest> buildItemRequests() {
        if (itemSource == FirebaseEventConstant.Source.LiveProduct) {
            if (NetworkUtils.isEmpty(productData.getAvailableAuctions())) {
                if (!NetworkUtils.isEmpty(itemRequests)) {
                    itemRequests.clear();
                }
                addSingleSkuItem();
            } else if (productData.getGroupAuctionType() == 4) {
                if (!NetworkUtils.isEmpty(itemRequests)) {
                    itemRequests.clear();
                }
                if (productData.getIsBuyAll()
                        && "Buy All".equalsIgnoreCase(selectedVariant)) {
                    for (int i = 0; i < options.size(); i++) {
                        if (selectedOption.equalsIgnoreCase(options.get(i).getSize()) && options.get(i).getStockRemaining() > 0) {
                            ItemRequest item = new ItemRequest();
                            item.setAuctionCode(options.get(i).getAuctionCode());
                            item.setStockCode(options.get(i).getStockCode());
                            item.setBidQuantity(Integer.parseInt(quantity));
                                                if (options.get(i).getCurrentPrice() != null) {
                                item.setPrice(options.get(i).getCurrentPrice());
                            }
                            Logger.log(
                                    "itemsList",
                                    "price in MLA: " + options.get(i).getCurrentPrice());
                            itemRequests.add(item);
                        }
                    }
                } else {
                    addSingleItem(subOptionList);
                }
            } else {
                if (!NetworkUtils.isEmpty(itemRequests)) {
                    itemRequests.clear();
                }
                if (ProductListUtils.hasSentinelCode(options)
                        && "Buy All".equalsIgnoreCase(selectedOption)) {
                    buyAllItems();
                } else {
                    addSingleItem(options);
                }
            }
        } else {
            if (!NetworkUtils.isEmpty(itemRequests)) {
                itemRequests.clear();
            }
            if (productType == 0) {
                addSingleSkuProductItem();
            } else if (productType == 4) {
                addSingleSkuProductItem();
            } else {
                addSingleSkuProductItem();
            }
        }
        return itemRequests;
    }

    /**
     * Progress uses the shared DialogHelper with the please-wait text.
     */
    @Override
    public void hideProgress() {
        DialogHelper.getInstance().dismiss();
    }

    @Override
    public void showProgress() {
        DialogHelper.getInstance().show(this, DimenIds2.pleaseWait);
    }

    /**
     * Dismisses progress, shows the message unless an error is already shown, and closes any
     * no-auction dialog.
     */
    @Override
    public void showMessage(String message) {
        hideProgress();
        if (!isErrorShown) {
            showErrorDialog(message);
        }
        if (noAuctionDialog != null) {
            noAuctionDialog.dismiss();
        }
    }

    /**
     * Shows review count, rating bar and rating text; 12 reviews rated 4.5 show "12 Reviews" and
     * the rating inside parentheses. No summary resets all three to zero.
     */
    @Override
    public void showReviews(ReviewResponse response) {
        reviewResponse = response;
        if (response != null && response.getSummary() != null) {
            binding.button.setText(response.getSummary().getTotalCount() + " Reviews");
            binding.ratingBar.setRating(response.getSummary().getRating());
            binding.shippingText.setText(
                    "("
                            + String.format(
                                    getString(DimenIds2.ratingFormat),
                                    response.getSummary().getRating())
                            + ")");
        } else {
            binding.button.setText("0 Reviews");
            binding.ratingBar.setRating(0.0f);
            binding.shippingText.setText("(0)");
        }
    }

    /**
     * Shows missing-info code 4 and logs the popup.
     */
    @Override
    public void showAccountBlocked() {
        showUserInfoMissing(4);
        updateAnalyticsBundle();
        AnalyticsTracker.getInstance(this).logEvent("Account_Blocked_Popup", analyticsBundle, FirebaseEventConstant.EventAction.Open.name());
    }

    /**
     * Catalog sources get a product-unavailable message; other sources the inherited error dialog.
     */
    @Override
    public void onFailure() {
        hideProgress();
        if ((itemSource != FirebaseEventConstant.Source.ROA_Product)
                && (itemSource != FirebaseEventConstant.Source.TLV_Product)) {
            showErrorDialog();
        } else {
            showErrorDialog("This product is not available. \nPlease try again later.");
        }
    }

    /**
     * Unbinds the player, then copies the locally known price onto each reserved item whose stock
     * code matches a request, ignoring case, with the first match winning. Live items go to
     * checkout whatever the status; other sources need status 0, else the failure message shows.
     */
    @Override
    public void showReservedItems(ReservedItemsWrapper reservedItems) {
        isLeavingScreen = true;
        unbindPlayer();
        Logger.log("itemsList", "reserveOrderResponse: " + reservedItems.getResponse().getItems().toString());
        for (int i = 0; i < reservedItems.getResponse().getItems().size(); ++i) {
            Logger.log(
                    "itemsList",
                    "reserveOrderResponseList: "
                            + reservedItems.getResponse().getItems().get(i).getStockCode());
        }
        Logger.log("itemsList", "----------------------------------------------------------------------------");
        Logger.log("itemsList", "reserveOrderResponse: itemsList " + itemRequests.size());
        for (int i = 0; i < itemRequests.size(); ++i) {
            Logger.log("itemsList", "reserveOrderResponseList in loop: " + itemRequests.get(i).getStockCode());
        }
        for (int i = 0; i < reservedItems.getResponse().getItems().size(); ++i) {
            for (int j = 0; j < itemRequests.size(); ++j) {
                if (reservedItems.getResponse().getItems().get(i).getStockCode().equalsIgnoreCase(itemRequests.get(j).getStockCode())) {
                    reservedItems.getResponse().getItems().get(i).setCurrentPrice(itemRequests.get(j).getPrice());
                    break;
                }
            }
        }
        if (itemSource == FirebaseEventConstant.Source.LiveProduct) {
            openCheckout(customer, reservedItems.getResponse().getItems());
        } else if (reservedItems.getResponse().getStatus() == 0) {
            openCheckout(customer, reservedItems.getResponse().getItems());
        } else {
            showMessage(getString(DimenIds2.reserveOrderFailed));
        }
    }

    /**
     * Prefers the bound model for name and id, else the intent's name and selectedProductId. Names
     * longer than 100 characters are cut to their first 99, so a 150-character title becomes 99
     * and one of exactly 100 stays whole.
     */
    void updateAnalyticsBundle() {
        CommonProductModel product = binding.getProduct();
        analyticsBundle.putString(FirebaseEventConstant.screenNameParam, analyticsScreen);
        if (product != null) {
            analyticsBundle.putString(FirebaseEventConstant.productNameParam,
                    product.getTitle().length() > 100 ? product.getTitle().substring(0, 99) : product.getTitle());
            analyticsBundle.putString(FirebaseEventConstant.productIdParam, product.getStockCode());
        } else {
            analyticsBundle.putString(FirebaseEventConstant.productNameParam,
                    productName.length() > 100 ? productName.substring(0, 99) : productName);
            analyticsBundle.putString(FirebaseEventConstant.productIdParam, selectedProductId);
        }
    }

    /**
     * Handles each live poll response: hides progress on the first one, closes no-auction and
     * error dialogs, and binds the auction. The spinners' detach hook is called only when the
     * auction code or current price changed, then both are recorded for the next response.
     */
    @Override
    public void showLiveProduct(AuctionListWrapper response) {
        availableAuctions = response.getResponse().getAuctionList().getAvailableAuctions();
        if (isFirstLoad) {
            hideProgress();
            isFirstLoad = false;
        }
        if (noAuctionDialog != null) {
            noAuctionDialog.dismiss();
        }

        dismissErrorFragment();
        dismissErrorDialog();
        bindProductResponse(response.getResponse().getAuctionList());
        if (!lastAuctionCode.equalsIgnoreCase(response.getResponse().getAuctionList().getAuctionCode())
                || lastPrice != response.getResponse().getAuctionList().getCurrentPrice().floatValue()) {
            binding.colorSpinner.onDetachedFromWindow();
            binding.sizeSpinner.onDetachedFromWindow();
            binding.categorySpinner.onDetachedFromWindow();
        }
        lastAuctionCode = response.getResponse().getAuctionList().getAuctionCode();
        lastPrice = response.getResponse().getAuctionList().getCurrentPrice().floatValue();
    }

    /**
     * Request code 204 is the login started by onBuyNowClick; on success the login indicator and
     * buy button text are refreshed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 204 && resultCode == RESULT_OK) {
            binding.loginIndicator.refreshUserName();
            MessageUtils.setBuyButtonText(binding.addToCartButton);
        }
    }

    /**
     * Non-live sources keep the service running through the pause that follows. While the
     * full-screen player is visible, back returns the player to the mini surfaces, shows the logo
     * when paused and refocuses the card instead of leaving.
     */
    @Override
    public void onBackPressed() {
        if (itemSource != FirebaseEventConstant.Source.LiveProduct) {
            shouldReleaseOnPause = false;
        }
        if (binding.sellerLayout.getVisibility() == View.VISIBLE) {
            playerService.attachViews(
                    binding.seekBar,
                    binding.secondVideoSurface,
                    null,
                    binding.subtitleView);

            binding.sellerLayout.setVisibility(View.GONE);
            if (!playerService.player.isPlaying()) {
                binding.sellerLogo.setVisibility(View.VISIBLE);
            } else {
                binding.sellerLogo.setVisibility(View.GONE);
            }
            Logger.log("exoplayer", "cardVideo focus 2");
            binding.contentCard.requestFocus();
        } else {
            AnalyticsTracker.getInstance(this).logScreenEvent(pageSource, analyticsScreen, FirebaseEventConstant.EventAction.Close.name());
            if (analyticsScreen == "VOD_Product") {
                playerService.cancelProgressTimer();
                playerService.player.stop();
            }
            super.onBackPressed();
        }
    }

    /**
     * Inflates the binding before creating the presenter, then reads the source. Live screens only
     * prepare the poll loop, which onStart starts; other sources read product extras and load at
     * once. Focus, click and analytics setup follow, then the home-key watcher releases the player
     * on short or long press.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = ProductDetailBinding.inflate(getLayoutInflater());
        binding.layoutErrorVideoMini.setValue(DimenIds2.miniPlayerError);
        setContentView(binding.getRoot());
        // The presenter registers itself through setPresenter
        new ItemDetailPresenterImpl(this);

        // Must run before the source branches below, which all read itemSource.
        readIntentExtras();
        if (itemSource == FirebaseEventConstant.Source.LiveProduct) {
            pageSource = "LiveProduct";
        } else if (itemSource == FirebaseEventConstant.Source.ROA_Product) {
            pageSource = "ROA_Product";
            binding.shareButton.setVisibility(View.VISIBLE);
            binding.reviewButton.setVisibility(View.GONE);
        } else if (itemSource == FirebaseEventConstant.Source.VOD_Product) {
            pageSource = "VOD_Product";
        } else {
            binding.shareButton.setVisibility(View.GONE);
            binding.reviewButton.setVisibility(View.VISIBLE);
            pageSource = "TLV_Product";
        }
        Logger.log("exoplayer", "seekbar isVOD assigned");

        if (itemSource == FirebaseEventConstant.Source.LiveProduct) {
            pollRunnable = this::pollLiveProduct;
            handler = new Handler(Looper.getMainLooper());
        } else {
            selectedProductId = getIntent().getStringExtra("product_id");
            productName = getIntent().getStringExtra(FirebaseEventConstant.productNameParam);
            isVod = getIntent().getStringExtra("is_vod");
            if (isVod.equalsIgnoreCase("true")) {
                binding.shareButton.setVisibility(View.GONE);
                vodThumbUrl = getIntent().getStringExtra("vod_thumb_url");
            }
            if (NetworkUtils.isNetworkAvailable(this)) {
                loadProduct(selectedProductId);
            } else {
                showErrorDialogIfInitialized();
            }
            // Catalog screens start with both selection spinners hidden; showDetails shows the
            // ones needed.
            hideVariantSpinners();
        }

        initViews();
        bindFocusListeners();
        bindClickListeners();
        MessageUtils.setBuyButtonText(binding.addToCartButton);
        // Posting lets the buy button take focus after the first layout pass.
        new Handler(Looper.myLooper()).post(this::requestBuyButtonFocus);

        if (itemSource == FirebaseEventConstant.Source.LiveProduct) {
            analyticsScreen = "Live_Product";
        } else if (itemSource == FirebaseEventConstant.Source.ROA_Product) {
            analyticsScreen = "ROA_Product";
        } else if (itemSource == FirebaseEventConstant.Source.VOD_Product) {
            analyticsScreen = "VOD_Product";
        } else {
            analyticsScreen = "TLV_Product";
        }
        AnalyticsTracker.getInstance(this).logScreenEvent(pageSource, analyticsScreen, FirebaseEventConstant.EventAction.Open.name());

        homeKeyWatcher = new HomeKeyWatcher(this);
        homeKeyWatcher.setListener(new HomeKeyListener() {
            @Override
            public void onShortPress() {
                Logger.log("**seebar**", "on Home Clicked");
                playerService.releasePlayer();
            }

            @Override
            public void onLongPress() {
                playerService.releasePlayer();
            }
        });
        homeKeyWatcher.startWatching();
    }

    /**
     * Stops the home-key watcher started in onCreate.
     */
    @Override
    protected void onDestroy() {
        homeKeyWatcher.stopWatching();
        super.onDestroy();
    }

    /**
     * Reacts only to the view with id optionSpinner; a positive position refills quantities from
     * that row's stock, and a sold-out row shows "Out of Stock".
     */
    @Override
    public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
        selectedIndex = position;
        if (parentView.getId() == LayoutIds.optionSpinner) {
            if (position > 0
                    && (options.size() >= position)
                    && options.get(position).getStockRemaining() >= 0) {
                quantityList = ProductListUtils.buildQuantityOptions(
                        maxQuantity, options.get(position).getStockRemaining());
                populateQuantitySpinner(quantityList);
            } else if (position != 0
                    && options.get(position).getStockRemaining() == 0) {
                showMessage("Out of Stock");
            }
        }
    }

    /**
     * Media keys act only on the VOD screen. Play-pause toggles with the badge or logo depending
     * on full-screen state; play and pause set that icon directly; rewind and fast-forward work
     * only in full screen, show loading, seek and resume playback if paused.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (analyticsScreen == "VOD_Product") {
            // Seek step in milliseconds
            int seekBarInterval = 27000;
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    binding.sellerLogo.setVisibility(View.VISIBLE);
                    playerService.togglePlayback(binding.seekBar, isUserSeeking, binding.sellerLayout.getVisibility() == View.VISIBLE ? binding.badgeImage : binding.sellerLogo);
                    break;
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    if (binding.sellerLayout.getVisibility() == View.VISIBLE) {
                        binding.loadingProgress.setVisibility(View.VISIBLE);
                        ProgressBar seekBar = binding.seekBar;
                        // Steps back 27000 ms without going below zero: progress 10000 becomes 0,
                        // 40000 becomes 13000.
                        seekBar.setProgress(seekBar.getProgress() - (binding.seekBar.getProgress() <= seekBarInterval ? binding.seekBar.getProgress() : seekBarInterval));
                        playerService.player.seekTo(binding.seekBar.getProgress());
                        if (!playerService.player.isPlaying()) {
                            playerService.player.play();
                            binding.badgeImage.setVisibility(View.GONE);
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    if (binding.sellerLayout.getVisibility() == View.VISIBLE) {
                        binding.loadingProgress.setVisibility(View.VISIBLE);
                        ProgressBar seekBar = binding.seekBar;
                        // Steps forward 27000 ms; ProgressBar clamps the value to its max, the
                        // duration set in onProgressChanged.
                        seekBar.setProgress(seekBar.getProgress() + seekBarInterval);
                        playerService.player.seekTo(binding.seekBar.getProgress());
                        if (!playerService.player.isPlaying()) {
                            playerService.player.play();
                            binding.badgeImage.setVisibility(View.GONE);
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    if (!playerService.player.isPlaying()) {
                        playerService.player.play();
                    }
                    if (binding.sellerLayout.getVisibility() == View.VISIBLE) {
                        binding.badgeImage.setVisibility(View.GONE);
                    } else {
                        binding.sellerLogo.setVisibility(View.GONE);
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    if (playerService.player.isPlaying()) {
                        playerService.player.pause();
                    }
                    if (binding.sellerLayout.getVisibility() == View.VISIBLE) {
                        binding.badgeImage.setVisibility(View.VISIBLE);
                    } else {
                        binding.sellerLogo.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }

    @Override
    protected void onPause() {
        // Screens that navigate away on purpose clear this flag, so Navigator.stopExoplayerService is
        // skipped for them. onResume sets it back to true.
        if (shouldReleaseOnPause) {
            Navigator.stopExoplayerService(this);
        }
        // Unbinding happens on every pause; onResume binds again.
        unbindPlayer();
        super.onPause();
    }

    /**
     * Catalog screens reload their product when the user returns, clearing the sold-out text first
     * so the new response sets it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (itemSource == FirebaseEventConstant.Source.ROA_Product
                || itemSource == FirebaseEventConstant.Source.TLV_Product) {
            MessageUtils.clearAndHide(binding.priceText);
            if (NetworkUtils.isNetworkAvailable(this)) {
                loadProduct(selectedProductId);
            } else {
                showErrorDialog();
            }
        }
    }

    /**
     * The flag is reset before binding so a plain pause stops the service unless a handler clears
     * it again.
     */
    @Override
    protected void onResume() {
        shouldReleaseOnPause = true;
        super.onResume();
        FirebaseEventConstant.categoryLive = analyticsScreen;
        bindPlayerService();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reset each time the screen becomes visible.
        isLeavingScreen = false;
        // The 5-second polling starts in onStart and stops in onStop. It runs only on the live
        // screen, the only one that creates handler and pollRunnable.
        if (handler != null && pollRunnable != null) {
            if (FirebaseEventConstant.Source.LiveProduct == itemSource) {
                handler.post(pollRunnable);
            }
        }
    }

    /**
     * Removing the pending run stops the poll loop while the screen is hidden.
     */
    @Override
    protected void onStop() {
        if (handler != null && pollRunnable != null) {
            handler.removeCallbacks(pollRunnable);
        }
        super.onStop();
    }

    /**
     * Stores the profile and customer, then checks a default card and default addresses: neither
     * gives code 3, only a missing card code 1, only missing addresses code 2. With both present
     * the payment defaults are saved and the buy flow continues.
     */
    @Override
    public void showUserProfile(GetUserProfileResponse userProfile) {
        this.userProfile = userProfile;
        offerBudgetPay = userProfile.getResponse().getCustomer().getIsOfferBudgetPay();
        customer = userProfile.getResponse().getCustomer();
        updateAnalyticsBundle();
        hideProgress();
        if (!ProductListUtils.hasDefaultCard(customer)
                && !ProductListUtils.applyDefaultAddresses(customer, this)) {
            showUserInfoMissing(3);
        } else if (!ProductListUtils.hasDefaultCard(customer)) {
            showUserInfoMissing(1);
        } else if (!ProductListUtils.applyDefaultAddresses(customer, this)) {
            showUserInfoMissing(2);
        } else {
            saveDefaultPaymentSettings();
            // Live items go straight to checkout with locally built requests. Other sources
            // reserve the order first and continue in showReservedItems.
            if (itemSource == FirebaseEventConstant.Source.LiveProduct) {
                buildItemRequests();
                openCheckout(customer, null);
            } else {
                buildReserveOrder();
            }
        }
    }

    /**
     * Shows the no-auction dialog only while the screen is at least started, and only when none
     * exists, it has no dialog, or it is neither showing nor added.
     */
    @Override
    public void showNoAuction(String message) {
        hideProgress();
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            DialogFragment dialog = noAuctionDialog;
            if (dialog == null || dialog.getDialog() == null
                    || !noAuctionDialog.getDialog().isShowing() && !noAuctionDialog.isAdded()) {
                isLeavingScreen = true;
                noAuctionDialog = new NoAuctionDialogFragment();
                noAuctionDialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    /**
     * Writes "0", the value openCheckout and buildItemRequests treat as no variant.
     */
    public void resetVariant() {
        selectedVariant = "0";
    }

    /**
     * Writes "0", the value treated as no option.
     */
    public void resetOption() {
        selectedOption = "0";
    }

    /**
     * Called from the presenter's constructor in onCreate, before any presenter method runs.
     */
    @Override
    public void setPresenter(ItemDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
