/*
 * Loads a product list from a base URL, either by query parameters or by page number.
 */
package com.quavavel.onair;

import com.app.core.ScreenCallback;

import java.util.Map;

interface OnAirPresenter extends ScreenCallback {


    void loadWithParams(String dynamicBaseUrl, Map<String, String> params);

    void loadPage(String dynamicBaseUrl, int page);
}
