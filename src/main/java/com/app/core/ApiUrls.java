package com.app.core;

/**
 * Base addresses for backend calls. Each is a setting: a run points it elsewhere with the system
 * property of the same name (or by assigning the field before the first request).
 */
public class ApiUrls {

   public static String reviewsApiUrl = System.getProperty("reviewsApiUrl", "https://api-cdn.yotpo.com/v1/widget/YOUR_YOTPO_APP_KEY/products/");

   public static String apiBaseUrl = System.getProperty("apiBaseUrl", "https://api.shop.example/api/");

   /**
    * Base of the video-on-demand list (ApiClient.createSecondary). No host of its own is known,
    * so it defaults to the API's.
    */
   public static String secondaryApiUrl = System.getProperty("secondaryApiUrl", apiBaseUrl);

}
