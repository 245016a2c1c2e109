/*
 * Screen side of checkout. The presenter calls these methods to show or hide the progress
 * indicator and to show the price summary, reservation details, the placed order, release notices
 * and errors. Through DataCallback, the presenter registers itself by calling setPresenter in its
 * constructor.
 */
package com.quavavel.checkout;

import com.app.core.DataCallback;
import com.quavavel.data.model.response.CheckoutWrapper;
import com.quavavel.data.model.response.ErrorResponseWrapper;
import com.quavavel.data.model.response.PlaceOrder;
import com.quavavel.data.model.response.ReservedItemsWrapper;

interface CheckoutView extends DataCallback<CheckoutPresenter> {

    void showPriceSummary(CheckoutWrapper checkoutWrapper);

    void showProgress();

    void showError(String errorResponse);

    void hideProgress();

    void showAccountBlocked();


    /**
     * *This method is to be called when reserve order get success.
     *
     * @param reservedItemsWrapper the list of items
     */
    void showReserveDetails(ReservedItemsWrapper reservedItemsWrapper);

    void showItemUnavailable();

    void showPriceChanged();

    void showNotice(ErrorResponseWrapper errorResponse);

    void showInsufficientQuantity(String message);

    void showOrderPlaced(PlaceOrder placeOrder);
}
