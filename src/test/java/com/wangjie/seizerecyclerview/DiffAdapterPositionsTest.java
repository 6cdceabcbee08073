package com.wangjie.seizerecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.wangjie.seizerecyclerview.callback.ItemDiffCallback;
import com.wangjie.seizerecyclerview.diff.DiffAdapter;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;
import com.wangjie.seizerecyclerview.executor.Handlers;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Items of a diff adapter section are bound at the positions of the list computed by the diff. */
@RunWith(RobolectricTestRunner.class)
public class DiffAdapterPositionsTest {

    static final int TYPE = 7;

    static class Holder extends SeizeViewHolder {
        final DiffAdapter<String> source;
        String bound;

        Holder(View itemView, DiffAdapter<String> source) {
            super(itemView);
            this.source = source;
        }

        @Override
        public void onBindViewHolder(SeizeViewHolder holder, SeizePosition position) {
            bound = source.getItem(position.getSourcePosition());
        }
    }

    static class Factory extends ViewHolderFactory {
        final DiffAdapter<String> source;

        Factory(Context context, DiffAdapter<String> source) {
            super(context);
            this.source = source;
        }

        @Override
        public SeizeViewHolder createViewHolder(ViewGroup parent) {
            return new Holder(new View(context), source);
        }
    }

    static ItemDiffCallback<String> byValue() {
        return new ItemDiffCallback<String>() {
            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
            }

            @Override
            public boolean areContentsEqual(String oldItem, String newItem) {
                return oldItem.equals(newItem);
            }
        };
    }

    private static String bindAt(SeizeAdapter adapter, ViewGroup parent, int position) {
        Holder holder = (Holder) adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.bound;
    }

    private static void runDiff() throws InterruptedException {
        // The diff runs on the background handler and the update is dispatched on the main looper.
        for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Handlers.backgroundHandler().getLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void positionsFollowTheNewListAfterADiff() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        ViewGroup parent = new FrameLayout(context);
        DiffAdapter<String> section = new DiffAdapter<>();
        section.setTypeMapper(item -> TYPE);
        section.registerFactory(TYPE, new Factory(context, section));
        section.setHeaderView(new View(context));
        section.setItems(new ArrayList<>(Arrays.asList("b", "c")));
        SeizeAdapter adapter = new SeizeAdapter();
        adapter.setItemFactories(section);

        section.updateItems(new ArrayList<>(Arrays.asList("a", "b", "c", "d")), byValue());
        runDiff();

        assertEquals(5, adapter.getItemCount());
        // Position 0 is the section's header, so the data starts one further on.
        assertEquals(-1, adapter.getSeizePosition(0).getSourcePosition());
        assertEquals("a", bindAt(adapter, parent, 1));
        assertEquals("c", bindAt(adapter, parent, 3));
        assertEquals(3, adapter.getSeizePosition(4).getSourcePosition());
    }

    @Test
    public void secondSectionCountsFromItsOwnStart() {
        Context context = RuntimeEnvironment.getApplication();
        DiffAdapter<String> first = new DiffAdapter<>();
        first.setItems(new ArrayList<>(Arrays.asList("x", "y")));
        DiffAdapter<String> second = new DiffAdapter<>();
        second.setItems(new ArrayList<>(Arrays.asList("p", "q", "r")));
        SeizeAdapter adapter = new SeizeAdapter();
        adapter.addHeader(new View(context));
        adapter.setItemFactories(first, second);

        assertEquals(6, adapter.getItemCount());
        assertNull(adapter.getSeizePosition(0));
        SeizePosition p = adapter.getSeizePosition(4);
        assertEquals(1, p.getFactoryIndex());
        assertEquals(1, p.getSourcePosition());
        assertEquals(4, second.toAdapterPosition(1));
    }
}
