package com.dalsaria.carpo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.dalsaria.carpo.adb.AdbTask;
import com.dalsaria.carpo.adb.callback.ResultCallback;
import com.dalsaria.carpo.adb.parser.DefaultOutputParser;
import com.dalsaria.carpo.adb.parser.InstallOutputParser;
import com.dalsaria.carpo.adb.result.BaseCmdBean;
import com.dalsaria.carpo.adb.result.InstallBean;
import com.dalsaria.carpo.paulwalker.EmInstallerTaskStatus;
import com.dalsaria.carpo.paulwalker.InstallerListener;
import com.dalsaria.carpo.paulwalker.InstallerManager;
import com.dalsaria.carpo.result.EmInstallerFailedType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InstallQueueTest {

    private static final String SAMPLE = "com.example.carpo.sample";
    private static final String OTHER = "com.example.carpo.other";

    private Application app;
    private PackageManager pm;
    private InstallerManager manager;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        pm = app.getPackageManager();
        Field instance = InstallerManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        manager = InstallerManager.getInstance();
        manager.setListener(new Recorder());
        // FileProvider caches its roots statically, and each test has its own data directory.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void queuedInstallEndsWithPackageKnownToPackageManager() throws Exception {
        addSystemInstaller();
        String apk = copyApk("sample.apk");

        manager.enqueueInstall(app, "t1", apk, false);
        manager.startNextInstall();
        Intent started = awaitStartedInstaller();
        assertEquals("application/vnd.android.package-archive", started.getType());
        assertEquals("com.ralrerix.launcher.home.provider", started.getData().getAuthority());
        awaitEvents(2);

        installAsSystemWould(apk);
        awaitEvents(3);

        assertEquals(2, pm.getPackageInfo(SAMPLE, 0).versionCode);
        assertEquals(list("waiting t1", "start t1", "installed t1 " + SAMPLE + " update=false"), events);
    }

    @Test
    public void installsRunOneAtATimeInQueueOrder() throws Exception {
        addSystemInstaller();
        String first = copyApk("sample.apk");
        String second = copyApk("other.apk");

        manager.enqueueInstall(app, "t1", first, false)
                .enqueueInstall(app, "t2", second, false)
                .enqueueInstall(app, "t1again", first, false);
        manager.startNextInstall();
        awaitStartedInstaller();
        awaitEvents(3);
        assertEquals(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_STARTING, manager.getTaskStatus("t1", true));
        assertEquals(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_IDLE, manager.getTaskStatus("t2", true));

        installAsSystemWould(first);
        awaitStartedInstaller();
        awaitEvents(5);
        installAsSystemWould(second);
        awaitEvents(6);

        assertEquals(list("waiting t1", "waiting t2", "start t1", "installed t1 " + SAMPLE + " update=false",
                "start t2", "installed t2 " + OTHER + " update=false"), events);
        assertEquals(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_REMOVED, manager.getTaskStatus("t2", true));
    }

    @Test
    public void silentUninstallGoesThroughThePackageManager() throws Exception {
        installAsSystemWould(copyApk("sample.apk"));
        shadowOf(app).grantPermissions(Manifest.permission.DELETE_PACKAGES);
        // The platform deletes only for an app that requests the permission in its manifest.
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions =
                new String[]{Manifest.permission.DELETE_PACKAGES};

        manager.enqueueUninstall(app, "u1", SAMPLE, true);
        manager.startNextUninstall();
        shadowOf(pm).doPendingUninstallCallbacks();

        assertEquals(list("start u1", "uninstalled u1 " + SAMPLE), events);
        assertTrue(shadowOf(pm).getDeletedPackages().contains(SAMPLE));
    }

    @Test
    public void failedSilentInstallIsRetriedThroughTheSystemInstaller() throws Exception {
        addSystemInstaller();
        shadowOf(app).grantPermissions(Manifest.permission.INSTALL_PACKAGES);
        String apk = copyApk("sample.apk");

        // The hidden installPackage is not on this platform: the pm attempt fails as an exception,
        // which is retried once with the other mode.
        manager.enqueueInstall(app, "t1", apk, true);
        manager.startNextInstall();
        awaitStartedInstaller();
        awaitEvents(3);
        installAsSystemWould(apk);
        awaitEvents(4);

        assertEquals(list("waiting t1", "start t1", "start t1", "installed t1 " + SAMPLE + " update=false"), events);
    }

    @Test
    public void cancelledHeadLeavesQueueAndNextStarts() throws Exception {
        addSystemInstaller();
        String first = copyApk("sample.apk");
        manager.enqueueInstall(app, "t1", first, false)
                .enqueueInstall(app, "t2", copyApk("other.apk"), false);
        manager.startNextInstall();
        awaitStartedInstaller();
        awaitEvents(3);

        manager.cancelHeadTask(true);
        awaitStartedInstaller();
        awaitEvents(5);
        // t1's receiver is gone with it: a late install of its package reports nothing.
        installAsSystemWould(first);

        assertEquals(list("waiting t1", "waiting t2", "start t1", "cancelled t1", "start t2"), events);
        assertEquals(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_STARTING, manager.getTaskStatus("t2", true));
    }

    @Test
    public void invalidArchiveFailsAtOnceWithoutRetry() throws Exception {
        File broken = new File(app.getCacheDir(), "broken.apk");
        try (OutputStream os = new FileOutputStream(broken)) {
            os.write("not an archive".getBytes("UTF-8"));
        }

        manager.enqueueInstall(app, "t1", broken.getAbsolutePath(), false);
        manager.startNextInstall();
        awaitEvents(2);

        assertEquals(list("waiting t1", "failed t1 INSTALL_FAILED_INVALID_APK"), events);
        assertEquals(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_REMOVED, manager.getTaskStatus("t1", true));
    }

    @Test
    public void secondFailureIsFinalAndReportsItsType() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.INSTALL_PACKAGES);

        // No installer UI (failure without a type), retried silently through pm (exception): the
        // second failure is the one reported.
        manager.enqueueInstall(app, "t1", copyApk("sample.apk"), false);
        manager.startNextInstall();
        awaitEvents(4);

        assertEquals(list("waiting t1", "start t1", "start t1", "failed t1 INSTALL_FAILED_EXCEPTION"), sorted(events));
        assertEquals(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_REMOVED, manager.getTaskStatus("t1", true));
    }

    @Test
    public void adbInstallPrintingProgressBeforeSuccessSucceeds() {
        // What adb install prints on current platforms.
        InstallBean output = new InstallOutputParser().parse(list("Performing Streamed Install", "Success"));

        assertTrue(output.isSuccess());
        assertEquals(null, output.getErrMsg());
    }

    @Test
    public void commandPrintingMoreThanAPipeHoldsBeforeItsErrorsEnds() throws Exception {
        // More stdout than the pipe holds, then a line on stderr.
        AdbTask.create(new String[]{"sh", "-c", "seq 1 100000; echo warning >&2"}, new ResultCallback<BaseCmdBean>() {
            @Override
            public void onSuccess(BaseCmdBean bean) {
                synchronized (events) {
                    events.add("success");
                }
            }

            @Override
            public void onError(String message) {
                synchronized (events) {
                    events.add("error " + message);
                }
            }
        }, new DefaultOutputParser()).submit();
        awaitEvents(1);

        assertEquals(list("success"), events);
    }

    /** Start events of a retried task may interleave with its outcome; keep waiting first, outcome last. */
    private static List<String> sorted(List<String> events) {
        List<String> out = new ArrayList<>();
        for (String prefix : new String[]{"waiting", "start", "installed", "failed"}) {
            for (String e : events) {
                if (e.startsWith(prefix)) {
                    out.add(e);
                }
            }
        }
        return out;
    }

    private Intent awaitStartedInstaller() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no installer started; events " + events);
    }

    private void awaitEvents(int count) throws InterruptedException {
        for (int i = 0; i < 200 && eventCount() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("events " + events, count, eventCount());
    }

    private int eventCount() {
        synchronized (events) {
            return events.size();
        }
    }

    /** What the platform does once the user confirms: the package appears and PACKAGE_ADDED goes out. */
    private void installAsSystemWould(String apk) {
        PackageInfo info = pm.getPackageArchiveInfo(apk, 0);
        assertNotNull(info);
        info.applicationInfo.sourceDir = apk;
        shadowOf(pm).installPackage(info);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + info.packageName)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void addSystemInstaller() {
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        shadowOf(pm).addActivityIfNotPresent(installer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        filter.addDataScheme("file");
        try {
            filter.addDataType("application/vnd.android.package-archive");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(pm).addIntentFilterForActivity(installer, filter);
    }

    private String copyApk(String name) throws Exception {
        File out = new File(app.getCacheDir(), System.nanoTime() + "-" + name);
        try (InputStream in = getClass().getResourceAsStream("/carpo/" + name);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        }
        return out.getAbsolutePath();
    }

    private static List<String> list(String... items) {
        List<String> l = new ArrayList<>();
        for (String s : items) {
            l.add(s);
        }
        return l;
    }

    private class Recorder implements InstallerListener {
        private void add(String e) {
            synchronized (events) {
                events.add(e);
            }
        }

        @Override
        public void onTaskStart(String taskId, String packageName, boolean isInstall) {
            add("start " + taskId);
        }

        @Override
        public void onInstallSuccess(String taskId, String packageName, String filePath, boolean isUpdate) {
            add("installed " + taskId + " " + packageName + " update=" + isUpdate);
        }

        @Override
        public void onUninstallSuccess(String taskId, String packageName) {
            add("uninstalled " + taskId + " " + packageName);
        }

        @Override
        public void onFailed(String taskId, String packageName, boolean isInstall, EmInstallerFailedType failedType, String errorReason) {
            add("failed " + taskId + " " + failedType);
        }

        @Override
        public void onCancelInstall(String taskId, String packageName) {
            add("cancelled " + taskId);
        }

        @Override
        public void onCancelUninstall(String taskId, String packageName) {
            add("cancelled uninstall " + taskId);
        }

        @Override
        public void onTaskEnd(String taskId, String packageName, boolean isInstall) {
            add("waiting " + taskId);
        }
    }
}
