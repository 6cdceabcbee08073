package com.dalsaria.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendStandIn backend;

    @After
    public void tearDown() {
        if (backend != null) {
            backend.close();
        }
    }

    @Test
    public void newerVersionOnTheHostAnswersTrue() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;

        assertEquals(Boolean.TRUE, check(activity, installed + 1));
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        String query = backend.received().get(0).query;
        assertTrue(query, query.contains("channel=test") && query.contains("versionCode=" + installed));
    }

    @Test
    public void sameVersionOnTheHostAnswersFalse() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;

        assertEquals(Boolean.FALSE, check(activity, installed));
        ShadowLooper.idleMainLooper();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private Boolean check(Activity activity, int hostVersion) throws Exception {
        File answer = new File(data.getRoot(), "update.example/api/checkupdate.json");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), ("{\"versionCode\":" + hostVersion + ",\"versionName\":\"9.9\"}")
                .getBytes(StandardCharsets.UTF_8));
        backend = new BackendStandIn(data.getRoot(), 0).pointHttpHere();

        BlockingQueue<Boolean> answers = new ArrayBlockingQueue<>(1);
        Update update = new Update(activity, "key");
        update.setChannel("test");
        update.setUpdateLisener(new Update.UpdateCallback() {
            @Override
            public void onUpdateDialogShow() {
            }

            @Override
            public void onUpdateDialogDismiss() {
            }

            @Override
            public void whetherUpdate(boolean isupdate) {
                answers.add(isupdate);
            }
        });
        update.startUpdate(true);
        return answers.poll(10, TimeUnit.SECONDS);
    }
}
