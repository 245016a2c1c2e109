package com.app.core;

/**
 * Screen-level retry and cancel actions.
 */
public interface ScreenCallback {

    void onRetry();
    void onCancel();
}
