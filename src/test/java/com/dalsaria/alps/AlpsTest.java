package com.dalsaria.alps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalsaria.alps.config.AlpsConfig;
import com.dalsaria.alps.config.DefaultConfigBuilder;
import com.dalsaria.alps.data.http.url.UrlManager;
import com.dalsaria.alps.database.dao.impl.EventDaoImpl;
import com.dalsaria.alps.tools.database.entity.Event;
import com.dalsaria.alps.util.ShellUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Alps against a report host on 127.0.0.1: events go into the SQLite store, batches are POSTed to
 * index/statistics, the watch config comes from index/getconfig.
 */
@RunWith(RobolectricTestRunner.class)
public class AlpsTest {

    private HttpServer server;
    private final List<JsonArray> batches = new CopyOnWriteArrayList<>();
    private volatile String watchConfig = "{\"code\":0,\"data\":{\"noreport\":[]}}";
    private volatile int uploadStatus = 200;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/index/getconfig", exchange -> respond(exchange, 200, watchConfig));
        server.createContext("/index/statistics", exchange -> {
            String body = read(exchange.getRequestBody());
            for (String pair : body.split("&")) {
                if (pair.startsWith("data=")) {
                    batches.add(new JsonParser().parse(URLDecoder.decode(pair.substring(5), "UTF-8")).getAsJsonArray());
                }
            }
            respond(exchange, uploadStatus, "{\"code\":0}");
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void storedEventIsUploadedToTheReportHostThenDeleted() throws Exception {
        init();
        await(() -> batches.size() == 1);
        assertEquals("init", batches.get(0).get(0).getAsJsonObject().get("action").getAsString());
        await(() -> !dao().findUploaded().isEmpty());

        Alps.getInstance().deleteEvents();

        await(() -> rows().isEmpty());
    }

    @Test
    public void eventsCarryTheCurrentPageName() throws Exception {
        init();
        Activity page = Robolectric.buildActivity(Activity.class).get();

        Alps.getInstance().onPageStart(page);
        Alps.getInstance().reportClickEntry("model", "sec_nav");

        Event event = awaitRow("click");
        assertEquals("Activity", event.getClassName());
        assertEquals("model=sec_nav", event.getContent());
    }

    @Test
    public void configFilterDropsExcludedEventsOfTheCurrentDomainOnly() throws Exception {
        watchConfig = "{\"code\":0,\"data\":{\"noreport\":[{\"domain\":\"127.0.0.1\",\"filter\":\"1\"},"
                + "{\"domain\":\"other.example\",\"filter\":\"2\"}]}}";
        init();
        await(() -> Alps.getInstance().shouldFilter("home_top"));

        Alps.getInstance().reportClickEntry("model", "home_top");
        Alps.getInstance().reportClickEntry("model", "sec_nav");

        awaitRow("click");
        Thread.sleep(300);
        List<Event> clicks = rowsOf("click");
        assertEquals(1, clicks.size());
        assertEquals("model=sec_nav", clicks.get(0).getContent());
    }

    @Test
    public void flushDeletesOnlyExpiredEvents() throws Exception {
        init();
        long now = System.currentTimeMillis() / 1000;
        dao().insert(event("old", now - 8 * 24 * 60 * 60));
        dao().insert(event("recent", now - 60));

        Alps.getInstance().flushEvents();

        assertTrue(rowsOf("old").isEmpty());
        assertEquals(1, rowsOf("recent").size());
    }

    @Test
    public void onlyFullBatchesOfTheConfiguredSizeAreSentUnforced() throws Exception {
        watchConfig = "{\"code\":0,\"data\":{\"max_count\":3,\"noreport\":[]}}";
        init();
        await(() -> Alps.getInstance().getBatchSize() == 3);
        drainInitUpload();
        for (int i = 0; i < 5; i++) {
            Alps.getInstance().reportClickEntry("n", String.valueOf(i));
        }
        await(() -> rowsOf("click").size() == 5);

        Alps.getInstance().trackStartup();

        await(() -> batches.size() == 2);
        assertEquals(3, batches.get(1).size());
        Thread.sleep(2500);
        assertEquals(2, batches.size());
        assertEquals(2, dao().findPending(10).size());
    }

    @Test
    public void failedUploadKeepsRowsPending() throws Exception {
        uploadStatus = 500;
        init();

        await(() -> batches.size() == 1);
        await(() -> dao().findPending(10).size() == 1);

        assertTrue(dao().findUploaded().isEmpty());
        assertEquals("init", dao().findPending(10).get(0).getAction());
    }

    @Test
    public void commandFillingTheErrorPipeBeforeItsOutputEndsIsReadToTheEnd() throws Exception {
        ShellUtil.CommandResult result = Executors.newSingleThreadExecutor()
                .submit(() -> ShellUtil.execCommand("seq 1 100000 1>&2; echo done", false))
                .get(20, TimeUnit.SECONDS);

        assertEquals("done\n", result.output);
        assertTrue(result.error.endsWith("\n99999\n100000\n"));
        assertEquals(0, result.result);
    }

    private void init() {
        Alps.InstanceHolder.instance = new Alps();
        UrlManager.setHostIndex(0);
        String host = "127.0.0.1:" + server.getAddress().getPort();
        AlpsConfig config = (AlpsConfig) new DefaultConfigBuilder()
                .setContext(RuntimeEnvironment.getApplication())
                .setAppName("launcher")
                .setPackageName(RuntimeEnvironment.getApplication().getPackageName())
                .setApiHost(host)
                .setBackupApiHost(host)
                .build();
        Alps.getInstance().setInterceptor(request -> { }).init(config);
    }

    /** Waits for init's forced upload and for the upload it chains, so later batches are the test's own. */
    private void drainInitUpload() throws Exception {
        await(() -> batches.size() == 1);
        Thread.sleep(2000);
    }

    private static EventDaoImpl dao() {
        return new EventDaoImpl();
    }

    private static List<Event> rows() throws Exception {
        List<Event> rows = new ArrayList<>(dao().findPending(1000));
        rows.addAll(dao().findSending());
        rows.addAll(dao().findUploaded());
        return rows;
    }

    private static List<Event> rowsOf(String action) throws Exception {
        List<Event> found = new ArrayList<>();
        for (Event event : rows()) {
            if (action.equals(event.getAction())) {
                found.add(event);
            }
        }
        return found;
    }

    private static Event awaitRow(String action) throws Exception {
        await(() -> !rowsOf(action).isEmpty());
        return rowsOf(action).get(0);
    }

    private static Event event(String action, long insertTime) {
        Event event = new Event();
        event.setStatus(1);
        event.setAction(action);
        event.setInsertTime(insertTime);
        event.setContent("");
        return event;
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertFalse("timed out", System.currentTimeMillis() > end);
            Thread.sleep(50);
        }
    }

    private static void respond(HttpExchange exchange, int status, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes("UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
