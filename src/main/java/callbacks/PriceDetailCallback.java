package callbacks;

import com.quavavel.data.model.response.CheckoutWrapper;

/**
 * The price summary of a basket (PriceDetailManager).
 */
public interface PriceDetailCallback extends BaseCallback {
    /**
     * The summary of the basket; failures come through BaseCallback's methods.
     */
    void onPriceDetailLoaded(CheckoutWrapper checkoutWrapper);
}
