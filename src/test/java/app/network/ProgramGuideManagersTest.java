/*
 * Checks the program guide managers against the shared ShopBackend. The dates call comes first and
 * supplies both the date and the UTC offset that the guide call then sends. A date outside the
 * guide ends in onError with the backend's message.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import backend.ShopBackend;
import callbacks.GuideCallback;
import callbacks.ProgramGuideDatesCallback;
import com.quavavel.data.model.request.GuideRequestWrapper;
import com.quavavel.data.model.response.GuideWrapper;
import com.quavavel.data.model.response.ProgramGuideWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The guide's dates, then the programs of a date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgramGuideManagersTest {

    @Before
    public void setUp() throws Exception {
        ShopBackend.shared();
    }

    /**
     * Builds the nested guide request. GuideDevice and GuideRequest are inner classes, so both are
     * created through the wrapper instance before the request is set on it.
     */
    private static GuideRequestWrapper request(String date, String timezone) {
        GuideRequestWrapper wrapper = new GuideRequestWrapper();
        GuideRequestWrapper.GuideDevice device = wrapper.new GuideDevice();
        device.setDevice("TV");
        device.setUuid("tv-guide");
        device.setDeviceType("AndroidTV");
        GuideRequestWrapper.GuideRequest request = wrapper.new GuideRequest();
        request.setRequest(device);
        request.setDate(date);
        request.setTimezone(timezone);
        wrapper.setGuideRequest(request);
        return wrapper;
    }

    @Test
    public void datesThenTheProgramsOfTheFirstDate() throws Exception {
        Reply<ProgramGuideDatesCallback> dates = Reply.of(ProgramGuideDatesCallback.class);
        ProgramGuideDatesManager.getInstance().fetchProgramGuideDates(dates.callback);
        ProgramGuideWrapper.ProgramGuideResponse guide = dates.<ProgramGuideWrapper>await("onProgramGuideDatesLoaded").getResponse();
        // The guide must list exactly 7 dates.
        assertEquals(7, guide.getProgramGuideDates().size());

        Reply<GuideCallback> programs = Reply.of(GuideCallback.class);
        // The first listed date and the guide's own UTC offset go into the request, so the
        // programs asked for match what the dates call offered.
        GuideManager.getInstance().fetchGuide(request(guide.getProgramGuideDates().get(0).getDate(), guide.getUtcOffset()),
                programs.callback);
        assertFalse(programs.<GuideWrapper>await("onGuideLoaded").getResponse().getGuide().isEmpty());
    }

    @Test
    public void aDateOutsideTheGuideBringsTheBackendsError() throws Exception {
        Reply<GuideCallback> programs = Reply.of(GuideCallback.class);
        // 2001-01-01 is not among the guide's dates; the backend's message names the date that was
        // asked for.
        GuideManager.getInstance().fetchGuide(request("2001-01-01", "-06:00"), programs.callback);
        assertEquals("No guide for 2001-01-01", programs.await("onError"));
    }
}
