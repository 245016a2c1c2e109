/*
 * Tells the data binding runtime which binding class to build for each of this module's layouts.
 * getDataBinder turns an R.layout id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * that the root view carries the tag "layout/<name>_0" and constructs the matching BindingImpl;
 * ids it does not know give null. getLayoutId works the other way, from a tag to an R.layout id,
 * through the lazily built InnerLayoutIdLookup. convertBrIdToString names binding variable ids
 * from InnerBrLookup. collectDependencies adds the base adapters library's mapper so the runtime
 * consults that mapper as well.
 */
package com.app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.ActionBindingImpl;
import app.binding.ActionDialogBindingImpl;
import app.binding.ButtonListBindingImpl;
import app.binding.CardBindingImpl;
import app.binding.FeatureItemBindingImpl;
import app.binding.ImageTextButtonBindingImpl;
import app.binding.InfoPanelBindingImpl;
import app.binding.LayoutErrorVideoMiniBindingImpl;
import app.binding.LayoutErrorVideoBindingImpl;
import app.binding.ProgramGuideItemBindingImpl;
import app.binding.ItemTextBindingImpl;
import app.binding.KeypadBindingImpl;
import app.binding.KeyboardCreditBindingImpl;
import app.binding.LinearButtonBindingImpl;
import app.binding.FragmentRecentlyOnAirBindingImpl;
import app.binding.ActivityProgramGuideBindingImpl;
import app.binding.ThreeButtonBindingImpl;
import app.binding.PlaceOrderBindingImpl;
import app.binding.KeyboardPromocodeBindingImpl;
import app.binding.PaymentDetailBindingImpl;
import app.binding.PlayerBindingImpl;
import app.binding.LayoutCustomKeyboardBindingImpl;
import app.binding.PlayerScreenBindingImpl;
import app.binding.ProductDetailBindingImpl;
import app.binding.ActivityReviewBindingImpl;
import app.binding.RecentOnAirItemBindingImpl;
import app.binding.RelativeButtonBindingImpl;
import app.binding.PopupPromoCodeBindingImpl;
import app.binding.RatingBindingImpl;
import app.binding.LayoutDialogReviewBindingImpl;
import app.binding.ScrollFormBindingImpl;
import app.binding.LayoutDialogProgramGuideDescriptionBindingImpl;
import app.binding.LayoutDialogMarketingPopupBindingImpl;
import app.binding.LoginFormBindingImpl;
import app.binding.LayoutDialogLoginErrorBindingImpl;
import app.binding.PopupStoreCreditBindingImpl;

