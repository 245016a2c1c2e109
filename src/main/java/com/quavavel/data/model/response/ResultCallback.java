package com.quavavel.data.model.response;

import app.model.VodListResult;
import callbacks.BaseCallback;

/**
 * Callback delivering a VOD list result.
 */
public interface ResultCallback extends BaseCallback {
    void onResult(VodListResult result);
}
