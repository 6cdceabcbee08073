package com.dalsaria.leanback.component.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** A row presenter binds its ListRow's items into its grid and reports the selected item. */
@RunWith(RobolectricTestRunner.class)
public class RowPresenterBindingTest {

    private FrameLayout parent;
    private final List<Object> selected = new ArrayList<>();
    private final OnItemViewSelectedListener listener = new OnItemViewSelectedListener() {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            selected.add(item);
        }

        @Override
        public void onHoverCardViewAdded(View hoverView) {
        }
    };

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
    }

    private RowPresenter.ViewHolder show(RowPresenter presenter, ListRow row) {
        RowPresenter.ViewHolder vh = (RowPresenter.ViewHolder) presenter.onCreateViewHolder(parent);
        vh.setOnItemViewSelectedListener(listener);
        presenter.setRowViewSelected(vh, true);
        presenter.onBindViewHolder(vh, row);
        parent.addView(vh.view, new FrameLayout.LayoutParams(800, 400));
        shadowOf(Looper.getMainLooper()).idle();
        return vh;
    }

    private static List<String> texts(android.view.ViewGroup grid) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            texts.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void listRowItemsAreBoundAndSelectionIsReported() {
        TextPresenter itemPresenter = new TextPresenter();
        ArrayObjectAdapter items = new ArrayObjectAdapter(itemPresenter);
        items.addAll(0, Arrays.asList("a", "b", "c"));
        ListRowPresenter.ViewHolder vh = (ListRowPresenter.ViewHolder) show(new ListRowPresenter(), new ListRow(items));

        assertEquals(Arrays.asList("a", "b", "c"), texts(vh.getGridView()));
        // Selected before its items were laid out, the row first reports no item, then its first item.
        assertEquals(Arrays.asList(null, (Object) "a"), selected);

        vh.getGridView().setSelectedPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("c", selected.get(2));
        assertEquals("c", vh.getSelectedItem());

        items.add("d");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("a", "b", "c", "d"), texts(vh.getGridView()));
    }

    @Test
    public void unbindingDetachesTheRowsItems() {
        TextPresenter itemPresenter = new TextPresenter();
        ArrayObjectAdapter items = new ArrayObjectAdapter(itemPresenter);
        items.addAll(0, Arrays.asList("a", "b"));
        ListRowPresenter presenter = new ListRowPresenter();
        ListRowPresenter.ViewHolder vh = (ListRowPresenter.ViewHolder) show(presenter, new ListRow(items));

        presenter.onUnbindViewHolder(vh);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, vh.getRow());
        assertEquals(null, vh.getBridgeAdapter().getAdapter());
        assertEquals(2, itemPresenter.unbound);
    }

    @Test
    public void list2RowBindsBothGridsAndReportsTypeSelection() {
        final ArrayObjectAdapter contents = new ArrayObjectAdapter(new TextPresenter());
        contents.addAll(0, Arrays.asList("x", "y"));
        final List<Object> typeSelections = new ArrayList<>();
        List2RowPresenter presenter = new List2RowPresenter() {
            @Override
            public ObjectAdapter createRow2Adapter(ListRow row, RowPresenter.ViewHolder holder) {
                return contents;
            }

            @Override
            public int getTypeHeight() {
                return 100;
            }

            @Override
            protected void onItemSelected(Presenter.ViewHolder holder, Object item, ViewHolder rowHolder, Row rowItem) {
                typeSelections.add(item);
            }
        };
        ArrayObjectAdapter types = new ArrayObjectAdapter(new TextPresenter());
        types.addAll(0, Arrays.asList("t1", "t2", "t3"));
        List2RowPresenter.ViewHolder vh = (List2RowPresenter.ViewHolder) show(presenter, new ListRow(types));

        assertEquals(Arrays.asList("t1", "t2", "t3"), texts(vh.getGridView()));
        assertEquals(Arrays.asList("x", "y"), texts(vh.getGridView2()));
        assertTrue(vh.view instanceof List2RowView);

        vh.getGridView().setSelectedPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList((Object) "t2"), typeSelections);
        assertSame("t2", selected.get(selected.size() - 1));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownZoomFactorIsRefused() {
        new ListRowPresenter(FocusHighlightHelper.ZOOM_FACTOR_XLARGE + 1);
    }
}
