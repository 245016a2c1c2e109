/*
 * Screen contract that the presenter drives: loading dialog, error message and the loaded product
 * list.
 */
package com.quavavel.onair;

import com.app.core.DataCallback;
import app.catalog.model.ProductEntry;

import java.util.ArrayList;

interface OnAirView extends DataCallback<OnAirPresenter> {

    void hideLoading();

    void showLoading();

    void showError(String message);

     void  showItems(ArrayList<ProductEntry> items);
}
