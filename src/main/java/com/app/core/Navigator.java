/*
 * Static helpers that open each screen of the app, or stop the player service, from any caller
 * that holds a Context. Each builds an explicit Intent for one class, adds extras under fixed keys
 * and starts it at once; none keeps state or returns a result. No intent adds
 * FLAG_ACTIVITY_NEW_TASK, so callers pass an activity context.
 */
package com.app.core;

import android.content.Context;
import android.content.Intent;

import com.quavavel.HomeScreen.HomeActivity;
import com.quavavel.exoplayer.ExoplayerService;
import com.quavavel.help.HelpActivity;
import com.quavavel.itemDetail.ItemDetailActivity;
import com.quavavel.onair.RecentOnAirActivity;
import com.quavavel.programguide.ProgramGuideActivity;
import com.quavavel.review.ReviewActivity;
import com.quavavel.review.model.ReviewResponse;
import com.quavavel.util.FirebaseEventConstant;
import com.quavavel.vod.VODActivity;

public class Navigator {

   public static void openHome(Context context) {
      Intent intent = new Intent(context, HomeActivity.class);
      context.startActivity(intent);
   }



   /**
    * is_roa true selects the recent on-air list; openTodaysLeadingValue uses the same screen with
    * false.
    */
   public static void openRecentOnAir(Context context, FirebaseEventConstant.Source source) {
      Intent intent = new Intent(context, RecentOnAirActivity.class);
      intent.putExtra("is_roa", true);
      intent.putExtra("Source", source);
      context.startActivity(intent);
   }

   public static void openTodaysLeadingValue(Context context, FirebaseEventConstant.Source source) {
      Intent intent = new Intent(context, RecentOnAirActivity.class);
      intent.putExtra("is_roa", false);
      intent.putExtra("Source", source);
      context.startActivity(intent);
   }

   /**
    * Opens VODActivity, not RecentOnAirActivity, with both is_roa and is_vod set to true as
    * booleans.
    */
   public static void openVodPlayer(Context context, FirebaseEventConstant.Source source) {
      Intent intent = new Intent(context, VODActivity.class);
      intent.putExtra("is_roa", true);
      intent.putExtra("is_vod",true);
      intent.putExtra("Source", source);
      context.startActivity(intent);
   }

   /**
    * Stops ExoplayerService by class; stopService has no effect if the service is not running.
    */
   public static void stopExoplayerService(Context context) {
      Intent intent = new Intent(context, ExoplayerService.class);
      context.stopService(intent);
   }

   /**
    * Passes only the LiveProduct source as ITEM_TYPE, with no product id, unlike openItemDetail.
    */
   public static void openLiveProductDetail(Context context) {
      Intent intent = new Intent(context, ItemDetailActivity.class);
      intent.putExtra("ITEM_TYPE", FirebaseEventConstant.Source.LiveProduct);
      context.startActivity(intent);
   }

   /**
    * Here is_vod is sent as a String, whereas openVodPlayer sends a boolean under the same key.
    * Null ids or URLs are put as null extras.
    */
   public static void openItemDetail(Context context, String productId, String productName,
                                     FirebaseEventConstant.Source source, String isVod, String vodThumbUrl) {
      Intent intent = new Intent(context, ItemDetailActivity.class);
      intent.putExtra("product_id", productId);
      intent.putExtra(FirebaseEventConstant.productNameParam, productName);
      intent.putExtra("is_vod", isVod);
      intent.putExtra("ITEM_TYPE", source);
      intent.putExtra("vod_thumb_url", vodThumbUrl);
      context.startActivity(intent);
   }

    public static void openHelp(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        context.startActivity(intent);
    }

    /**
     * The ReviewResponse travels as an intent extra, so its size counts toward the binder
     * transaction limit.
     */
    public static void openReviews(Context context, ReviewResponse reviews,String productId) {
        Intent intent = new Intent(context, ReviewActivity.class);
        intent.putExtra("data_review", reviews);
        intent.putExtra("product_id", productId);
        context.startActivity(intent);
    }

    public static void openProgramGuide(Context context) {
      Intent intent = new Intent(context, ProgramGuideActivity.class);
      context.startActivity(intent);
   }

}
