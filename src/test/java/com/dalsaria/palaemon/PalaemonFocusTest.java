package com.dalsaria.palaemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.palaemon.view.DBTextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Focus leaves a palaemon view for the neighbour set on it, and presses at a list's edge reach its listener. */
@RunWith(RobolectricTestRunner.class)
public class PalaemonFocusTest {

    private Activity activity;
    private DBTextView left;
    private DBTextView middle;
    private DBTextView right;

    private DBTextView focusable(String text) {
        DBTextView view = new DBTextView(activity);
        view.setText(text);
        view.setFocusable(true);
        return view;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        left = focusable("left");
        middle = focusable("middle");
        right = focusable("right");
        row.addView(left, 100, 50);
        row.addView(middle, 100, 50);
        row.addView(right, 100, 50);
        activity.setContentView(row);
        row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 300, 50);
    }

    @Test
    public void focusMovesToTheRightNeighbour() {
        List<String> focusEvents = new ArrayList<>();
        right.setOnPalaemonFocusListener((view, hasFocus) -> focusEvents.add(((DBTextView) view).getText() + ":" + hasFocus));
        left.setFocusRightView(right);
        left.requestFocus();

        left.focusSearch(View.FOCUS_RIGHT).requestFocus();

        assertTrue(right.isFocused());
        assertEquals("[right:true]", focusEvents.toString());
    }

    @Test
    public void hiddenNeighbourLeavesTheNormalSearch() {
        left.setFocusRightView(right);
        right.setVisibility(View.GONE);
        left.requestFocus();

        assertSame(middle, left.focusSearch(View.FOCUS_RIGHT));
    }

    @Test
    public void keyListenerConsumesKeys() {
        left.setOnPalaemonKeyListener((view, keyCode, event) -> keyCode == KeyEvent.KEYCODE_DPAD_RIGHT);

        assertTrue(left.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertFalse(left.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void pressLeavingAListGoesToItsEdgeListener() {
        DBVerticalRecyclerView list = new DBVerticalRecyclerView(activity);
        LinearLayout host = new LinearLayout(activity);
        DBTextView only = focusable("only");
        // The list's only child stands in for its last item.
        list.addView(only, 100, 50);
        host.addView(list, 100, 50);
        activity.setContentView(host);
        only.requestFocus();
        List<Integer> edges = new ArrayList<>();
        list.setOnRecyclerViewPalaomenListener(keyCode -> edges.add(keyCode));

        assertTrue(list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
        assertEquals("[" + KeyEvent.KEYCODE_DPAD_DOWN + "]", edges.toString());
    }
}
