package com.dalsaria.carpo.installcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dalsaria.carpo.installer.ResultCallback;
import com.dalsaria.carpo.paulwalker.EmInstallerTaskStatus;
import com.dalsaria.carpo.paulwalker.bean.InstallTaskBean;
import com.dalsaria.carpo.result.EmInstallerFailedType;
import com.dalsaria.carpo.result.InstallResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InstallCheckTimerTest {

    private Application app;
    private final List<InstallResult> dispatched = new ArrayList<>();
    private InstallTaskBean task;
    private InstallResult result;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        task = new InstallTaskBean();
        task.setContext(app);
        task.setPackageName("com.example.carpo.sample");
        task.setFilePath(copyApk());
        task.setStatus(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_STARTING);
        task.setCallback(new ResultCallback() {
            @Override
            public void onResult(InstallResult r) {
                dispatched.add(r);
            }
        });
        result = new InstallResult();
        result.setTask(task);
    }

    @Test
    public void noVerdictBeforeTimeoutThenUnknownFailure() {
        Runnable check = new InstallCheckTimer().new InstallCheckTask(task, result);
        for (int i = 0; i < 29; i++) {
            check.run();
        }
        assertTrue(dispatched.isEmpty());

        check.run();

        assertEquals(1, dispatched.size());
        assertFalse(result.isSuccess());
        assertEquals(EmInstallerFailedType.INSTALL_FAILED_UNKNOW, result.getFailedType());
        assertEquals(EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_END, task.getStatus());
    }

    @Test
    public void sameVersionInstalledAtTimeoutIsSuccess() {
        PackageManager pm = app.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(task.getFilePath(), 0);
        shadowOf(pm).installPackage(info);

        Runnable check = new InstallCheckTimer().new InstallCheckTask(task, result);
        for (int i = 0; i < 30; i++) {
            check.run();
        }

        assertEquals(1, dispatched.size());
        assertTrue(result.isSuccess());
    }

    private String copyApk() throws Exception {
        File out = new File(app.getCacheDir(), "sample.apk");
        try (InputStream in = getClass().getResourceAsStream("/carpo/sample.apk");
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
