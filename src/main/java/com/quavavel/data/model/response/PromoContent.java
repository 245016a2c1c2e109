/*
 * Holds a promotion read from JSON on top of the BaseResponse fields: title, description, image
 * URL, an acceptance flag, popup settings, a promo code and the hours remaining. Getters read back
 * the acceptance flag, the description and the image URL.
 */
package com.quavavel.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoContent extends BaseResponse {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    /**
     * The key "AcceptanceFlag" starts with a capital A, and isPopup is kept as a String rather
     * than a boolean.
     */
    @SerializedName("AcceptanceFlag")
    @Expose
    private String acceptanceFlag;
    @SerializedName("isPopup")
    @Expose
    private String isPopup;
    @SerializedName("popupCode")
    @Expose
    private int popupCode;
    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    @SerializedName("remainingHours")
    @Expose
    private int remainingHours;

    public String getAcceptanceFlag() {
        return acceptanceFlag;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
