/*
 * Connects the VOD view to VodManager. The constructor registers the presenter with its view,
 * fetchVideos shows the loader and starts a request, and one shared callback hides the loader
 * before passing items, messages or network failures back.
 */
package com.quavavel.vod;

import com.google.common.base.Preconditions;
import com.quavavel.data.model.response.ResultCallback;

import app.model.VodListResult;

import app.network.VodManager;

public class VodPresenter implements VodCallback {

    private VodContract view;

    private ResultCallback responseCallback = new ResultCallback() {
        @Override
        public void onResult(VodListResult response) {
            // Every outcome hides the loader before passing on the result.
            view.hideProgress();
            view.showVideos(response.getResponse().getItems());
        }

        @Override
        public void onError(String message) {
            view.hideProgress();
            view.showError(message);
        }

        @Override
        public void onNetworkFailure() {
            view.hideProgress();
            view.onFailure();
        }
    };

    /**
     * checkNotNull throws NullPointerException with this message for a null view, before
     * setPresenter runs.
     */
    public VodPresenter(VodContract view) {
        this.view = Preconditions.checkNotNull(view, "view cannot be null!");
        this.view.setPresenter(this);
    }

    @Override
    public void fetchVideos(int position) {
        view.showProgress();
        VodManager.getInstance().fetchVodDetails(position, responseCallback);
    }
}
