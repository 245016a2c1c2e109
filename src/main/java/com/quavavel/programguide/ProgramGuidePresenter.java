/*
 * Contract for loading the guide dates, then one date's programs with an optional loader.
 */
package com.quavavel.programguide;

import com.app.core.ScreenCallback;
import com.quavavel.data.model.request.GuideRequestWrapper;

interface ProgramGuidePresenter extends ScreenCallback {
    void loadDates();
    void loadPrograms(GuideRequestWrapper request, boolean showLoader);
}
