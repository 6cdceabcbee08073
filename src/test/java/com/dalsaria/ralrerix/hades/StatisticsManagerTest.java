package com.dalsaria.ralrerix.hades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.ralrerix.hades.listeners.AbstractEventStatistician;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * One sandbox-wide StatisticsManager: the recorder is added and init runs once for the whole class; custom
 * events to the back end are ApplicationServicesTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsManagerTest {

    /** Records what the dispatcher hands an SDK-backed statistician. */
    static class RecordingStatistician extends AbstractEventStatistician {
        final List<String> events = new ArrayList<>();
        boolean initialised;

        @Override
        protected void initSdk() {
            initialised = true;
        }

        @Override
        public void onEvent(Context context, String eventId) {
            events.add(eventId);
        }

        @Override
        public void onEventWithLabel(Context context, String eventId, String label) {
            events.add(eventId + "=" + label);
        }
    }

    private static RecordingStatistician recorder;

    @Before
    public void setUp() {
        if (recorder == null) {
            recorder = new RecordingStatistician();
            StatisticsManager.getInstance().addListener(recorder)
                    .init((Application) RuntimeEnvironment.getApplication(), false, false);
        }
        recorder.events.clear();
    }

    @Test
    public void singleAndPairEventsReachTheSdkStatisticians() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(recorder.initialised);

        StatisticsManager.getInstance().reportCustomEvent(context, "click_allchannel");
        StatisticsManager.getInstance().reportPairEvent(context, "home_row", "movies");

        assertEquals(2, recorder.events.size());
        assertEquals("click_allchannel", recorder.events.get(0));
        assertEquals("home_row=movies", recorder.events.get(1));
    }
}
