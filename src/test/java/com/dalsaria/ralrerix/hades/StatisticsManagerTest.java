package com.dalsaria.ralrerix.hades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.ralrerix.hades.listeners.AbstractEventStatistician;
import com.dalsaria.ralrerix.hades.listeners.MarketStatistician;
import com.dalsaria.ralrerix.hades.tracking.events.EventTracker;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One sandbox-wide StatisticsManager: listeners are added and init runs once for the whole class.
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

    private HttpServer server;
    private final AtomicReference<String> receivedPath = new AtomicReference<>();
    private final AtomicReference<String> receivedBody = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            receivedPath.set(exchange.getRequestURI().getPath());
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            receivedBody.set(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            byte[] reply = "{\"code\":0,\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();

        StatisticsManager manager = StatisticsManager.getInstance();
        if (recorder == null) {
            recorder = new RecordingStatistician();
            manager.addListener(recorder).addListener(new MarketStatistician())
                    .init((Application) RuntimeEnvironment.getApplication(), false, false);
        }
        recorder.events.clear();
        manager.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        server.stop(0);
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

    @Test
    public void trackedEventIsPostedByTheMarketStatisticianToTheStatisticsPath() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> params = new HashMap<>();
        params.put("method", "search_key");
        params.put("key", "news");
        final AtomicReference<Boolean> result = new AtomicReference<>();

        new EventTracker().trackWithCallback(context, params, result::set);

        long deadline = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Boolean.TRUE, result.get());
        assertEquals("/index/statistics", receivedPath.get());
        assertTrue(receivedBody.get(), receivedBody.get().contains("method=search_key"));
        assertTrue(receivedBody.get(), receivedBody.get().contains("key=news"));
        // Custom events go to the market statistician only.
        assertTrue(recorder.events.isEmpty());
    }
}
