package com.dalsaria.gonzalez;

import static org.junit.Assert.assertEquals;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.gonzalez.view.GonTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sizes given for a 1920x1080 design come out scaled to the screen. */
@RunWith(RobolectricTestRunner.class)
public class ScalingTest {

    @Before
    public void screenOf1280x720() {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.widthPixels = 1280;
        metrics.heightPixels = 720;
        ScreenAdapter.getInstance().init(metrics);
    }

    @Test
    public void designSizeIsScaledToTheScreen() {
        assertEquals(1280, AutoLayout.getInstance().scaleX(1920));
        assertEquals(20, AutoLayout.getInstance().scaleY(30));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, AutoLayout.getInstance().scaleWidth(ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Test
    public void gonViewKeepsItsDesignSizeWhenAddedToAParent() {
        GonTextView view = new GonTextView(RuntimeEnvironment.getApplication());
        view.setGonSize(300, 150);
        view.setGonMarginLeft(60);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.addView(view, new FrameLayout.LayoutParams(10, 10));

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(200, lp.width);
        assertEquals(100, lp.height);
        assertEquals(40, lp.leftMargin);
        assertEquals(300, view.getGonWidth());
    }
}
