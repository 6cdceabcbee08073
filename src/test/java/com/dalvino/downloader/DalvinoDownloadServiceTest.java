package com.dalvino.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dalsaria.phrike.LocalFileServer;
import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.entities.DownloadStatus;
import com.dalvino.downloader.listener.DownloadObserver;
import com.dalvino.downloader.util.HashUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import standin.BackendStandIn;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** The dalvino queue driven the way RemoteSendAppHandler drives it. */
@RunWith(RobolectricTestRunner.class)
public class DalvinoDownloadServiceTest {

    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    private LocalFileServer server;
    private Application app;
    private ServiceController<DownloadService> service;
    private DownloadManager manager;

    @Before
    public void setUp() throws Exception {
        for (Class<?> c : new Class<?>[]{DownloadManager.class, DownloadDao.class, EntryCache.class, DownloadConfig.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        DownloadConfig.appContext = null;
        for (String name : new String[]{"runningTasks", "waitingQueue"}) {
            Field f = DownloadService.class.getDeclaredField(name);
            f.setAccessible(true);
            Object value = f.get(null);
            if (value instanceof Map) {
                ((Map<?, ?>) value).clear();
            } else {
                ((Collection<?>) value).clear();
            }
        }
        app = RuntimeEnvironment.getApplication();
        server = new LocalFileServer(300_000);
        // the statistics and fallback-url hosts (*.example) reach the local server through the proxy setting
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", server.url("").replaceAll(".*:(\\d+).*", "$1"));
        manager = DownloadManager.getInstance(app);
        DownloadConfig.getInstance().setBasePath(server.url(""));
        service = Robolectric.buildService(DownloadService.class).create();
        manager.addObserver(new DownloadObserver() {
            @Override
            public void onEntryChanged(DownloadEntry entry) {
                events.add(entry.id + " " + entry.status);
            }
        });
    }

    @After
    public void tearDown() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
    }

    private DownloadEntry entry(String id, String path, String md5) {
        return new DownloadEntry(id, server.url(path), "App " + id, "icon", "com.example." + id, md5, 0, null, null);
    }

    private void await(Callable<Boolean> cond) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (!cond.call()) {
            assertTrue("timed out; events " + events, System.currentTimeMillis() < end);
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                service.get().onStartCommand(intent, 0, 1);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void awaitEvent(String event) throws Exception {
        await(() -> events.contains(event));
    }

    private List<String> statusesOf(String id) {
        List<String> list = new ArrayList<>();
        synchronized (events) {
            for (String e : events) {
                if (e.startsWith(id + " ")) {
                    list.add(e.substring(id.length() + 1));
                }
            }
        }
        return list;
    }

    private static String md5(byte[] bytes) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }


    /** Statuses must follow connecting, downloading, completed; a late message may skip a step. */
    private static void assertInOrder(List<String> statuses) {
        List<String> order = Arrays.asList("connecting", "downloading", "completed");
        int last = -1;
        for (String status : statuses) {
            assertTrue(statuses.toString(), order.indexOf(status) >= last);
            last = order.indexOf(status);
        }
        assertEquals(2, last);
    }

    @Test
    public void downloadFetchesCheckedFileReportsAndPersists() throws Exception {
        manager.download(entry("11", "/one.apk", md5(server.body)));
        awaitEvent("11 completed");

        File file = manager.getDownloadFile(server.url("/one.apk"));
        assertEquals(HashUtil.hash(server.url("/one.apk")), file.getName());
        assertArrayEquals(server.body, Files.readAllBytes(file.toPath()));
        assertInOrder(statusesOf("11"));
        assertEquals(DownloadStatus.completed, DownloadDao.getInstance(app).findById("11").status);
        await(() -> server.posts.contains("/apinew/sdkdownnum.php"));
    }

    @Test
    public void pausedDownloadResumesWithRangeFromStoredLength() throws Exception {
        manager.download(entry("12", "/slow/two.apk", null));
        await(() -> manager.getEntry("12") != null && manager.getEntry("12").currentLength > 0);
        manager.pause(manager.getEntry("12"));
        awaitEvent("12 paused");
        await(() -> DownloadDao.getInstance(app).findById("12").status == DownloadStatus.paused);

        int done = DownloadDao.getInstance(app).findById("12").currentLength;
        assertTrue(done > 0 && done < 300_000);
        manager.resume(manager.getEntry("12"));
        awaitEvent("12 completed");

        assertEquals("/slow/two.apk bytes=" + (done - 1) + "-", server.ranges.get(server.ranges.size() - 1));
        assertArrayEquals(server.body, Files.readAllBytes(manager.getDownloadFile(server.url("/slow/two.apk")).toPath()));
    }

    @Test
    public void deleteCancelsRunningDownloadAndForgetsIt() throws Exception {
        manager.download(entry("13", "/slow/three.apk", null));
        await(() -> manager.getEntry("13") != null && manager.getEntry("13").currentLength > 0);
        File file = manager.getSaveFile(server.url("/slow/three.apk"));
        manager.delete(true, server.url("/slow/three.apk"), "13");
        awaitEvent("13 cancelled");
        Thread.sleep(300);

        assertFalse(file.exists());
        assertNull(manager.getEntry("13"));
        assertFalse(events.contains("13 completed"));
    }

    @Test
    public void failedDownloadEndsPausedAfterRetries() throws Exception {
        manager.download(entry("14", "/missing.apk", null));
        awaitEvent("14 paused");

        assertEquals(DownloadStatus.paused, manager.getStatus("14"));
        assertFalse(events.contains("14 completed"));
    }

    @Test
    public void secondDownloadWaitsForTheFirstUnderTheParallelLimit() throws Exception {
        manager.download(entry("15", "/slow/five.apk", null));
        manager.download(entry("16", "/slow/six.apk", null));
        awaitEvent("16 completed");

        assertEquals("waiting", statusesOf("16").get(0));
        assertTrue(server.timeline.toString(),
                server.timeline.indexOf("end /slow/five.apk") < server.timeline.indexOf("start /slow/six.apk"));
        assertArrayEquals(server.body, Files.readAllBytes(manager.getDownloadFile(server.url("/slow/six.apk")).toPath()));
    }

    @Test
    public void downloadWithoutLengthCompletesOnItsFirstRequest() throws Exception {
        manager.download(entry("19", "/nolength/nine.apk", null));
        awaitEvent("19 completed");

        assertEquals(1, server.ranges.size());
        assertArrayEquals(server.body, Files.readAllBytes(manager.getDownloadFile(server.url("/nolength/nine.apk")).toPath()));
    }

    @Test
    public void downloadLeftRunningContinuesFromItsBytesWhenServiceStartsAgain() throws Exception {
        // served by the back-end stand-in, as a download host of the code is
        File data = new File(app.getCacheDir(), "backend");
        File apk = new File(data, "down.market.example/apps/eighteen.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), server.body);
        try (BackendStandIn backEnd = new BackendStandIn(data, 0).pointHttpHere()) {
            DownloadEntry left = new DownloadEntry("18", "http://down.market.example/apps/eighteen.apk", "App 18", "icon",
                    "com.example.18", null, 0, null, null);
            left.filePath = manager.getSaveFile(left.url).getAbsolutePath();
            Files.write(new File(left.filePath).toPath(), Arrays.copyOf(server.body, 100_000));
            left.currentLength = 100_000;
            left.totalLength = 300_000;
            left.isSupportRange = true;
            left.status = DownloadStatus.downloading;
            DownloadDao.getInstance(app).save(left);

            Robolectric.buildService(DownloadService.class).create();
            awaitEvent("18 completed");

            assertEquals("bytes=99999-", backEnd.received().get(0).range);
            assertArrayEquals(server.body, Files.readAllBytes(new File(left.filePath).toPath()));
        }
    }
}
