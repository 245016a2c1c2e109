/*
 * Gets the program guide dates wrapper on success, or a BaseCallback failure otherwise.
 */
package callbacks;

import com.quavavel.data.model.response.ProgramGuideWrapper;

/**
 * Program guide dates (ProgramGuideDatesManager).
 */
public interface ProgramGuideDatesCallback extends BaseCallback {
    void onProgramGuideDatesLoaded(ProgramGuideWrapper programGuideWrapper);
}
