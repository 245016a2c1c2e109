/*
 * Display side of the video list screen, tied to VodCallback through DataCallback: videos, errors,
 * progress.
 */
package com.quavavel.vod;

import com.app.core.DataCallback;

import java.util.ArrayList;

import app.model.VodItem;

interface VodContract extends DataCallback<VodCallback> {
    void showVideos(ArrayList<VodItem> videos);

    void showError(String errorMessage);

    void showProgress();

    void hideProgress();
}