/**
 * Maps layout resource ids to their binding classes. Each layout gets a local number from 1 to 36,
 * which the lookup table and the switch in getDataBinder share. Adding a layout means adding a constant, a put
 * in the static block and a case, all with the same number.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". No layout may be given 0.
   */
  private static final int LAYOUT_ACTIVITYCHECKOUT = 1;

  private static final int LAYOUT_ACTIVITYHELP = 2;

  private static final int LAYOUT_ACTIVITYITEMDETAIL = 3;

  private static final int LAYOUT_ACTIVITYPAYMENT = 4;

  private static final int LAYOUT_ACTIVITYPROGRAMGUIDE = 5;

  private static final int LAYOUT_ACTIVITYREVIEW = 6;

  /**
   * The constant, the R.layout name and the tag string all share the spelling activty_login. All
   * three must change together, or the lookup and the tag check stop matching.
   */
  private static final int LAYOUT_ACTIVTYLOGIN = 7;

  /**
   * This is the only layout whose case returns ItemTextBindingImpl, the implementation behind the
   * ItemTextBinding that LoginIndicator inflates.
   */
  private static final int LAYOUT_CHIPLOGININDICATOR = 8;

  private static final int LAYOUT_FRAGMENTRECENTLYONAIR = 9;

  private static final int LAYOUT_FRAGMENTVOD = 10;

  private static final int LAYOUT_ITEMMENUHOME = 11;

  private static final int LAYOUT_KEYBOARDCREDIT = 12;

  private static final int LAYOUT_KEYBOARDPROMOCODE = 13;

  /**
   * CustomKeyboard's LayoutCustomKeyboardBinding.inflate reaches getDataBinder with
   * R.layout.layout_custom_keyboard, which the lookup turns into 14 and whose case returns
   * LayoutCustomKeyboardBindingImpl.
   */
  private static final int LAYOUT_LAYOUTCUSTOMKEYBOARD = 14;

  private static final int LAYOUT_LAYOUTDIALOGALERT = 15;

  private static final int LAYOUT_LAYOUTDIALOGCONSENTALERT = 16;

  private static final int LAYOUT_LAYOUTDIALOGLOGINERROR = 17;

  private static final int LAYOUT_LAYOUTDIALOGLOGOUTEXIT = 18;

  private static final int LAYOUT_LAYOUTDIALOGMARKETINGPOPUP = 19;

  private static final int LAYOUT_LAYOUTDIALOGPRODUCTDESCRIPTION = 20;

  private static final int LAYOUT_LAYOUTDIALOGPRODUCTSPECIFICATION = 21;

  private static final int LAYOUT_LAYOUTDIALOGPROGRAMGUIDEDESCRIPTION = 22;

  private static final int LAYOUT_LAYOUTDIALOGREVIEW = 23;

  private static final int LAYOUT_LAYOUTDIALOGSTILLWATCHING = 24;

  private static final int LAYOUT_LAYOUTERRORVIDEO = 25;

  private static final int LAYOUT_LAYOUTERRORVIDEOMINI = 26;

  private static final int LAYOUT_LAYOUTHOMELIVEVIDEO = 27;

  private static final int LAYOUT_LAYOUTINFOALERTPOPUP = 28;

  private static final int LAYOUT_LAYOUTNOAUCTIONPOPUP = 29;

  private static final int LAYOUT_POPUPPROMOCODE = 30;

  private static final int LAYOUT_POPUPSTORECREDIT = 31;

  private static final int LAYOUT_PRODUCTSPECIFICATIONITEM = 32;

  private static final int LAYOUT_PROGRAMGUIDEITEM = 33;

  private static final int LAYOUT_RECENTONAIRITEM = 34;

  private static final int LAYOUT_REVIEWITEM = 35;

  /**
   * 36 is the highest number and also the count of layouts, so the numbers 1 to 36 are used with
   * no gaps.
   */
  private static final int LAYOUT_STORECREDITKEYBOARD = 36;

  /**
   * The capacity 36 matches the number of puts below. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so each lookup in getDataBinder costs O(log 36).
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Keys are R.layout ids and values are the local numbers above. A layout missing from this
    // block is never matched in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    // The order of puts has no effect, since SparseIntArray sorts by key. Putting the same
    // R.layout id twice would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_detail, LAYOUT_ACTIVITYITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_program_guide, LAYOUT_ACTIVITYPROGRAMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    // Example: R.layout.activty_login maps to 7, so getDataBinder goes to the LAYOUT_ACTIVTYLOGIN
    // case and, with a matching tag, returns LoginFormBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activty_login, LAYOUT_ACTIVTYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_login_indicator, LAYOUT_CHIPLOGININDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recently_on_air, LAYOUT_FRAGMENTRECENTLYONAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vod, LAYOUT_FRAGMENTVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_home, LAYOUT_ITEMMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_credit, LAYOUT_KEYBOARDCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_promocode, LAYOUT_KEYBOARDPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_keyboard, LAYOUT_LAYOUTCUSTOMKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_alert, LAYOUT_LAYOUTDIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_consent_alert, LAYOUT_LAYOUTDIALOGCONSENTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_login_error, LAYOUT_LAYOUTDIALOGLOGINERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_logout_exit, LAYOUT_LAYOUTDIALOGLOGOUTEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_marketing_popup, LAYOUT_LAYOUTDIALOGMARKETINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_product_description, LAYOUT_LAYOUTDIALOGPRODUCTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_product_specification, LAYOUT_LAYOUTDIALOGPRODUCTSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_program_guide_description, LAYOUT_LAYOUTDIALOGPROGRAMGUIDEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_review, LAYOUT_LAYOUTDIALOGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_still_watching, LAYOUT_LAYOUTDIALOGSTILLWATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_video, LAYOUT_LAYOUTERRORVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_video_mini, LAYOUT_LAYOUTERRORVIDEOMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_live_video, LAYOUT_LAYOUTHOMELIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_alert_popup, LAYOUT_LAYOUTINFOALERTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_auction_popup, LAYOUT_LAYOUTNOAUCTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_promo_code, LAYOUT_POPUPPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_store_credit, LAYOUT_POPUPSTORECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_specification_item, LAYOUT_PRODUCTSPECIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_guide_item, LAYOUT_PROGRAMGUIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_on_air_item, LAYOUT_RECENTONAIRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_item, LAYOUT_REVIEWITEM);
    // This is the 36th entry, filling the capacity given above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_credit_keyboard, LAYOUT_STORECREDITKEYBOARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
    // An id this mapper does not know gives 0 and skips straight to the final return of null,
    // without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is rejected here, before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number the lookup can yield, 1 through 36, has a case, and each case either returns
      // or throws. No default is therefore needed, and the final return of null is reached only
      // for unknown ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKOUT: {
          // The literal is on the left of equals, so a tag that is not a String simply fails to
          // match and reaches the throw below instead of causing a ClassCastException.
          if("layout/activity_checkout_0".equals(tag)) {
            // The case alone decides the class, and its name need not follow the layout name:
            // activity_checkout is bound by PaymentDetailBindingImpl.
            return new PaymentDetailBindingImpl(component, view);
          }
          // The message carries the tag that was found. Example: a root tagged
          // "layout/activity_help_0" passed with R.layout.activity_checkout reports "Received:
          // layout/activity_help_0".
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if("layout/activity_help_0".equals(tag)) {
            return new ScrollFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMDETAIL: {
          if("layout/activity_item_detail_0".equals(tag)) {
            return new ProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if("layout/activity_payment_0".equals(tag)) {
            return new PlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROGRAMGUIDE: {
          if("layout/activity_program_guide_0".equals(tag)) {
            return new ActivityProgramGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_program_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEW: {
          if("layout/activity_review_0".equals(tag)) {
            return new ActivityReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVTYLOGIN: {
          if("layout/activty_login_0".equals(tag)) {
            return new LoginFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activty_login is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIPLOGININDICATOR: {
          if("layout/chip_login_indicator_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip_login_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTLYONAIR: {
          if("layout/fragment_recently_on_air_0".equals(tag)) {
            return new FragmentRecentlyOnAirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recently_on_air is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOD: {
          if("layout/fragment_vod_0".equals(tag)) {
            // fragment_vod and layout_home_live_video are bound by two different classes,
            // PlayerBindingImpl here and PlayerScreenBindingImpl in case 27.
            return new PlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUHOME: {
          if("layout/item_menu_home_0".equals(tag)) {
            return new CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_home is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDCREDIT: {
          if("layout/keyboard_credit_0".equals(tag)) {
            return new KeyboardCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDPROMOCODE: {
          if("layout/keyboard_promocode_0".equals(tag)) {
            return new KeyboardPromocodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_promocode is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMKEYBOARD: {
          if("layout/layout_custom_keyboard_0".equals(tag)) {
            // This is the result CustomKeyboard stores in its binding field.
            return new LayoutCustomKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGALERT: {
          if("layout/layout_dialog_alert_0".equals(tag)) {
            return new LinearButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGCONSENTALERT: {
          if("layout/layout_dialog_consent_alert_0".equals(tag)) {
            return new RelativeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_consent_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGLOGINERROR: {
          if("layout/layout_dialog_login_error_0".equals(tag)) {
            return new LayoutDialogLoginErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_login_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGLOGOUTEXIT: {
          if("layout/layout_dialog_logout_exit_0".equals(tag)) {
            return new ActionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_logout_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGMARKETINGPOPUP: {
          if("layout/layout_dialog_marketing_popup_0".equals(tag)) {
            return new LayoutDialogMarketingPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_marketing_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGPRODUCTDESCRIPTION: {
          if("layout/layout_dialog_product_description_0".equals(tag)) {
            return new InfoPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_product_description is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGPRODUCTSPECIFICATION: {
          if("layout/layout_dialog_product_specification_0".equals(tag)) {
            return new ButtonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_product_specification is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGPROGRAMGUIDEDESCRIPTION: {
          if("layout/layout_dialog_program_guide_description_0".equals(tag)) {
            return new LayoutDialogProgramGuideDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_program_guide_description is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGREVIEW: {
          if("layout/layout_dialog_review_0".equals(tag)) {
            return new LayoutDialogReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_review is invalid. Received: " + tag);
        }
        // layout_dialog_still_watching is bound by ActionBindingImpl, while
        // layout_dialog_logout_exit, case 18, uses ActionDialogBindingImpl.
        case  LAYOUT_LAYOUTDIALOGSTILLWATCHING: {
          if("layout/layout_dialog_still_watching_0".equals(tag)) {
            return new ActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_still_watching is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORVIDEO: {
          if("layout/layout_error_video_0".equals(tag)) {
            return new LayoutErrorVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORVIDEOMINI: {
          if("layout/layout_error_video_mini_0".equals(tag)) {
            return new LayoutErrorVideoMiniBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_video_mini is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMELIVEVIDEO: {
          if("layout/layout_home_live_video_0".equals(tag)) {
            return new PlayerScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_live_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFOALERTPOPUP: {
          if("layout/layout_info_alert_popup_0".equals(tag)) {
            return new ImageTextButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_info_alert_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOAUCTIONPOPUP: {
          if("layout/layout_no_auction_popup_0".equals(tag)) {
            return new ThreeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_auction_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPROMOCODE: {
          if("layout/popup_promo_code_0".equals(tag)) {
            return new PopupPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSTORECREDIT: {
          if("layout/popup_store_credit_0".equals(tag)) {
            return new PopupStoreCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_store_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSPECIFICATIONITEM: {
          if("layout/product_specification_item_0".equals(tag)) {
            return new FeatureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_specification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMGUIDEITEM: {
          if("layout/program_guide_item_0".equals(tag)) {
            return new ProgramGuideItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_guide_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTONAIRITEM: {
          if("layout/recent_on_air_item_0".equals(tag)) {
            return new RecentOnAirItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_on_air_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWITEM: {
          if("layout/review_item_0".equals(tag)) {
            // review_item is bound by RatingBindingImpl, whereas activity_review and
            // layout_dialog_review each have a class named after the layout.
            return new RatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STORECREDITKEYBOARD: {
          if("layout/store_credit_keyboard_0".equals(tag)) {
            return new KeypadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_credit_keyboard is invalid. Received: " + tag);
        }
      }
    }
    // This null tells the runtime that this mapper does not handle the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
    // A null or empty array gives null before the lookup is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and only when the id is known.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every id ends here with null once the tag check passes, so no layout in this mapper is ever
    // bound from an array of roots. A known id whose first root has no tag throws instead.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The reverse of the tag check in getDataBinder: DataBindingUtil.bind finds the layout of an
    // inflated root by its tag.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block, so the map is built
    // once and only if this method is used.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag is turned into 0, the same "unknown" value that the lookup in getDataBinder
    // uses, rather than unboxing null.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The array has 24 entries, so valid ids are 0 to 23. Example: 3 gives "currencyCode", while
    // -1 and 24 both give null.
    return localId >= 0 && localId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[localId] : null;
  }

  /**
   * Nested holder class, so the tag map is built on first use by getLayoutId and not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 36, HashMap allocates 64 buckets and resizes only beyond 48
     * entries, so the 36 puts below cause no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key must equal the literal that the matching case in getDataBinder compares against;
      // otherwise a layout found here by its tag would then fail the tag check there.
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_item_detail_0", R.layout.activity_item_detail);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_program_guide_0", R.layout.activity_program_guide);
      sKeys.put("layout/activity_review_0", R.layout.activity_review);
      sKeys.put("layout/activty_login_0", R.layout.activty_login);
      sKeys.put("layout/chip_login_indicator_0", R.layout.chip_login_indicator);
      sKeys.put("layout/fragment_recently_on_air_0", R.layout.fragment_recently_on_air);
      sKeys.put("layout/fragment_vod_0", R.layout.fragment_vod);
      sKeys.put("layout/item_menu_home_0", R.layout.item_menu_home);
      sKeys.put("layout/keyboard_credit_0", R.layout.keyboard_credit);
      sKeys.put("layout/keyboard_promocode_0", R.layout.keyboard_promocode);
      sKeys.put("layout/layout_custom_keyboard_0", R.layout.layout_custom_keyboard);
      sKeys.put("layout/layout_dialog_alert_0", R.layout.layout_dialog_alert);
      sKeys.put("layout/layout_dialog_consent_alert_0", R.layout.layout_dialog_consent_alert);
      sKeys.put("layout/layout_dialog_login_error_0", R.layout.layout_dialog_login_error);
      sKeys.put("layout/layout_dialog_logout_exit_0", R.layout.layout_dialog_logout_exit);
      sKeys.put("layout/layout_dialog_marketing_popup_0", R.layout.layout_dialog_marketing_popup);
      sKeys.put("layout/layout_dialog_product_description_0", R.layout.layout_dialog_product_description);
      sKeys.put("layout/layout_dialog_product_specification_0", R.layout.layout_dialog_product_specification);
      sKeys.put("layout/layout_dialog_program_guide_description_0", R.layout.layout_dialog_program_guide_description);
      sKeys.put("layout/layout_dialog_review_0", R.layout.layout_dialog_review);
      sKeys.put("layout/layout_dialog_still_watching_0", R.layout.layout_dialog_still_watching);
      sKeys.put("layout/layout_error_video_0", R.layout.layout_error_video);
      sKeys.put("layout/layout_error_video_mini_0", R.layout.layout_error_video_mini);
      sKeys.put("layout/layout_home_live_video_0", R.layout.layout_home_live_video);
      sKeys.put("layout/layout_info_alert_popup_0", R.layout.layout_info_alert_popup);
      sKeys.put("layout/layout_no_auction_popup_0", R.layout.layout_no_auction_popup);
      sKeys.put("layout/popup_promo_code_0", R.layout.popup_promo_code);
      sKeys.put("layout/popup_store_credit_0", R.layout.popup_store_credit);
      sKeys.put("layout/product_specification_item_0", R.layout.product_specification_item);
      sKeys.put("layout/program_guide_item_0", R.layout.program_guide_item);
      sKeys.put("layout/recent_on_air_item_0", R.layout.recent_on_air_item);
      sKeys.put("layout/review_item_0", R.layout.review_item);
      // This is the 36th tag, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/store_credit_keyboard_0", R.layout.store_credit_keyboard);
    }
  }

  /**
   * An entry's position in sKeys is its BR id, so reordering the array renames ids. Index 0,
   * "_all", is the id used when every property of a binding changes.
   */
  private static class InnerBrLookup {
    // The ids that the bindings pass to notifyPropertyChanged. Some ids serve two or three
    // variables of different bindings; the first of them names the id here.
    static final String[] sKeys = {"_all", "budgetSummary", "orderId", "currencyCode",
        "description", "errorMessage", "value", "text", "couponCode", "featureItem", "selected",
        "paymentResponse", "placeOrderResponse", "price", "deliveryDate", "paymentMethod",
        "savings", "currency", "returnValue", "label", "orderNumber", "thirdText", "status",
        "statusText"};
  }
}
