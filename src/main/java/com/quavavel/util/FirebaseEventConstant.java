/*
 * Static names shared by the analytics code: enums for event actions and screen sources, plus the
 * bundle keys and user property values that AnalyticsTracker writes.
 */
package com.quavavel.util;

public class FirebaseEventConstant {
    /**
     * Passed by name. AnalyticsTracker treats Open, Selected and NA as starts and every other
     * value as an end.
     */
    public enum EventAction {
        Open, Close, Clicked, Selected, Ok, Cancel, NA,
        On, Off, Success, Failure,
        Promo_Code_Applied, Invalid_Promo_Code, Promo_Code_Deleted,
        Store_Credit_Applied, Invalid_Store_Credit, Store_Credit_Deleted
    }

    /**
     * VODActivity logs Video_On_Demand as its event name and a value read from its launching
     * intent as the screen name.
     */
    public enum Source {
        Login, LiveProduct, ROA_Product, TLV_Product, VOD_Product, Help,
        Reviews, LiveStream, Recently_On_Air, Today_Leading_Value, Video_On_Demand
    }

    public static boolean isLoggingEnabled;

    public static String titleParam = "title";
    public static String userIdParam = "user_id", appVersionParam = "app_version", countryNameParam = "country_name",
            deviceTypeParam = "device_type", deviceNameParam = "device_name", deviceIdParam = "device_id",
            timeZoneParam = "time_zone", ipAddressParam = "ip_address", eventStartDateParam = "event_start_date",
            eventEndDateParam = "event_end_date", eventStartTimeParam = "event_start_time", eventEndTimeParam = "event_end_time",
            eventActionParam = "event_action";
    public static String userNameParam = "user_name", screenNameParam = "screen_name", errorDescriptionParam = "error_description";
    public static String productNameParam = "product_name", productIdParam = "product_id", promoCodeParam = "promo_code", storeCreditParam = "store_credit";
    /**
     * User-type values chosen in setUserProperties: guest for an empty or "0" id, subscriber
     * otherwise.
     */
    public static String subscriberValue = "subscriber";
    public static String guestValue = "guest";
    public static String userTypeParam = "user_type";


    public static String categoryLive = "Live";

    public static String dataParam = "Data";
    public static String errorParam = "error";
}
