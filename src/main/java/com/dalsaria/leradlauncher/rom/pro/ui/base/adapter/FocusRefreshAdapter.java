/*
 * DiffAdapter that filters each list given to setItems or addItems before the diff sees it. On
 * bind it copies the attached RecyclerView's activated flag onto item views, and after removals or
 * range inserts it schedules a focus refresh. addAttachListener stores the RecyclerView that both
 * features need; until then both are skipped.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

import java.util.Iterator;
import java.util.List;

/**
 * Drops items for which hasViewType(getType(item)) is false before handing lists to super, and re-requests focus
 * after removals.
 */
public class FocusRefreshAdapter<T> extends com.wangjie.seizerecyclerview.diff.DiffAdapter<T> {

    private Runnable refreshTask;
    private RecyclerView recyclerView;

    @Override
    public void setItems(@Nullable List<T> items) {
        // filterItems edits the caller's list in place, so the caller's own list loses the dropped
        // entries too.
        this.filterItems(items);
        super.setItems(items);
    }

    @Override
    public void notifyItemRemoved(int position) {
        super.notifyItemRemoved(position);
        this.refreshFocus();
    }

    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public void refreshAll() {
        parentAdapter.notifyItemRangeChanged(0, parentAdapter.getItemCount());
    }

    @Nullable
    public T getItem(int index) {
        // An out-of-range index returns null instead of reaching super.getItem.
        return CollectionHelper.isValidIndex(this.getItems(), index) ? super.getItem(index) : null;
    }

    @Override
    public void addItems(@Nullable List<T> items) {
        this.filterItems(items);
        super.addItems(items);
    }

    @Override
    public void notifyItemRangeInserted(int position, int count) {
        super.notifyItemRangeInserted(position, count);
        this.refreshFocus();
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition position) {
        View itemView = holder.itemView;
        // Rebound views take the list's activated state, so a recycled view does not keep a stale
        // one; the setter is skipped when the flags already match.
        if (itemView != null && this.recyclerView != null &&
                itemView.isActivated() != this.recyclerView.isActivated()) {
            holder.itemView.setActivated(recyclerView.isActivated());
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void addAttachListener(RecyclerView recyclerView) {
        super.addAttachListener(recyclerView);
        this.recyclerView = recyclerView;
    }

    private void refreshFocus() {
        if (this.recyclerView != null) {
            // Only one refresh is pending at a time: several notifications within 100 ms cancel
            // the earlier tasks and run a single refresh 100 ms after the last one.
            this.recyclerView.removeCallbacks(this.refreshTask);
            this.refreshTask = () -> {
                View itemView = this.recyclerView.findFocus();
                if (itemView != null) {
                    // Clearing and then requesting focus makes the focused view take focus again
                    // after the data changed; if nothing in the list has focus, nothing happens.
                    itemView.clearFocus();
                    itemView.requestFocus();
                }
            };
            this.recyclerView.postDelayed(this.refreshTask, 100);
        }
    }


    private void filterItems(@Nullable List<T> items) {
        if (items != null) {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                // Each item's getType result goes to hasViewType; items for which it is false are
                // removed through the iterator, which avoids ConcurrentModificationException.
                T bean = (T) it.next();
                int itemType = this.getType(bean);
                if (!this.hasViewType(itemType)) {
                    it.remove();
                }
            }

        }
    }

}
