/*
 * Implements the product detail binding: it maps the inflated views into a 52-slot array, copies
 * values from a CommonProductModel into several TextViews and forwards binding work to the
 * included error-video layout. Pending work lives in a bitmask: setProduct sets 0x2, invalidateAll
 * sets 0x4, and executeBindings copies and clears the mask under the object lock before it reads
 * mProduct. The product block runs when either bit is set, and the strike-through on stockText
 * runs only for 0x4. The included binding is invalidated, checked and executed together with this
 * one.
 */
package app.binding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import app.view.CompoundButtonBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.app.core.CustomSpinner;
import com.app.core.DimenIds2;
import com.app.core.LayoutIds;
import com.app.core.LoginIndicator;
import com.app.core.StringIds;
import com.quavavel.itemDetail.CustomViewPager;
import com.quavavel.itemDetail.model.CommonProductModel;
import com.quavavel.ratingbar.AndRatingBar;

public class ProductDetailBindingImpl extends ProductDetailBinding  {

  private static final ViewDataBinding.IncludedLayouts includeBindings;

  private static final SparseIntArray viewIdRegistry;
  static {
    // 52 is the number of slots mapBindings fills, and it must equal the count passed in the
    // public constructor.
    includeBindings =
            new ViewDataBinding.IncludedLayouts(52);
    // The include sits inside the view in slot 9, contentCard, and its binding is stored in slot
    // 10, which the private constructor reads as layoutErrorVideoMini; STRING_I is the included
    // layout id.
    includeBindings.setIncludes(9
        , new String[] {"layout_error_video_mini"}
        , new int[] {10}
        , new int[] {StringIds.STRING_I});

    // Views found by resource id fill slots 11 to 51; slots 0 to 10 hold the root, the tagged
    // views and the include.
    viewIdRegistry = new SparseIntArray();
    viewIdRegistry.put(LayoutIds.LAYOUT_G2, 11);
    viewIdRegistry.put(LayoutIds.LAYOUT_H2, 12);
    viewIdRegistry.put(LayoutIds.layout_q2, 13);
    viewIdRegistry.put(LayoutIds.layout_y2, 14);
    viewIdRegistry.put(LayoutIds.layout_j1, 15);
    viewIdRegistry.put(LayoutIds.layout_f2, 16);
    viewIdRegistry.put(LayoutIds.LAYOUT_F2, 17);
    viewIdRegistry.put(LayoutIds.LAYOUT_S2, 18);
    viewIdRegistry.put(LayoutIds.LAYOUT_T2, 19);
    viewIdRegistry.put(LayoutIds.LAYOUT_Y2, 20);
    viewIdRegistry.put(LayoutIds.LAYOUT_I3, 21);
    viewIdRegistry.put(LayoutIds.LAYOUT_G3, 22);
    viewIdRegistry.put(LayoutIds.LAYOUT_H3, 23);
    viewIdRegistry.put(LayoutIds.layout_q0, 24);
    viewIdRegistry.put(LayoutIds.layout_u2, 25);
    viewIdRegistry.put(LayoutIds.LAYOUT_F3, 26);
    viewIdRegistry.put(LayoutIds.LAYOUT_H0, 27);
    viewIdRegistry.put(LayoutIds.LAYOUT_Q2, 28);
    viewIdRegistry.put(LayoutIds.LAYOUT_P2, 29);
    viewIdRegistry.put(LayoutIds.layout_h2, 30);
    viewIdRegistry.put(LayoutIds.LAYOUT_S4, 31);
    viewIdRegistry.put(LayoutIds.layout_z5, 32);
    viewIdRegistry.put(LayoutIds.layout_k3, 33);
    viewIdRegistry.put(LayoutIds.LAYOUT_U3, 34);
    viewIdRegistry.put(LayoutIds.LAYOUT_C2, 35);
    viewIdRegistry.put(LayoutIds.LAYOUT_M3, 36);
    viewIdRegistry.put(LayoutIds.layout_c5, 37);
    viewIdRegistry.put(LayoutIds.LAYOUT_J1, 38);
    viewIdRegistry.put(LayoutIds.layout_j2, 39);
    viewIdRegistry.put(LayoutIds.LAYOUT_J2, 40);
    viewIdRegistry.put(LayoutIds.layout_j3, 41);
    viewIdRegistry.put(LayoutIds.layout_w5, 42);
    viewIdRegistry.put(LayoutIds.layout_x5, 43);
    viewIdRegistry.put(LayoutIds.layout_t5, 44);
    viewIdRegistry.put(LayoutIds.layout_d3, 45);
    viewIdRegistry.put(LayoutIds.LAYOUT_Q0, 46);
    viewIdRegistry.put(LayoutIds.layout_d5, 47);
    viewIdRegistry.put(LayoutIds.layout_u5, 48);
    viewIdRegistry.put(LayoutIds.LAYOUT_U1, 49);
    viewIdRegistry.put(LayoutIds.layout_t3, 50);
    viewIdRegistry.put(LayoutIds.LAYOUT_K2, 51);
  }

