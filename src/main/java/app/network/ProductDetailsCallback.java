/*
 * Callback contract for product-detail lookups; it adds onProductDetails to the methods of
 * BaseCallback.
 */
package app.network;

import callbacks.BaseCallback;
import com.quavavel.data.model.response.ProductDetailWrapper;

public interface ProductDetailsCallback extends BaseCallback {
    void onProductDetails(ProductDetailWrapper detailWrapper);
}
