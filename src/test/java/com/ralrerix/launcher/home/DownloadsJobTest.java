package com.ralrerix.launcher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.phrike.PhrikeAppDownloadEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.carpo.paulwalker.InstallerManager;
import com.dalsaria.carpo.paulwalker.TaskMap;
import com.dalsaria.leard.leradlauncher.provider.dal.phrike.PhrikeAppEntity;
import com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl;
import com.dalsaria.leard.leradlauncher.provider.support.router.RouterInfo;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.JumpType;
import com.dalsaria.leradlauncher.rom.colorado.ui.overall.window.OverallWindowManager;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.fileupload.RemoteSendAppHandler;
import com.dalsaria.phrike.aidl.PhrikeDownloadAidl;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.dalsaria.phrike.aidl.entity.PhrikeDownloadApkEntity;
import com.dalsaria.phrike.aidl.entity.PhrikeDownloadFileEntity;
import com.dalsaria.phrike.aidlmanager.PhrikeDownloadBindService;
import com.dalsaria.phrike.core.PhrikeDownloadService;
import com.dalsaria.phrike.database.EntityStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import standin.BackendStandIn;

/** Downloads and installs from their starts, on the back-end documents of backend/downloads. */
public class DownloadsJobTest extends AppJobTest {

    private static final String SAMPLE = "com.example.carpo.sample";
    private static final String OTHER = "com.example.carpo.other";

    private Application app;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private ServerSocket slow;

