package com.dalsaria.leanback.component.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The adapter and selector rules the home rows rest on. */
public class ArrayObjectAdapterTest {

    /** Records every change an adapter announces. */
    private static class Recorder extends ObjectAdapter.DataObserver {
        final List<String> events = new ArrayList<>();

        @Override
        public void onChanged() {
            events.add("changed");
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            events.add("changed " + start + "+" + count);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            events.add("inserted " + start + "+" + count);
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            events.add("removed " + start + "+" + count);
        }

        @Override
        public void onItemMoved(int from, int to) {
            events.add("moved " + from + ">" + to);
        }
    }

    @Test
    public void everyChangeIsAnnouncedWithItsRange() {
        ArrayObjectAdapter adapter = new ArrayObjectAdapter();
        Recorder recorder = new Recorder();
        adapter.registerObserver(recorder);

        adapter.add("a");
        adapter.addAll(1, Arrays.asList("b", "c", "d"));
        adapter.replace(1, "B");
        adapter.move(0, 3);
        adapter.remove("c");
        adapter.removeItems(1, 5);
        adapter.clear();

        assertEquals(Arrays.asList("inserted 0+1", "inserted 1+3", "changed 1+1", "moved 0>3",
                "removed 1+1", "removed 1+2", "removed 0+1"), recorder.events);
        assertEquals(0, adapter.size());
    }

    @Test
    public void changesThatDoNothingAnnounceNothing() {
        ArrayObjectAdapter adapter = new ArrayObjectAdapter();
        adapter.add("a");
        Recorder recorder = new Recorder();
        adapter.registerObserver(recorder);

        assertFalse(adapter.remove("absent"));
        adapter.addAll(0, new ArrayList<>());
        assertEquals(0, adapter.removeItems(1, 2));

        assertEquals(new ArrayList<String>(), recorder.events);
    }

    @Test
    public void classPresenterSelectorPicksByClassThenSuperclass() {
        Presenter rowPresenter = new TextPresenter();
        Presenter listRowPresenter = new TextPresenter();
        ClassPresenterSelector selector = new ClassPresenterSelector()
                .addClassPresenter(Row.class, rowPresenter)
                .addClassPresenter(ListRow.class, listRowPresenter);

        assertSame(listRowPresenter, selector.getPresenter(new ListRow(new ArrayObjectAdapter())));
        assertSame(rowPresenter, selector.getPresenter(new Row() { }));
        assertNull(selector.getPresenter("not a row"));
        assertEquals(2, selector.getPresenters().length);
    }

    @Test
    public void adapterPresenterComesFromItsSelector() {
        Presenter presenter = new TextPresenter();
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(presenter);
        assertSame(presenter, adapter.getPresenter("anything"));
    }
}
