package com.dalsaria.carpo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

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

@RunWith(RobolectricTestRunner.class)
public class InstallQueueTest {

    private static final String SAMPLE = "com.example.carpo.sample";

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
    }

    @Test
    public void queuedInstallEndsWithPackageKnownToPackageManager() throws Exception {
        addSystemInstaller();
        String apk = copyApk("sample.apk");

        manager.enqueueInstall(app, "t1", apk, false);
        manager.startNextInstall();
        Intent started = awaitStartedInstaller();
        assertEquals("application/vnd.android.package-archive", started.getType());

        installAsSystemWould(apk);
        awaitEvents(3);

        assertEquals(2, pm.getPackageInfo(SAMPLE, 0).versionCode);
        assertEquals(list("waiting t1", "start t1", "installed t1 " + SAMPLE + " update=false"), events);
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
