/*
 * Declares the view handles and the single bindable product model for a product detail screen,
 * plus the static inflate methods. The data binding runtime maps the layout's views into an array
 * and hands them to the concrete subclass, which passes them by position to this constructor. A
 * caller sets the model through setProduct; ProductDetailBindingImpl stores it in mProduct and
 * schedules a rebind, and getProduct reads the same field back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import com.google.android.material.imageview.ShapeableImageView;
import com.app.core.CustomSpinner;
import com.app.core.LoginIndicator;
import com.app.core.StringIds;
import com.quavavel.itemDetail.CustomViewPager;
import com.quavavel.itemDetail.model.CommonProductModel;
import com.quavavel.ratingbar.AndRatingBar;

public abstract class ProductDetailBinding extends ViewDataBinding {
  /**
   * The only bindable state; it is null until setProduct runs, and getProduct returns it
   * unchanged, so callers must handle null.
   */
  protected CommonProductModel mProduct;

  public final TextView titleText;

  public final ImageView thumbnailImage;

  public final CardView contentCard;

  public final CustomSpinner colorSpinner;

  public final TextView warrantyText;

  /**
   * A nested binding object for an included layout, not a View; the subclass invalidates, checks
   * and executes it together with its own bindings.
   */
  public final LayoutErrorVideoMiniBinding layoutErrorVideoMini;

  /**
   * Two SurfaceViews, a PlayerView and two SubtitleViews are only held here; this class attaches
   * no player or media to them.
   */
  public final SurfaceView videoSurface;

  public final AppCompatImageButton wishlistButton;

  public final TextView reviewCountText;

  public final LinearLayout imageContainer;

  public final LoginIndicator loginIndicator;

  public final Button button;

  public final ImageView badgeImage;

  public final ShapeableImageView avatarImage;

  public final CustomSpinner sizeSpinner;

  /**
   * This Guideline and the three Barriers draw nothing; each Barrier takes its position from the
   * views it references, and other views constrain to it.
   */
  public final Guideline contentGuideline;

  public final PlayerView playerView;

  public final Button shareButton;

  public final TextView descriptionText;

  public final FrameLayout pagerContainer;

  public final CustomViewPager imagePager;

  public final TextView startPriceText;

  public final TextView discountText;

  public final ProgressBar loadingProgress;

  public final ProgressBar secondaryProgress;

  /**
   * colorSpinner, sizeSpinner and categorySpinner share the CustomSpinner type, so only the
   * constructor's argument order tells them apart.
   */
  public final CustomSpinner categorySpinner;

  public final TextView ratingText;

  public final AndRatingBar ratingBar;

  public final TextView reviewText;

  public final Button reviewButton;

  public final RelativeLayout sellerLayout;

  public final RelativeLayout reviewLayout;

  public final Button buyNowButton;

  public final TextView brandNameText;

  public final TextView skuText;

  public final AppCompatSeekBar seekBar;

  public final Barrier bottomBarrier;

  public final Barrier topBarrier;

  public final TextView stockText;

  public final Barrier middleBarrier;

  public final TextView priceText;

  public final SurfaceView secondVideoSurface;

  public final Button addToCartButton;

  public final TextView shippingText;

  public final SubtitleView captionView;

  public final SubtitleView subtitleView;

  public final ShapeableImageView previewImage;

  public final ImageView productImage;

  public final ShapeableImageView brandImage;

  public final ShapeableImageView sellerLogo;

  public final AppCompatImageButton favoriteButton;

  /**
   * ProductDetailBindingImpl supplies these views in a fixed order by casting slots of its mapped
   * array. A slot of the wrong type fails with ClassCastException in that cast, but two views of
   * the same type swapped would land in each other's fields unnoticed.
   */
  protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView thumbnailImage, CardView contentCard, CustomSpinner colorSpinner,
      TextView warrantyText, LayoutErrorVideoMiniBinding layoutErrorVideoMini, SurfaceView videoSurface,
      AppCompatImageButton wishlistButton, TextView reviewCountText, LinearLayout imageContainer,
      LoginIndicator loginIndicator, Button button, ImageView badgeImage, ShapeableImageView avatarImage,
      CustomSpinner sizeSpinner, Guideline contentGuideline, PlayerView playerView, Button shareButton,
      TextView descriptionText, FrameLayout pagerContainer, CustomViewPager imagePager, TextView startPriceText,
      TextView discountText, ProgressBar loadingProgress, ProgressBar secondaryProgress,
      CustomSpinner categorySpinner, TextView ratingText, AndRatingBar ratingBar, TextView reviewText,
      Button reviewButton, RelativeLayout sellerLayout, RelativeLayout reviewLayout, Button buyNowButton,
      TextView brandNameText, TextView skuText, AppCompatSeekBar seekBar, Barrier bottomBarrier,
      Barrier topBarrier, TextView stockText, Barrier middleBarrier, TextView priceText, SurfaceView secondVideoSurface,
      Button addToCartButton, TextView shippingText, SubtitleView captionView, SubtitleView subtitleView,
      ShapeableImageView previewImage, ImageView productImage, ShapeableImageView brandImage,
      ShapeableImageView sellerLogo, AppCompatImageButton favoriteButton) {
    // The superclass receives the root and the local field count first; ProductDetailBindingImpl
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.contentCard = contentCard;
    this.colorSpinner = colorSpinner;
    this.warrantyText = warrantyText;
    this.layoutErrorVideoMini = layoutErrorVideoMini;
    this.videoSurface = videoSurface;
    this.wishlistButton = wishlistButton;
    this.reviewCountText = reviewCountText;
    this.imageContainer = imageContainer;
    this.loginIndicator = loginIndicator;
    this.button = button;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.sizeSpinner = sizeSpinner;
    this.contentGuideline = contentGuideline;
    this.playerView = playerView;
    this.shareButton = shareButton;
    this.descriptionText = descriptionText;
    this.pagerContainer = pagerContainer;
    this.imagePager = imagePager;
    this.startPriceText = startPriceText;
    this.discountText = discountText;
    this.loadingProgress = loadingProgress;
    this.secondaryProgress = secondaryProgress;
    this.categorySpinner = categorySpinner;
    this.ratingText = ratingText;
    this.ratingBar = ratingBar;
    this.reviewText = reviewText;
    this.reviewButton = reviewButton;
    this.sellerLayout = sellerLayout;
    this.reviewLayout = reviewLayout;
    this.buyNowButton = buyNowButton;
    this.brandNameText = brandNameText;
    this.skuText = skuText;
    this.seekBar = seekBar;
    this.bottomBarrier = bottomBarrier;
    this.topBarrier = topBarrier;
    this.stockText = stockText;
    this.middleBarrier = middleBarrier;
    this.priceText = priceText;
    this.secondVideoSurface = secondVideoSurface;
    this.addToCartButton = addToCartButton;
    this.shippingText = shippingText;
    this.captionView = captionView;
    this.subtitleView = subtitleView;
    this.previewImage = previewImage;
    this.productImage = productImage;
    this.brandImage = brandImage;
    this.sellerLogo = sellerLogo;
    this.favoriteButton = favoriteButton;
  }

  /**
   * Uses the default binding component, which is null when none was installed.
   */
  public static ProductDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates the layout id held in StringIds.string_c with no parent and leaves it unattached,
    // so the caller must add the root.
    return ViewDataBinding.<ProductDetailBinding>inflateInternal(inflater, StringIds.string_c,
              null, false, component);
  }

  /**
   * A plain field read that bypasses the subclass, so it returns the last value given to
   * setProduct even if no rebind has run yet.
   */
  public CommonProductModel getProduct() {
    return mProduct;
  }

  /**
   * The subclass implementation stores the value, sets a dirty bit, notifies property id 9 and
   * requests a rebind.
   */
  public abstract void setProduct(CommonProductModel product);
}
