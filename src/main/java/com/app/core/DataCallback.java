package com.app.core;

/**
 * Base of a screen's view: it is handed its presenter of type T; failure carries no detail.
 */
public interface DataCallback<T> {

    void setPresenter(T presenter);
    void onFailure();
}
