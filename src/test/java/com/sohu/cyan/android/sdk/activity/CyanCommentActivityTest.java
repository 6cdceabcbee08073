package com.sohu.cyan.android.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class CyanCommentActivityTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendStandIn backend;

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void opensAndListsTheTopicsComments() throws Exception {
        File answer = new File(data.getRoot(), "changyan.example/api/2/topic/load.json");
        answer.getParentFile().mkdirs();
        Files.write(answer.toPath(), ("{\"topic_id\":7,\"hots\":[],\"comments\":["
                + "{\"comment_id\":1,\"content\":\"first!\",\"create_time\":0,\"support_count\":2,"
                + "\"passport\":{\"nickname\":\"ann\"}}]}").getBytes(StandardCharsets.UTF_8));
        backend = new BackendStandIn(data.getRoot(), 0).pointHttpHere();

        CyanCommentActivity activity = start();
        ListView list = findList(activity.getWindow().getDecorView());
        waitFor(() -> list.getAdapter() instanceof HeaderViewListAdapter
                && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() != null);

        assertTrue(backend.received().get(0).query.contains("topic_source_id=app-42"));
        // two title rows and the one comment
        assertEquals(3, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("first!", ((TextView) row.findViewById(CyanCommentActivity.CONTENT_ID)).getText().toString());
        assertEquals("ann", ((TextView) row.findViewById(CyanCommentActivity.NICKNAME_ID)).getText().toString());
    }

    @Test
    public void failedTopicLoadShowsTheError() throws Exception {
        backend = new BackendStandIn(data.getRoot(), 0).pointHttpHere();

        start();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("HTTP 404", ShadowToast.getTextOfLatestToast());
    }

    private static CyanCommentActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CyanCommentActivity.class)
                .putExtra("topicSourceId", "app-42").putExtra("topicTitle", "An app");
        return Robolectric.buildActivity(CyanCommentActivity.class, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
