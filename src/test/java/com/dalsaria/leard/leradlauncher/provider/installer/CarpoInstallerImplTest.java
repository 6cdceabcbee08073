package com.dalsaria.leard.leradlauncher.provider.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.support.v4.content.FileProvider;

import com.dalsaria.carpo.paulwalker.InstallerManager;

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
import java.util.Map;

/**
 * The data layer's installer facade: an install it is asked for is started at once, and open
 * launches an installed app.
 */
@RunWith(RobolectricTestRunner.class)
public class CarpoInstallerImplTest {

    private Application app;
    private PackageManager pm;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        pm = app.getPackageManager();
        Field instance = InstallerManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        CarpoInstallerImpl.getInstance().carpoClient = InstallerManager.getInstance();
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void installStartsTheSystemInstallerForTheArchive() throws Exception {
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        shadowOf(pm).addActivityIfNotPresent(installer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        filter.addDataType("application/vnd.android.package-archive");
        shadowOf(pm).addIntentFilterForActivity(installer, filter);

        CarpoInstallerImpl.getInstance().install(app, "t1", copyApk("sample.apk"), false);

        Intent started = null;
        for (int i = 0; i < 200 && started == null; i++) {
            started = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals("application/vnd.android.package-archive", started.getType());
    }

    @Test
    public void openLaunchesAnInstalledAppOnly() {
        CarpoInstallerImpl.getInstance().open(app, "com.example.missing");
        assertNull(shadowOf(app).getNextStartedActivity());

        ComponentName main = new ComponentName("com.example.tv", "com.example.tv.Main");
        shadowOf(pm).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(main, filter);

        CarpoInstallerImpl.getInstance().open(app, "com.example.tv");
        assertEquals("com.example.tv", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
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
}
