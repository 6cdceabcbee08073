package com.dalsaria.leradlauncher.rom.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.wangjie.rapidrouter.c.f.c_2;
import com.wangjie.rapidrouter.c.f.d;
import com.wangjie.rapidrouter.c.g.b_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * db:// and dbl:// links resolved by RapidRouter through route tables in the shape of
 * DbRouteMapping and MainRouterMapping.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteLinkTest {

    public static class TopicActivity extends Activity {
    }

    public static class PlaybackActivity extends Activity {
    }

    /** Shaped like DbRouteMapping. */
    static class TestRouteMapping extends com.wangjie.rapidrouter.c.b_2 {
        @Override
        public HashMap<String, b_2> b(HashMap<String, b_2> routeMaps) {
            HashMap<String, Class> clazzs = new HashMap<>(2, 1);
            clazzs.put("id", Integer.class);
            clazzs.put("topicId", Long.class);
            clazzs.put("fromPlayVideo", Boolean.class);
            routeMaps.put("db://filmtopic", new b_2(TopicActivity.class, clazzs));
            routeMaps.put("dbl://playbacksousrce", new b_2(PlaybackActivity.class, null));
            return routeMaps;
        }

        @Override
        public HashMap<String, b_2> a(HashMap<String, b_2> routeMaps) {
            return routeMaps;
        }
    }

    /** Shaped like MainRouterMapping. */
    static class TestRouterConfig implements com.wangjie.rapidrouter.c.d.b_2 {
        @Override
        public com.wangjie.rapidrouter.c.f.b_2[] a() {
            return new com.wangjie.rapidrouter.c.f.b_2[]{new d(), new c_2()};
        }

        @Override
        public com.wangjie.rapidrouter.c.b_2[] b() {
            return new com.wangjie.rapidrouter.c.b_2[]{new TestRouteMapping()};
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        com.wangjie.rapidrouter.c.a_2.a(new TestRouterConfig());
    }

    @Test
    public void linkStartsItsActivityWithTypedExtras() {
        com.wangjie.rapidrouter.c.a_2.a(app)
                .a("db://filmtopic?id=42&topicId=9000000000&fromPlayVideo=true&title=Top%20films")
                .c();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(42, started.getIntExtra("id", 0));
        assertEquals(9000000000L, started.getLongExtra("topicId", 0));
        assertEquals(true, started.getBooleanExtra("fromPlayVideo", false));
        assertEquals("Top films", started.getStringExtra("title"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void callbackGetsTheIntentAndStartsItInsteadOfTheRouter() {
        Intent[] seen = new Intent[1];
        com.wangjie.rapidrouter.c.a_2.a(app)
                .a("dbl://playbacksousrce?id=7")
                .a(builder -> seen[0] = builder.g())
                .c();

        assertEquals(PlaybackActivity.class.getName(), seen[0].getComponent().getClassName());
        assertEquals("7", seen[0].getStringExtra("id"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void unknownLinkOrBadNumberOpensNothingOrLeavesTheExtraOut() {
        assertFalse(com.wangjie.rapidrouter.c.a_2.a(app).a("db://nosuchpage?id=1").c());
        assertNull(shadowOf(app).getNextStartedActivity());

        com.wangjie.rapidrouter.c.a_2.a(app).a("db://filmtopic?id=abc").c();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertFalse(started.hasExtra("id"));
    }
}
