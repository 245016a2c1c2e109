/*
 * Screen callback extended with a request for videos at a position.
 */
package com.quavavel.vod;

import com.app.core.ScreenCallback;

interface VodCallback extends ScreenCallback {
    void fetchVideos(int position);
}