  /**
   * The root FrameLayout from slot 0; the superclass does not expose it, and it is kept here so
   * its tag can be cleared.
   */
  private final FrameLayout rootContainer;

  /**
   * Starting at -1 sets every bit, so a pass that runs before invalidateAll still covers both
   * blocks.
   */
  private long pendingFlags = -1L;

  public ProductDetailBindingImpl(DataBindingComponent component, View root) {
    // mapBindings walks the root view and returns the Object array that the private constructor
    // consumes.
    this(component, root, mapBindings(component, root, 52, includeBindings, viewIdRegistry));
  }

  @Override
  public void setProduct(CommonProductModel product) {
    // Stores the model first, then sets bit 0x2 under the same lock executeBindings takes when it
    // copies the flags.
    this.mProduct = product;
    synchronized(this) {
        pendingFlags |= 0x2L;
    }
    // 9 is the id setVariable accepts, so property observers and generic setVariable callers refer
    // to the same value.
    notifyPropertyChanged(9);
    // Only schedules executeBindings, so several setter calls in a row can be handled by one pass.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long flags;
    // Copying and clearing together under the lock means a setter that runs during this pass sets
    // a fresh bit and causes another pass.
    synchronized(this) {
        flags = this.pendingFlags;
        this.pendingFlags = 0;
    }
    // Read once into a local so the whole pass uses one model even if setProduct replaces it
    // meanwhile.
    CommonProductModel product = mProduct;

    String productEmiInstallment=null;
    String productEstimatedSavings=null;
    float productStartPrice=0f;
    String productStockCode=null;
    boolean productBudgetPay=false;
    float productCurrentPrice=0f;
    String productTitle=null;
    String productStartPriceJavaLangStringFormatProductStartPriceProduct = null;
    String productCurrentPriceJavaLangStringFormatProductCurrentPriceProduct = null;
    String productStartPriceJavaLangStringFormatProductStartPriceProductStockTextR = null;
    String productCurrentPriceJavaLangStringFormatProductCurrentPriceProductStartPriceTextR = null;

    // Mask 0x6 covers both the product bit and the full-rebind bit. Example: after setProduct
    // alone the flags are 0x2; 0x2 & 0x6 is 0x2, so this block runs, while 0x2 & 0x4 is 0, so the
    // strike-through is skipped.
    if ((flags & 0x6L) != 0) {
            // With a null product every local keeps its default: null strings, false for budgetPay
            // and 0f for both prices, so the price lines still show a formatted zero.
            if (product != null) {
                // read product.emiInstallment
                productEmiInstallment = product.getEmiInstallment();
                // read product.estimatedSavings
                productEstimatedSavings = product.getEstimatedSavings();
                // read product.startPrice
                productStartPrice = product.getStartPrice();
                // read product.stockCode
                productStockCode = product.getStockCode();
                // read product.currentPrice
                productCurrentPrice = product.getCurrentPrice();
                // read product.title
                productTitle = product.getTitle();
                // read product.budgetPay
                productBudgetPay = product.isBudgetPay();
            }

        // read String.format(product.startPrice)
        productStartPriceJavaLangStringFormatProductStartPriceProduct = String.format(stockText.getResources().getString(DimenIds2.dimen_t), productStartPrice);
        // read String.format(product.currentPrice)
        productCurrentPriceJavaLangStringFormatProductCurrentPriceProduct = String.format(startPriceText.getResources().getString(DimenIds2.dimen_t), productCurrentPrice);

        // Each price is formatted with the dimen_t string and the result is passed as the argument
        // of the dimen_v string; String.format uses the default locale, so decimal separators
        // follow the device. stockText gets startPrice.
        productStartPriceJavaLangStringFormatProductStartPriceProductStockTextR = stockText.getResources().getString(DimenIds2.dimen_v, String.valueOf(productStartPriceJavaLangStringFormatProductStartPriceProduct));
        // The same two steps are applied to currentPrice, and the result goes to startPriceText.
        productCurrentPriceJavaLangStringFormatProductCurrentPriceProductStartPriceTextR = startPriceText.getResources().getString(DimenIds2.dimen_v, String.valueOf(productCurrentPriceJavaLangStringFormatProductCurrentPriceProduct));
    }
    // batch finished
    if ((flags & 0x6L) != 0) {
        // Views are written in a separate block after all reads, so with a null product each
        // setter still receives its default value.
        TextViewBindingAdapter.setText(this.titleText, productEmiInstallment);
        CompoundButtonBindingAdapter.setVisible(this.titleText, productBudgetPay);
        CompoundButtonBindingAdapter.setVisible(this.thumbnailImage, productBudgetPay);
        TextViewBindingAdapter.setText(this.descriptionText, productStockCode);
        TextViewBindingAdapter.setText(this.startPriceText, productCurrentPriceJavaLangStringFormatProductCurrentPriceProductStartPriceTextR);
        TextViewBindingAdapter.setText(this.discountText, productTitle);
        // brandNameText receives estimatedSavings twice, first through setTextOrHide and then
        // through setText; skuText gets only the setTextOrHide call with that value.
        CompoundButtonBindingAdapter.setTextOrHide(this.brandNameText, productEstimatedSavings);
        TextViewBindingAdapter.setText(this.brandNameText, productEstimatedSavings);
        CompoundButtonBindingAdapter.setTextOrHide(this.skuText, productEstimatedSavings);
        TextViewBindingAdapter.setText(this.stockText, productStartPriceJavaLangStringFormatProductStartPriceProductStockTextR);
    }
    // batch finished
    if ((flags & 0x4L) != 0) {
        // Runs only when bit 0x4 is set, by invalidateAll or the initial -1, since the
        // strike-through does not depend on the product.
        CompoundButtonBindingAdapter.setStrikeThrough(this.stockText, true);
    }
    // The included binding runs its own pending work on every pass, whatever bits this binding had
    // set.
    executeBindingsOn(layoutErrorVideoMini);
  }

