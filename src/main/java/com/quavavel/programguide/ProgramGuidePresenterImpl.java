/*
 * Fetches guide dates and per-date programs through two manager singletons and forwards each
 * result to the view. The constructor wires itself into the view, so the view holds its presenter
 * as soon as construction ends. Each fetch hands its manager one of two callback objects that live
 * as fields. On success, error or network failure those callbacks hide the loader, clear the list,
 * and then show the data, a message or the failure dialog. The one exception is a successful dates
 * load, which leaves the loader up.
 */
package com.quavavel.programguide;

import com.quavavel.data.model.request.GuideRequestWrapper;
import com.quavavel.data.model.response.GuideWrapper;
import com.quavavel.data.model.response.ProgramGuideWrapper;

import com.google.common.base.Preconditions;

import app.network.GuideManager;
import app.network.ProgramGuideDatesManager;

import callbacks.GuideCallback;
import callbacks.ProgramGuideDatesCallback;

public class ProgramGuidePresenterImpl implements ProgramGuidePresenter {

    private ProgramGuideView view;

    public ProgramGuidePresenterImpl(ProgramGuideView view) {
        // A null view is rejected with a NullPointerException before any callback could use it.
        this.view = Preconditions.checkNotNull(view, "view cannot be null!");
        this.view.setPresenter(this);
    }

    private ProgramGuideDatesCallback dateCallback = new ProgramGuideDatesCallback() {
        @Override
        public void onProgramGuideDatesLoaded(ProgramGuideWrapper programGuideWrapper) {
            view.showDates(programGuideWrapper.getResponse().getProgramGuideDates(),
                    programGuideWrapper.getResponse().getUtcOffset());
            // The loader stays visible here; the program fetch that showDates starts hides it when
            // that fetch finishes.
            view.clearPrograms(false);
        }

        @Override
        public void onError(String errorMessage) {
            view.hideLoading();
            view.clearPrograms(true);
            view.showError(errorMessage);
        }

        @Override
        public void onNetworkFailure() {
            view.hideLoading();
            view.clearPrograms(true);
            view.onFailure();
        }
    };

    private GuideCallback programCallback = new GuideCallback() {
        @Override
        public void onGuideLoaded(GuideWrapper programs) {
            view.hideLoading();
            // Clearing first means the adapter ends up holding only the new date's items.
            view.clearPrograms(false);
            view.showPrograms(programs.getResponse().getGuide());
        }

        @Override
        public void onError(String errorMessage) {
            view.hideLoading();
            view.clearPrograms(true);
            view.showError(errorMessage);
        }

        @Override
        public void onNetworkFailure() {
            view.hideLoading();
            view.clearPrograms(true);
            view.onFailure();
        }
    };

    @Override
    public void loadDates() {
        view.showLoading();
        ProgramGuideDatesManager.getInstance().fetchProgramGuideDates(dateCallback);
    }

    @Override
    public void loadPrograms(GuideRequestWrapper request, boolean showLoader) {
        // The activity passes false for the first date's load, while the dates loader is still
        // showing.
        if (showLoader)
            view.showLoading();

        GuideManager.getInstance().fetchGuide(request, programCallback);
    }
}
