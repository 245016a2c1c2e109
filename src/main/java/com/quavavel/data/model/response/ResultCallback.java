package com.quavavel.data.model.response;

import app.model.CartResult;
import callbacks.BaseCallback;

/**
 * Callback delivering a cart result.
 */
public interface ResultCallback extends BaseCallback {
    void onResult(CartResult result);
}
