package callbacks;

import com.quavavel.data.model.response.PromoResponse;

/**
 * The checkout's promo message (TransactionManager.submitCheckout).
 */
public interface CheckoutCallback extends BaseCallback {
    void onCheckoutSubmitted(PromoResponse promoResponse);
}
