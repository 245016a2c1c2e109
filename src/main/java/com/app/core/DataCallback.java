package com.app.core;

/**
 * Result callback for loading data of type T; failure carries no detail.
 */
public interface DataCallback<T> {

    void onSuccess(T response);
    void onFailure();
}
