package callbacks;

import com.quavavel.data.model.response.ErrorDetail;
import com.quavavel.data.model.response.PlaceOrder;

/**
 * Placing an order (PlaceOrderManager); a refused order brings the backend's error, which may be
 * null.
 */
public interface PlaceOrderCallback extends BaseCallback {
    void onOrderPlaced(PlaceOrder placeOrder);

    /**
     * error may be null, so check it before reading its code.
     */
    void onOrderFailed(ErrorDetail error);
}
