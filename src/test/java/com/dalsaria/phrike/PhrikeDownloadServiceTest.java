package com.dalsaria.phrike;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dalsaria.leard.leradlauncher.provider.dal.phrike.PhrikeAppEntity;
import com.dalsaria.leard.leradlauncher.provider.di.module.download.PhrikeDownloadController;
import com.dalsaria.phrike.aidl.entity.DownloadEntityParent;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.dalsaria.phrike.aidl.entity.PhrikeDownloadApkEntity;
import com.dalsaria.phrike.aidl.listener.DownloadListener;
import com.dalsaria.phrike.config.DownloadConfig;
import com.dalsaria.phrike.core.DownloadManager;
import com.dalsaria.phrike.core.PhrikeDownloadService;
import com.dalsaria.phrike.database.EntityStore;
import com.dalsaria.phrike.util.HashUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** Phrike downloads set up the way PhrikeDownloadController.initialize does it (as DownloadsJobTest runs it). */
@RunWith(RobolectricTestRunner.class)
public class PhrikeDownloadServiceTest {

    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    private LocalFileServer server;
    private Application app;
    private ServiceController<PhrikeDownloadService> service;
    private DownloadManager manager;

    private final DownloadListener listener = new DownloadListener() {
        @Override public void onPhrikeStart(DownloadEntityParent e) { events.add(e.getId() + " start"); }
        @Override public void onPhrikeTrace(DownloadEntityParent e, String m) { }
        @Override public void onPhrikeUpdate(DownloadEntityParent e) { events.add(e.getId() + " " + e.getStatus()); }
        @Override public void onPhrikeIOException(DownloadEntityParent e, String m) { }
        @Override public void onPhrikeNoSpace(DownloadEntityParent e) { events.add(e.getId() + " nospace"); }
        @Override public void onPhrikeException(DownloadEntityParent e, String m) { }
        @Override public void onPhrikeComplete(DownloadEntityParent e) { events.add(e.getId() + " complete"); }
        @Override public void onPhrikeError(DownloadEntityParent e) { }
        @Override public void onDelete(DownloadEntityParent e) { events.add(e.getId() + " deleted"); }
    };

