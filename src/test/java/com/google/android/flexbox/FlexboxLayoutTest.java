package com.google.android.flexbox;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Children that do not fit in the width start a new line. */
@RunWith(RobolectricTestRunner.class)
public class FlexboxLayoutTest {

    @Test
    public void childrenWrapIntoLines() {
        FlexboxLayout layout = new FlexboxLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 4; i++) {
            View child = new View(RuntimeEnvironment.getApplication());
            layout.addView(child, 100, 50);
        }
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 300, layout.getMeasuredHeight());

        assertEquals(2, layout.getFlexLines().size());
        assertEquals(3, layout.getFlexLines().get(0).getItemCount());
        assertEquals(100, layout.getMeasuredHeight());
        assertEquals(0, layout.getChildAt(3).getLeft());
        assertEquals(50, layout.getChildAt(3).getTop());
    }
}