    @Before
    public void host() throws Exception {
        app = RuntimeEnvironment.getApplication();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // the host's part, as a device: storage mounted with free space, the system installer and uninstaller
        // screens, the adb setting
        Path sdcard = Files.createDirectories(new File(app.getFilesDir().getParentFile(), "sdcard").toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(sdcard);
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
        for (String path : new String[]{"/", System.getProperty("java.io.tmpdir"), app.getCacheDir().getPath(), app.getFilesDir().getParent()}) {
            ShadowStatFs.registerStats(path, 1_000_000, 900_000, 900_000);
        }
        systemScreen("InstallStart", Intent.ACTION_VIEW, "content", "application/vnd.android.package-archive");
        systemScreen("UninstallerActivity", Intent.ACTION_DELETE, "package", null);
        System.setProperty("carpo.adb.host", "localhost");
        freshProcess();
        EventBus.getInstance().register(PhrikeAppDownloadEvent.class).toObservable().subscribe(e ->
                events.add(e.getAppEntity().getPackageName() + " " + e.getAppEntity().getStatus() + " "
                        + e.getAppEntity().getCurrentLength() + "/" + e.getAppEntity().getTotalLength()));
        EventBus.getInstance().register(CarpoEvent.class).toObservable().subscribe(e -> events.add("carpo " + e));
    }

    @After
    public void stopSlow() throws IOException {
        System.clearProperty("carpo.adb.host");
        if (slow != null) {
            slow.close();
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    /**
     * Robolectric keeps static state from test to test in one JVM, where a device starts each run in a fresh process:
     * the download store, the download service's tasks, the install queues and the file provider's roots start empty
     * or new, as the application start left them (its entity class registered, its install listener set).
     */
    private void freshProcess() throws Exception {
        setStatic(EntityStore.class, "instance", null);
        EntityStore.getInstance().register(PhrikeAppEntity.class);
        for (String name : new String[]{"taskMaps", "waitingQueues"}) {
            ((Map<?, ?>) field(PhrikeDownloadService.class, name).get(null)).clear();
        }
        ((Map<?, ?>) field(android.support.v4.content.FileProvider.class, "sCache").get(null)).clear();
        Object installer = field(CarpoInstallerImpl.class, "carpoClient").get(CarpoInstallerImpl.getInstance());
        for (String name : new String[]{"installQueue", "uninstallQueue"}) {
            field(InstallerManager.class, name).set(installer, new TaskMap<>());
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        field(type, name).set(null, value);
    }

    /** Serves backend/downloads with the carpo test archives as files.example's downloads. */
    private void serve() throws IOException {
        Path data = Files.createDirectories(new File(app.getCacheDir(), "backend").toPath());
        Path from = new File("src/test/resources/backend/downloads").toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Files.createDirectories(data.resolve("files.example"));
        for (String apk : new String[]{"sample.apk", "other.apk"}) {
            Files.copy(new File("src/test/resources/carpo/" + apk).toPath(), data.resolve("files.example/" + apk));
        }
        backend = new BackendStandIn(data.toFile(), 0).pointHttpHere();
    }

    private void systemScreen(String name, String action, String scheme, String type) throws Exception {
        ComponentName screen = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller." + name);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(screen);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        if (type != null) {
            filter.addDataType(type);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(screen, filter);
    }

    /** Robolectric only records startService: hands each started intent to its service, as Android does. */
    private void deliverServices() {
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            try {
                Class<? extends Service> type = Class.forName(i.getComponent().getClassName()).asSubclass(Service.class);
                ServiceController<? extends Service> c = services.get(type);
                if (c == null) {
                    services.put(type, c = Robolectric.buildService(type, i).create());
                }
                c.withIntent(i).startCommand(0, services.size());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    private boolean await(long ms, BooleanSupplier done) throws InterruptedException {
        return poll(ms, () -> {
            deliverServices();
            return done.getAsBoolean();
        });
    }

    private boolean seen(String event) {
        synchronized (events) {
            return events.stream().anyMatch(e -> e.contains(event));
        }
    }

    /** What the platform does once the user confirms: the package is there and PACKAGE_ADDED goes out. */
    private void installAsSystemWould(String pkg, String apk) throws Exception {
        File file = new File(app.getCacheDir(), apk);
        Files.copy(new File("src/test/resources/carpo/" + apk).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        PackageInfo info = app.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
        info.applicationInfo.sourceDir = file.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
    }

    private Intent nextStarted(long ms) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(ms, () -> (found[0] = shadowOf(app).getNextStartedActivity()) != null);
        return found[0];
    }

    private static View byClass(View v, String simpleName) {
        if (v.getClass().getSimpleName().equals(simpleName)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byClass(((ViewGroup) v).getChildAt(i), simpleName);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A slow network in front of the stand-in: the same bytes, 16 every 100 ms towards the program. */
    private void slowNetwork() throws IOException {
        int target = backend.port();
        slow = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!slow.isClosed()) {
                try {
                    Socket client = slow.accept();
                    Socket server = new Socket(InetAddress.getLoopbackAddress(), target);
                    pipe(client.getInputStream(), server.getOutputStream(), 65536, 0);
                    pipe(server.getInputStream(), client.getOutputStream(), 16, 100);
                } catch (IOException ignored) {
                    // closed at the end of the test
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
        System.setProperty("http.proxyPort", String.valueOf(slow.getLocalPort()));
    }

    private static void pipe(InputStream in, OutputStream out, int chunk, long pauseMs) {
        Thread t = new Thread(() -> {
            byte[] b = new byte[chunk];
            try {
                for (int n; (n = in.read(b)) > 0; Thread.sleep(pauseMs)) {
                    out.write(b, 0, n);
                    out.flush();
                }
                out.close();
            } catch (IOException | InterruptedException ignored) {
                // the other side closed
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /** The detail screen of app 201 (db://appdetail link) with its header's download button focused. */
    private View detailButton(Activity[] screen) throws Exception {
        JumpRouter.jumpByLink(app, "db://appdetail?appid=201");
        Activity detail = screen[0] = startNext(null);
        assertTrue(await(8000, () -> byClass(detail.getWindow().getDecorView(), "AppDetailsHeadItemDownLoadView") != null));
        View button = byClass(detail.getWindow().getDecorView(), "AppDetailsHeadItemDownLoadView");
        button.requestFocus();
        return button;
    }

    private String last(String event) {
        synchronized (events) {
            return events.stream().filter(e -> e.contains(event)).reduce((a, b) -> b).orElse(null);
        }
    }

    @Test
    public void detailButtonDownloadsPausesAndResumesFromTheByteReached() throws Exception {
        serve();
        View button = detailButton(new Activity[1]);
        assertNotNull(texts(button).toString(), find(button, "下载"));
        slowNetwork();

        key(button, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(events.toString(), await(8000, () -> seen(SAMPLE + " downloading")));
        assertTrue(texts(button).toString(), await(2000, () -> texts(button).stream().anyMatch(t -> t.endsWith("%"))));
        key(button, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(events.toString(), await(6000, () -> seen(SAMPLE + " paused")));
        assertTrue(await(2000, () -> find(button, "已暂停") != null));
        String paused = last(SAMPLE + " paused");
        long reached = Long.parseLong(paused.substring(paused.lastIndexOf(' ') + 1, paused.indexOf('/')));
        assertTrue(paused, reached > 0 && reached < 586);

        Thread.sleep(500);
        key(button, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(events.toString(), await(15000, () -> seen(SAMPLE + " completed")));
        // the resume asks from the byte reached (one back, to overlap), and the count ends at the file's length
        assertEquals("bytes=" + (reached - 1) + "-", backend.received().stream()
                .filter(r -> r.path.equals("/sample.apk")).reduce((a, b) -> b).get().range);
        assertTrue(events.toString(), seen(SAMPLE + " completed 586/586"));
        // then the install is queued
        assertTrue(events.toString(), await(3000, () -> seen("packageName='" + SAMPLE + "', carpoEventType=INSTALL")));
    }

    @Test
    public void finishedDownloadInstallsThroughTheSystemInstallerAndUninstalls() throws Exception {
        serve();
        Activity[] detail = new Activity[1];
        View button = detailButton(detail);
        key(button, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(events.toString(), await(10000, () -> seen(SAMPLE + " completed")));

        // silent first, as the program asks; without adb here the installer retries through the system's screen
        Intent installer = nextStarted(8000);
        assertNotNull(events.toString(), installer);
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // the installer, another app, may read the provider's file, in a task of its own
        int grantAndTask = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(grantAndTask, installer.getFlags() & grantAndTask);
        installAsSystemWould(SAMPLE, "sample.apk");
        assertTrue(events.toString(), await(4000, () -> seen("SUCCESS")));
        assertTrue(texts(button).toString(), await(3000, () -> find(button, "运行") != null));

        new com.dalsaria.leradlauncher.rom.bll.remote.AppDownloadImpl().uninstallApp(detail[0], SAMPLE, false);
        Intent uninstaller = nextStarted(3000);
        assertEquals(Intent.ACTION_DELETE, uninstaller.getAction());
        assertEquals("package:" + SAMPLE, uninstaller.getDataString());
        shadowOf(app.getPackageManager()).deletePackage(SAMPLE);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + SAMPLE)));
        assertTrue(texts(button).toString(), await(4000, () -> find(button, "下载") != null));
    }

    @Test
    public void withSharedStorageUnmountedTheDownloadStillReachesTheSystemInstaller() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        serve();
        key(detailButton(new Activity[1]), KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(events.toString(), await(10000, () -> seen(SAMPLE + " completed")));
        Intent installer = nextStarted(8000);
        assertNotNull(events.toString(), installer);
        assertEquals("application/vnd.android.package-archive", installer.getType());
        new File(Environment.getDownloadCacheDirectory(), installer.getData().getLastPathSegment()).delete(); // the host's own /cache
    }

    @Test
    public void homeLinkToAMissingAppDownloadsItInADialogThenOpensIt() throws Exception {
        serve();
        JumpRouter.jumpByConfig(home(), appLink(OTHER));

        Activity dialog = startNext(null);
        assertEquals("OverallDownloadDialogShowActivity", dialog.getClass().getSimpleName());
        assertTrue(events.toString(), await(10000, () -> seen(OTHER + " completed 596/596")));
        ProgressBar progress = dialog.findViewById(R.id.dialog_overall_download_progress_bar);
        assertTrue(await(2000, () -> progress.getProgress() == 100));
        assertTrue(texts(dialog).toString(), texts(dialog).contains("正在下载，安装后自动打开"));
        assertTrue(progress.getWidth() > 0 && progress.getHeight() > 0);

        Intent installer = nextStarted(8000);
        assertEquals("application/vnd.android.package-archive", installer.getType());
        installAsSystemWould(OTHER, "other.apk");
        assertTrue(await(4000, dialog::isFinishing));
        Intent opened = nextStarted(2000);
        assertEquals(OTHER, opened.getComponent().getPackageName());
    }

    @Test
    public void appTheBackEndDoesNotKnowClosesTheDialogWithAToast() throws Exception {
        backend("downloads-none"); // the back end knows no such app: every request answers 404
        JumpRouter.jumpByConfig(home(), appLink("com.example.unknown"));
        Activity dialog = startNext(null);
        assertTrue(await(5000, dialog::isFinishing));
        assertEquals("找不到可打开的应用", ShadowToast.getTextOfLatestToast());
    }

    /** A home card's link to a third-party app (type THIRD_OUTER), opened by its launch intent. */
    private static JumpConfig appLink(String pkg) {
        RouterInfo target = new RouterInfo();
        target.setPackageName(pkg);
        target.setIntentType(RouterInfo.ROUTER_TYPE_ACTION);
        JumpConfig link = new JumpConfig();
        link.setType(JumpType.THIRD_OUTER.ordinal());
        link.setParam(target);
        return link;
    }

    @Test
    public void sentAppIsQueuedDownloadedAndHandedToTheInstaller() throws Exception {
        serve();
        org.apache.http.message.BasicHttpEntityEnclosingRequest request =
                new org.apache.http.message.BasicHttpEntityEnclosingRequest("POST", "/sendappinfo");
        request.setEntity(new org.apache.http.entity.StringEntity("appid=303&url=http%3A%2F%2Ffiles.example%2Fother.apk"
                + "&title=OtherApp&appico=http%3A%2F%2Fimg.example%2Fb.png&packname=" + OTHER
                + "&md5v=c1bd33ba8b0145d3c0d0ee9e163600f1&reurl=http%3A%2F%2Ffiles.example%2Fother.apk"
                + "&reurl2=http%3A%2F%2Ffiles.example%2Fother.apk", "UTF-8"));
        request.setHeader("Content-Type", "application/x-www-form-urlencoded");
        org.apache.http.HttpResponse response = new org.apache.http.message.BasicHttpResponse(
                org.apache.http.HttpVersion.HTTP_1_1, 200, "OK");

        new RemoteSendAppHandler(app).handle(request, response, new org.apache.http.protocol.BasicHttpContext());

        assertEquals("{\"appstatus\":9,\"status\":200}", org.apache.http.util.EntityUtils.toString(response.getEntity()));
        Intent installer = nextStarted(10000);
        assertNotNull(installer);
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/other.apk")));
    }

    @Test
    public void outsideAppDownloadsThroughTheBoundServiceAndReadsItsState() throws Exception {
        serve();
        EntityStore.getInstance().findAll(PhrikeAppEntity.class); // the launcher's earlier run made the store file
        freshProcess(); // a new process, where the outside app binds first
        PhrikeDownloadAidl remote = bindOutsideApp();
        PhrikeDownloadApkEntity apk = new PhrikeDownloadApkEntity();
        apk.setId("outside_other");
        apk.setDownloadUrl("http://files.example/other.apk");
        apk.setMd5("c1bd33ba8b0145d3c0d0ee9e163600f1");

        remote.downloadApk(apk);

        assertTrue(await(10000, () -> {
            try {
                PhrikeDownloadApkEntity state = remote.getApkEntity("outside_other");
                return state != null && state.getStatus() == DownloadStatus.completed;
            } catch (android.os.RemoteException e) {
                throw new AssertionError(e);
            }
        }));
        PhrikeDownloadApkEntity done = remote.getApkEntity("outside_other");
        assertEquals(596L, (long) done.getCurrentLength());
        assertEquals(596L, new File(done.getFilePath()).length());

        // a file through the same service; its state is read back there, and again after a restart
        remote.downloadFile(new PhrikeDownloadFileEntity("outside_file", "http://files.example/sample.apk", null,
                "eed71df81468bedf162be0b13b9429e6", 0, null, null, "Sample", null, null, null));
        assertTrue(await(10000, () -> fileState(remote) == DownloadStatus.completed));
        assertEquals(586L, new File(remote.getFileEntity("outside_file").getFilePath()).length());
        freshProcess();
        PhrikeDownloadAidl again = bindOutsideApp();
        assertEquals(DownloadStatus.completed, fileState(again));
        assertEquals(586L, (long) again.getFileEntity("outside_file").getCurrentLength());
    }

    @Test
    public void outsideAppPausesADownloadAboveTwoGibAndReadsBackItsSizeAndBytesReached() throws Exception {
        PhrikeDownloadAidl remote = bindOutsideApp();
        PhrikeDownloadApkEntity apk = new PhrikeDownloadApkEntity();
        apk.setId("outside_big");
        apk.setDownloadUrl("http://files.example/big.apk");
        apk.setTotalLength(3_000_000_000L);
        apk.setCurrentLength(2_500_000_000L);

        remote.pauseApk(apk);

        assertTrue(await(5000, () -> {
            try {
                return remote.getApkEntity("outside_big") != null;
            } catch (android.os.RemoteException e) {
                throw new AssertionError(e);
            }
        }));
        PhrikeDownloadApkEntity paused = remote.getApkEntity("outside_big");
        assertEquals(DownloadStatus.paused, paused.getStatus());
        assertEquals(3_000_000_000L, (long) paused.getTotalLength());
        assertEquals(2_500_000_000L, (long) paused.getCurrentLength());
    }

    /** Binds the download service as another process does: its proxy parcels every call through the binder. */
    private PhrikeDownloadAidl bindOutsideApp() throws Exception {
        Intent bind = new Intent().setComponent(new ComponentName(app, PhrikeDownloadBindService.class));
        android.os.IBinder binder = Robolectric.buildService(PhrikeDownloadBindService.class, bind).create().get().onBind(bind);
        java.lang.reflect.Constructor<?> proxy = Class.forName(PhrikeDownloadAidl.class.getName() + "$PhrikeDownloadAidlStub$Proxy")
                .getDeclaredConstructor(android.os.IBinder.class);
        proxy.setAccessible(true);
        return (PhrikeDownloadAidl) proxy.newInstance(binder);
    }

    private static DownloadStatus fileState(PhrikeDownloadAidl remote) {
        try {
            PhrikeDownloadFileEntity state = remote.getFileEntity("outside_file");
            return state == null ? null : state.getStatus();
        } catch (android.os.RemoteException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void floatingWindowsShowOverTheScreen() throws Exception {
        Activity screen = home();
        OverallWindowManager.getInstance().showWindowContent(new OverallWindowManager.WindowContent("SampleApp", null, "正在下载"));
        View window = awaitWindow("AppOverallWindow");
        assertEquals(Arrays.asList("SampleApp", "正在下载"), texts(window));
        assertTrue(find(window, "SampleApp").getWidth() > 0);
    }

    /** The newest view the window manager holds of the given class, once the manager has added it. */
    private static View awaitWindow(String simpleName) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        List<?> views = (List<?>) field(global.getClass(), "mViews").get(global);
        View[] found = new View[1];
        poll(3000, () -> {
            for (Object v : new ArrayList<>(views)) {
                if (v.getClass().getSimpleName().equals(simpleName)) {
                    found[0] = (View) v;
                }
            }
            return found[0] != null;
        });
        assertNotNull(simpleName + " not shown", found[0]);
        return found[0];
    }
}
