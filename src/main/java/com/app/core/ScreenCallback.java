package com.app.core;

/**
 * Screen-level retry and cancel actions; a presenter without them does nothing.
 */
public interface ScreenCallback {

    default void onRetry() {
    }
    default void onCancel() {
    }
}
