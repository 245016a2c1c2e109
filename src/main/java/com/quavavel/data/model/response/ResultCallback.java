package com.quavavel.data.model.response;

import callback.Callback;
import cart.CartResult;

/**
 * Callback delivering a cart result.
 */
public interface ResultCallback extends Callback {
    void onResult(CartResult result);
}