  @Override
  public boolean hasPendingBindings() {
    // The own flags are checked under the lock; the included binding can still report pending work
    // when these flags are zero.
    synchronized (this) {
      if (pendingFlags != 0) {
          return true;
      }
    }
    if (layoutErrorVideoMini.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so 0x4 replaces a pending 0x2; this loses nothing, because the
        // 0x6 test also runs the product block for 0x4.
        pendingFlags = 0x4L;
    }
    // The included binding is invalidated too, so a full rebind reaches its views.
    layoutErrorVideoMini.invalidateAll();
    requestRebind();
  }

  private ProductDetailBindingImpl(DataBindingComponent component, View root, Object[] b) {
    // Each slot cast must follow the superclass parameter order, and a slot that holds a different
    // view type fails here with ClassCastException.
    super(component, root,
        1
        , (TextView) b[8]
        , (ImageView) b[7]
        , (CardView) b[9]
        , (CustomSpinner) b[24]
        , (TextView) b[27]
        , (LayoutErrorVideoMiniBinding) b[10]
        , (SurfaceView) b[46]
        , (AppCompatImageButton) b[15]
        , (TextView) b[38]
        , (LinearLayout) b[49]
        , (LoginIndicator) b[16]
        , (Button) b[30]
        , (ImageView) b[39]
        , (ShapeableImageView) b[13]
        , (CustomSpinner) b[25]
        , (Guideline) b[14]
        , (PlayerView) b[35]
        , (Button) b[17]
        , (TextView) b[2]
        , (FrameLayout) b[11]
        , (CustomViewPager) b[12]
        , (TextView) b[3]
        , (TextView) b[1]
        , (ProgressBar) b[40]
        , (ProgressBar) b[51]
        , (CustomSpinner) b[29]
        , (TextView) b[28]
        , (AndRatingBar) b[18]
        , (TextView) b[19]
        , (Button) b[20]
        , (RelativeLayout) b[45]
        , (RelativeLayout) b[41]
        , (Button) b[33]
        , (TextView) b[6]
        , (TextView) b[5]
        , (AppCompatSeekBar) b[50]
        , (Barrier) b[26]
        , (Barrier) b[22]
        , (TextView) b[4]
        , (Barrier) b[23]
        , (TextView) b[21]
        , (SurfaceView) b[36]
        , (Button) b[34]
        , (TextView) b[31]
        , (SubtitleView) b[37]
        , (SubtitleView) b[47]
        , (ShapeableImageView) b[44]
        , (ImageView) b[48]
        , (ShapeableImageView) b[42]
        , (ShapeableImageView) b[43]
        , (AppCompatImageButton) b[32]
        );
    // These views were located through their binding tags, so the tags are cleared once mapping is
    // done.
    this.titleText.setTag(null);
    this.thumbnailImage.setTag(null);
    this.contentCard.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.layoutErrorVideoMini);
    this.rootContainer = (FrameLayout) b[0];
    this.rootContainer.setTag(null);
    this.descriptionText.setTag(null);
    this.startPriceText.setTag(null);
    this.discountText.setTag(null);
    this.brandNameText.setTag(null);
    this.skuText.setTag(null);
    this.stockText.setTag(null);
    setRootTag(root);
    // Schedules the first bind and replaces the initial -1 flags with 0x4.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The ids are the ones each setter passes to notifyPropertyChanged.
    if (variableId == 9) {
      // The cast is unchecked, so a value of another type throws ClassCastException instead of
      // returning false.
      setProduct((CommonProductModel) variable);
    } else {
      // An unknown id returns false, so the caller can tell that the variable does not belong to
      // this layout.
      return false;
    }
    return true;
  }

  /**
   * Returns false for every field, so only setProduct and invalidateAll ever schedule a rebind
   * here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields.
    return false;
  }
}
