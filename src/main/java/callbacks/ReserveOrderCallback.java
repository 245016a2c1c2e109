package callbacks;

import com.quavavel.data.model.response.ReservedItemsWrapper;

/**
 * Reserving items (ReserveOrderManager): reserved, denied with the backend's message (code 25), or
 * unavailable (code 24).
 */
public interface ReserveOrderCallback extends BaseCallback {
    void onOrderReserved(ReservedItemsWrapper reservedItemsWrapper);

    /**
     * Code 25 brings the backend's text; code 24 comes as onItemUnavailable.
     */
    void onReserveDenied(String message);

    void onItemUnavailable();
}
