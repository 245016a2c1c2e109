/*
 * Callback that receives an ItemListResult through handleResult, on top of what BaseCallback
 * declares.
 */
package com.quavavel.data.model.response;

import app.catalog.model.ItemListResult;
import callbacks.BaseCallback;

public interface ProductCallback extends BaseCallback {
    void handleResult(ItemListResult result);
}
