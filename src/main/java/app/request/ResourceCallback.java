/*
 * Callback for an engine load result, which also supplies a lock object for callers to synchronize
 * on.
 */
package app.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceCallback {
    void onResourceReady(Resource<?> resource, DataSource dataSource, boolean isLoadedFromAlternateCache);

    void onLoadFailed(GlideException e);

    Object getLock();
}
