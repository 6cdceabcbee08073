package com.ralrerix.launcher.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The program's start (J97, J1): the application comes up and the home screen, started with no back end, shows its
 * title bar clock and the local rows it builds itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi", application = RalrerixApplication.class)
public class HomeActivityTest {

    @Test
    public void homeStartsOfflineWithItsLocalRows() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        List<String> texts = new ArrayList<>();
        // the rows come from the database and the device on background threads
        for (long end = System.currentTimeMillis() + 30000; !texts.contains("个人中心") && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            texts.clear();
            collect(home.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("个人中心"));
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.matches("[AP]M \\d\\d:\\d\\d")));
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
