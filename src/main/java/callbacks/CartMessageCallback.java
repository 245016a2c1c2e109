package callbacks;

import com.quavavel.data.model.response.PromoResponse;

/**
 * The cart's promo message (PromoMessageManager.fetchCartMessage).
 */
public interface CartMessageCallback extends BaseCallback {
    /**
     * The cart's promo; failures come through BaseCallback's two methods.
     */
    void onCartMessage(PromoResponse promoResponse);
}
