package callbacks;

import com.quavavel.data.model.response.PromoResponse;

/**
 * The cart's promo message (TransactionManager.submitCart).
 */
public interface CartCallback extends BaseCallback {
    void onCartSubmitted(PromoResponse promoResponse);
}
