package callbacks;

import com.quavavel.data.model.response.GuideWrapper;

/**
 * Programs of a date (GuideManager).
 */
public interface GuideCallback extends BaseCallback {
    /**
     * Programs of the requested date; failures come through BaseCallback.
     */
    void onGuideLoaded(GuideWrapper guideWrapper);
}
