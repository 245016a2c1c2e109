package com.quavavel.data.model.response;

import callback.Callback;
import items.ItemListResult;

/**
 * Callback delivering an item list result.
 */
public interface ProductCallback extends Callback {
    void handleResult(ItemListResult result);
}
