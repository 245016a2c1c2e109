/*
 * Registers itself with the view on construction. Each load shows the loading dialog and asks
 * ProductManager for the list at the given base URL. The shared callback hides loading, then
 * passes the items, a server message or a network failure to the view.
 */
package com.quavavel.onair;

import com.google.common.base.Preconditions;
import com.quavavel.data.model.response.ProductCallback;

import java.util.Map;

import app.network.ProductManager;

import app.catalog.model.ItemListResult;

public class OnAirPresenterImpl implements OnAirPresenter {

    private OnAirView view;

    public OnAirPresenterImpl(OnAirView view) {

        // checkNotNull throws NullPointerException with this message when view is null.
        this.view = Preconditions.checkNotNull(view, "view cannot be null!");
        this.view.setPresenter(this);

    }

    @Override
    public void loadWithParams(String dynamicBaseUrl, Map<String, String> params) {
        this.view.showLoading();
        ProductManager.withBaseUrl(dynamicBaseUrl).fetchItemByParams(params, callback);
    }

    @Override
    public void loadPage(String dynamicBaseUrl, int page) {
        this.view.showLoading();
        ProductManager.withBaseUrl(dynamicBaseUrl).fetchItem(page, callback);
    }

    /**
     * Field initializers run before the constructor body, so callback is set before any load can
     * use it.
     */
    private ProductCallback callback = new ProductCallback() {
        @Override
        public void onError(String message) {
            view.hideLoading();
            view.showError(message);
        }

        @Override
        public void onNetworkFailure() {
            view.hideLoading();
            view.onFailure();
        }

        @Override
        public void handleResult(ItemListResult result) {
            view.hideLoading();
            view.showItems(result.getProductListInformation().getProducts());
        }
    };
}
