package com.app.core;

/**
 * Base addresses for backend calls.
 */
public class ApiUrls {

   public static String reviewsApiUrl = "https://api-cdn.yotpo.com/v1/widget/YOUR_YOTPO_APP_KEY/products/";

   public static String apiBaseUrl = "https://api.shop.example/api/";

}