    @Before
    public void setUp() throws Exception {
        for (Class<?> c : new Class<?>[]{EntityStore.class, DownloadConfig.class, com.dalsaria.phrike.core.ObserverHub.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        for (String name : new String[]{"taskMaps", "waitingQueues"}) {
            Field f = PhrikeDownloadService.class.getDeclaredField(name);
            f.setAccessible(true);
            ((Map<?, ?>) f.get(null)).clear();
        }
        app = RuntimeEnvironment.getApplication();
        ShadowStatFs.registerStats(app.getCacheDir(), 1_000_000, 500_000, 500_000);
        server = new LocalFileServer(300_000);
        service = Robolectric.buildService(PhrikeDownloadService.class).create();
        // as PhrikeDownloadController.initialize: config context, entity class, manager, listener
        DownloadConfig.getInstance().setContext(app);
        EntityStore.getInstance().register(PhrikeDownloadApkEntity.class);
        manager = new DownloadManager(PhrikeDownloadApkEntity.class);
        manager.registerListener(listener);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private PhrikeDownloadApkEntity entity(String id, String path) {
        PhrikeDownloadApkEntity e = new PhrikeDownloadApkEntity();
        e.setId(id);
        e.setDownloadUrl(server.url(path));
        return e;
    }

    /** Hands the intents the manager started to the service, runs the main looper until cond holds. */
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

    /** Lets the manager's 400 ms throttle pass before the next command. */
    private void throttle() throws InterruptedException {
        Thread.sleep(DownloadConfig.getInstance().getBufferSize() + 50);
    }

    private File fileOf(String path) {
        return new File(app.getCacheDir(), HashUtils.toFileName(server.url(path)));
    }

    private List<String> updatesOf(String id) {
        List<String> list = new ArrayList<>();
        synchronized (events) {
            for (String e : events) {
                if (e.startsWith(id + " ") && !e.endsWith(" start") && !e.endsWith(" complete")) {
                    list.add(e.substring(id.length() + 1));
                }
            }
        }
        return list;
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
    public void downloadFetchesFileReportsInOrderAndPersists() throws Exception {
        manager.start(entity("a_com.example.one", "/one.apk"));
        awaitEvent("a_com.example.one completed");

        assertArrayEquals(server.body, Files.readAllBytes(fileOf("/one.apk").toPath()));
        assertInOrder(updatesOf("a_com.example.one"));
        assertTrue(events.indexOf("a_com.example.one start") < events.indexOf("a_com.example.one complete"));
        DownloadEntityParent stored = manager.getEntity("a_com.example.one");
        assertEquals(DownloadStatus.completed, stored.getStatus());
        assertEquals(fileOf("/one.apk").getAbsolutePath(), stored.getFilePath());
        assertEquals(300_000L, (long) stored.getTotalLength());
    }

    /** Each attempt reports its connecting status; the listener never hears the running download was deleted. */
    @Test
    public void runningDownloadIsNeverReportedDeleted() throws Exception {
        manager.start(entity("a_com.example.eleven", "/eleven.apk"));
        awaitEvent("a_com.example.eleven completed");

        assertFalse(events.toString(), events.contains("a_com.example.eleven deleted"));
    }

    @Test
    public void downloadServedWithoutALengthCompletes() throws Exception {
        manager.start(entity("a_com.example.ten", "/nolength/ten.apk"));
        awaitEvent("a_com.example.ten completed");

        assertArrayEquals(server.body, Files.readAllBytes(fileOf("/nolength/ten.apk").toPath()));
    }

    @Test
    public void pausedDownloadResumesWithRangeFromStoredLength() throws Exception {
        manager.start(entity("a_com.example.two", "/slow/two.apk"));
        await(() -> manager.getEntity("a_com.example.two") != null && manager.getEntity("a_com.example.two").getCurrentLength() > 0);
        throttle();
        manager.pause(manager.getEntity("a_com.example.two"));
        awaitEvent("a_com.example.two paused");

        DownloadEntityParent paused = manager.getEntity("a_com.example.two");
        long done = paused.getCurrentLength();
        assertTrue(done > 0 && done < 300_000);
        throttle();
        manager.resume(paused);
        awaitEvent("a_com.example.two completed");

        assertEquals("/slow/two.apk bytes=" + (done - 1) + "-", server.ranges.get(server.ranges.size() - 1));
        assertArrayEquals(server.body, Files.readAllBytes(fileOf("/slow/two.apk").toPath()));
    }

    @Test
    public void cancelStopsDownloadDeletesFileAndRecord() throws Exception {
        manager.start(entity("a_com.example.three", "/slow/three.apk"));
        await(() -> manager.getEntity("a_com.example.three") != null && manager.getEntity("a_com.example.three").getCurrentLength() > 0);
        throttle();
        manager.cancel(manager.getEntity("a_com.example.three"));
        awaitEvent("a_com.example.three cancelled");
        Thread.sleep(300);

        assertFalse(fileOf("/slow/three.apk").exists());
        assertNull(manager.getEntity("a_com.example.three"));
        assertFalse(events.contains("a_com.example.three complete"));
    }

    @Test
    public void failedDownloadEndsPausedAfterRetries() throws Exception {
        manager.start(entity("a_com.example.four", "/missing.apk"));
        awaitEvent("a_com.example.four paused");

        assertEquals(DownloadStatus.paused, manager.getEntity("a_com.example.four").getStatus());
        assertFalse(events.contains("a_com.example.four complete"));
    }

    @Test
    public void secondDownloadWaitsForTheFirstUnderTheParallelLimit() throws Exception {
        manager.start(entity("a_com.example.five", "/slow/five.apk"));
        throttle();
        manager.start(entity("a_com.example.six", "/slow/six.apk"));
        awaitEvent("a_com.example.six completed");

        assertEquals("waiting", updatesOf("a_com.example.six").get(0));
        assertTrue(server.timeline.toString(),
                server.timeline.indexOf("end /slow/five.apk") < server.timeline.indexOf("start /slow/six.apk"));
        assertArrayEquals(server.body, Files.readAllBytes(fileOf("/slow/six.apk").toPath()));
    }

    /** My Apps resumes the downloads an earlier run left: every stored one goes on to the end. */
    @Test
    public void controllerStartAllResumesEveryStoredDownload() throws Exception {
        PhrikeDownloadController controller = new PhrikeDownloadController();
        controller.initialize(app, listener);
        for (String name : new String[]{"seven", "eight"}) {
            PhrikeAppEntity e = new PhrikeAppEntity();
            e.setId("a_com.example." + name);
            e.setDownloadUrl(server.url("/" + name + ".apk"));
            e.setPackageName("com.example." + name);
            e.setVersionCode(1);
            e.setStatus(DownloadStatus.paused);
            EntityStore.getInstance().save(e);
        }

        controller.startAll();
        awaitEvent("a_com.example.seven completed");
        awaitEvent("a_com.example.eight completed");

        assertArrayEquals(server.body, Files.readAllBytes(fileOf("/eight.apk").toPath()));
    }

    /** A stored download of an app that came without a version code is found and resumed like the others. */
    @Test
    public void controllerStartAllResumesADownloadStoredWithoutAVersionCode() throws Exception {
        PhrikeDownloadController controller = new PhrikeDownloadController();
        controller.initialize(app, listener);
        PhrikeAppEntity e = new PhrikeAppEntity();
        e.setId("a_com.example.nine");
        e.setDownloadUrl(server.url("/nine.apk"));
        e.setPackageName("com.example.nine");
        e.setStatus(DownloadStatus.paused);
        EntityStore.getInstance().save(e);

        controller.startAll();
        awaitEvent("a_com.example.nine completed");
    }
}
