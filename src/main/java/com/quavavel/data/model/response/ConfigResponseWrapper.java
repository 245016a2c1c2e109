/*
 * Gson model of the app configuration reply. The envelope's "response" is a ConfigResponse, whose
 * "configuration" object carries server-driven settings: limits, URLs, the helpline, per-platform
 * login URLs, minimum versions and force-update text. The inner classes are non-static, nested two
 * deep and have no setters. Most getters return the raw field, but two normalize it:
 * getHowToBuyUrlAndroid never returns null, and getLiveUrl chooses between two URLs and logs its
 * choice.
 */
package com.quavavel.data.model.response;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import util.Logger;

public class ConfigResponseWrapper extends ResponseEnvelope{

    @Expose
    @SerializedName("response")
    private ConfigResponse response;

    public ConfigResponse getResponse() {
        return response;
    }

    public class ConfigResponse extends BaseResponse {

        @Expose
        @SerializedName("configuration")
        private AppConfiguration configuration;

        public AppConfiguration getConfiguration() {
            return configuration;
        }

        /**
         * Every setting is read-only after parsing; a key missing from the JSON leaves its field
         * null.
         */
        public class AppConfiguration{
            /**
             * Limits such as buyAllLimit and maximumItemQty are kept as strings, so callers must
             * parse them before doing arithmetic.
             */
            @Expose
            @SerializedName("buyAllLimit")
            private String buyAllLimit;

            @Expose
            @SerializedName("maximumItemQty")
            private String maximumItemQty;

            @Expose
            @SerializedName("middlewareUrl")
            private String middlewareUrl;

            @Expose
            @SerializedName("helpline")
            private String helpline;
            @Expose
            @SerializedName("liveUrlAmazon")
            private String liveUrlAmazon;
            @Expose
            @SerializedName("liveUrl")
            private String liveUrl;
            /**
             * The serialized key must match the server's key letter for letter, even though the
             * Java name differs from it.
             */
            @Expose
            @SerializedName("liveUrlAndriod")
            private String liveUrlAndroid;
            /**
             * Declared as List<Object>, so Gson fills the elements with its generic types (maps,
             * lists, strings, doubles, booleans) and callers must cast them.
             */
            @Expose
            @SerializedName("customerServiceReasons")
            private List<Object> customerServiceReasons;
            @Expose
            @SerializedName("shippingMethods")
            private List<Object> shippingMethods;
            @Expose
            @SerializedName("imagePath")
            private String imagePath;

            /**
             * Holds one login URL per platform, each under its own key; only the generic and
             * Android TV URLs have getters.
             */
            @Expose
            @SerializedName("loginViaWebUrl_LG")
            private String loginViaWebUrlLg;
            @Expose
            @SerializedName("loginViaWebUrl_Samsung")
            private String loginViaWebUrlSamsung;
            @Expose
            @SerializedName("loginViaWebUrl")
            private String loginViaWebUrl;
            @Expose
            @SerializedName("loginViaWebUrl_FireTV")
            private String loginViaWebUrlFireTv;
            @Expose
            @SerializedName("loginViaWebUrl_Hisense")
            private String loginViaWebUrlHisense;
            @Expose
            @SerializedName("loginViaWebUrl_RokuTV")
            private String loginViaWebUrlRokuTv;
            @Expose
            @SerializedName("loginViaWebUrl_AndroidTV")
            private String loginViaWebUrlAndroidTv;
            @Expose
            @SerializedName("loginViaWebUrl_AppleTV")
            private String loginViaWebUrlAppleTv;

            /**
             * Minimum versions are strings, so comparing one with the app version needs the
             * caller's own parsing; only the Android and Fire values have getters.
             */
            @Expose
            @SerializedName("min_version_android")
            private String minVersionAndroid;

            @Expose
            @SerializedName("min_version_fire")
            private String minVersionFire;

            @Expose
            @SerializedName("min_version_samsung")
            private String minVersionSamsung;

            @Expose
            @SerializedName("min_version_lg")
            private String minVersionLg;

            @Expose
            @SerializedName("min_version_roku")
            private String minVersionRoku;

            @Expose
            @SerializedName("min_version_vizio")
            private String minVersionVizio;

            @Expose
            @SerializedName("force_update_title")
            private String forceUpdateTitle;

            @Expose
            @SerializedName("force_update_message")
            private String forceUpdateMessage;

            @Expose
            @SerializedName("howTOBuyUrlAndroid")
            private String howToBuyUrlAndroid;

            @Expose
            @SerializedName("howTOBuyUrlAmazon")
            private String howToBuyUrlAmazon;

            @Expose
            @SerializedName("howTOBuyUrlLG")
            private String howToBuyUrlLg;

            public String getForceUpdateMessage() {
                return forceUpdateMessage;
            }

            public String getForceUpdateTitle() {
                return forceUpdateTitle;
            }


            public String getHelpline() {
                return helpline;
            }

            /**
             * Turns both null and "" into "", so callers can use the result without a null check.
             */
            public String getHowToBuyUrlAndroid() {
                return TextUtils.isEmpty(howToBuyUrlAndroid) ? "" : howToBuyUrlAndroid;
            }

            public String getImagePath() {
                return imagePath;
            }

            public String getLiveUrl() {
                // Prefer the Android-specific URL, falling back to the generic one
                String liveUrl = TextUtils.isEmpty(liveUrlAndroid) ? this.liveUrl : liveUrlAndroid;
                // Logs the chosen URL on every call.
                Logger.d("**LiveUrl**","Live Url::false"+liveUrl);
                // If both keys are missing this returns null, unlike getHowToBuyUrlAndroid, which
                // falls back to "".
                return liveUrl;
            }

            public String getLoginViaWebUrl() {
                return loginViaWebUrl;
            }

            public String getLoginViaWebUrlAndroidTv() {
                return loginViaWebUrlAndroidTv;
            }

            public String getMaximumItemQty() {
                return maximumItemQty;
            }

            public String getMiddlewareUrl() {
                return middlewareUrl;
            }

            public String getMinVersionAndroid() {
                return minVersionAndroid;
            }

            public String getMinVersionFire() {
                return minVersionFire;
            }
        }
    }
}
