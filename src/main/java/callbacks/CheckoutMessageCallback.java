/*
 * Gets the checkout promo message, or one of BaseCallback's two failures instead.
 */
package callbacks;

import com.quavavel.data.model.response.PromoResponse;

/**
 * The checkout's promo message (PromoMessageManager.fetchCheckoutMessage).
 */
public interface CheckoutMessageCallback extends BaseCallback {
    void onCheckoutMessage(PromoResponse promoResponse);
}
