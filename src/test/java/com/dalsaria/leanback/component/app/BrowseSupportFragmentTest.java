package com.dalsaria.leanback.component.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalsaria.leanback.component.brige.OnRowHeadViewHolderChangedListener;
import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leanback.component.widget.ItemBridgeAdapter;
import com.dalsaria.leanback.component.widget.ListRow;
import com.dalsaria.leanback.component.widget.ListRowPresenter;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leanback.component.widget.RowHeaderPresenter;
import com.dalsaria.leanback.component.widget.RowPresenter;
import com.dalsaria.leanback.component.widget.SinglePresenterSelector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The browse screen shows one row per adapter row, one head per row, and follows the heads' state. */
@RunWith(RobolectricTestRunner.class)
public class BrowseSupportFragmentTest {

    static final List<String> heads = new ArrayList<>();

    static class Head extends RowHeaderPresenter.ViewHolder implements OnRowHeadViewHolderChangedListener<ListRow> {
        Head(ViewGroup parent) {
            super(new TextView(parent.getContext()));
            view.setLayoutParams(new ViewGroup.LayoutParams(100, 40));
            setChangedListener(this);
        }

        int position = -1;

        @Override public void bindItem(ListRow item, int absPosition) { position = absPosition; heads.add("bind " + absPosition); }
        @Override public void onUnbindItem(ListRow item) { }
        @Override public void onRowViewHolderChanged(int absPosition) { }
        @Override public void onRowViewHolderChanged(int absPosition, int top, int bottom) { }
        @Override public void onRowSelected(boolean selected) { }
        @Override public void onRowExpanded(boolean expanded) { heads.add("expanded " + expanded); }
    }

    static class HeadPresenter extends Presenter {
        @Override public ViewHolder onCreateViewHolder(ViewGroup parent) { return new Head(parent); }
        @Override public void onBindViewHolder(ViewHolder viewHolder, Object item) { }
        @Override public void onUnbindViewHolder(ViewHolder viewHolder) { }
    }

    static class TextPresenter extends Presenter {
        @Override public ViewHolder onCreateViewHolder(ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            view.setFocusable(true);
            view.setLayoutParams(new ViewGroup.LayoutParams(100, 50));
            return new ViewHolder(view);
        }
        @Override public void onBindViewHolder(ViewHolder viewHolder, Object item) { ((TextView) viewHolder.view).setText(String.valueOf(item)); }
        @Override public void onUnbindViewHolder(ViewHolder viewHolder) { }
    }

    private static ListRow row(String... items) {
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(new TextPresenter());
        adapter.addAll(0, Arrays.asList((Object[]) items));
        return new ListRow(adapter);
    }

    private static RowPresenter.ViewHolder rowHolder(BrowseSupportFragment fragment, int position) {
        ItemBridgeAdapter.ViewHolder holder = (ItemBridgeAdapter.ViewHolder)
                fragment.getMainContentRecyclerView().findViewHolderForAdapterPosition(position);
        return (RowPresenter.ViewHolder) holder.getViewHolder();
    }

    @Test
    public void rowsAndHeadsAreShownAndFollowTheHeadersState() {
        heads.clear();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(android.R.id.content + 1);
        activity.setContentView(container);

        BrowseSupportFragment fragment = new BrowseSupportFragment();
        ArrayObjectAdapter rows = new ArrayObjectAdapter(new ClassPresenterSelector()
                .addClassPresenter(ListRow.class, new ListRowPresenter()));
        rows.add(row("a1", "a2"));
        rows.add(row("b1"));
        fragment.setAdapter(rows);
        fragment.setHeaderPresenterSelector(new SinglePresenterSelector(new HeadPresenter()));
        final List<String> transitions = new ArrayList<>();
        fragment.setBrowseTransitionListener(new BrowseSupportFragment.BrowseTransitionListener() {
            @Override public void onHeadersTransitionStart(boolean withHeaders) { transitions.add("start " + withHeaders); }
            @Override public void onHeadersTransitionStop(boolean withHeaders) { transitions.add("stop " + withHeaders); }
        });
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, fragment.getMainContentRecyclerView().getChildCount());
        assertEquals(0, fragment.getSelectedPosition());
        assertTrue(rowHolder(fragment, 0).isSelected());
        assertFalse(rowHolder(fragment, 1).isSelected());
        assertEquals(Arrays.asList("bind 0", "bind 1"), heads);
        // Each row tells its changes to the head at its position.
        assertEquals(1, ((Head) rowHolder(fragment, 1).getChangedListener()).position);
        assertTrue(fragment.isShowingHeaders());

        heads.clear();
        fragment.startHeadersTransition(false);

        assertEquals(Arrays.asList("start false", "stop false"), transitions);
        assertFalse(fragment.isShowingHeaders());
        assertTrue(rowHolder(fragment, 0).isExpanded());
        assertEquals(Arrays.asList("expanded true", "expanded true"), heads);
    }
}
