package com.quavavel.programguide;

import com.app.core.DataCallback;
import com.quavavel.data.model.response.ProgramGuideWrapper;

import guide.ProgramGuideItem;

import java.util.ArrayList;

/**
 * View contract the presenter drives. clearPrograms always clears the list, whatever value is
 * passed.
 */
interface ProgramGuideView extends DataCallback<ProgramGuidePresenter> {

    void showPrograms(ArrayList<ProgramGuideItem> programGuideList);
    void hideLoading();
    void clearPrograms(boolean b);
    void showLoading();
    void showError(String message);
    void showDates(ArrayList<ProgramGuideWrapper.ProgramGuideDate> programGuideDates, String selectedDate);
}
