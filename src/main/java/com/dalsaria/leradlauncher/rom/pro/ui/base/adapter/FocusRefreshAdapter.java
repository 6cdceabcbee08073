package com.dalsaria.leradlauncher.rom.pro.ui.base.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.c_2;

import java.util.Iterator;
import java.util.List;

/**
 * Drops items for which b(a(item)) is false before handing lists to super, and re-requests focus
 * after removals.
 */
public class FocusRefreshAdapter<T> extends com.wangjie.seizerecyclerview.i.c_2<T> {

    private Runnable refreshTask;
    private RecyclerView recyclerView;

    @Override
    public void b(@Nullable List<T> items) {
        // Filtering removes entries from the caller's list in place; an unmodifiable list makes
        // the iterator throw UnsupportedOperationException.
        this.filterItems(items);
        super.b(items);
    }

    @Override
    public void f(int position) {
        super.f(position);
        this.refreshFocus();
    }

    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public void refreshAll() {
        a.notifyItemRangeChanged(0, a.getItemCount());
    }

    @Nullable
    public T getItem(int index) {
        // An out-of-range index returns null instead of throwing.
        return CollectionHelper.isValidIndex(this.f(), index) ? this.j(index) : null;
    }

    @Override
    public void a(@Nullable List<T> items) {
        this.filterItems(items);
        super.a(items);
    }

    @Override
    public void b(int position, int count) {
        super.b(position, count);
        this.refreshFocus();
    }

    @Override
    public void a(c_2 holder, SeizePosition position) {
        View itemView = holder.itemView;
        // Copies the RecyclerView's activated state only when it differs, so rebound views match
        // the list.
        if (itemView != null && this.recyclerView != null &&
                itemView.isActivated() != this.recyclerView.isActivated()) {
            holder.itemView.setActivated(recyclerView.isActivated());
        }
        super.a(holder, position);
    }

    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
        this.recyclerView = recyclerView;
    }

    private void refreshFocus() {
        if (this.recyclerView != null) {
            // Cancelling the pending task first merges a burst of changes into one refocus, 100 ms
            // after the last.
            this.recyclerView.removeCallbacks(this.refreshTask);
            this.refreshTask = () -> {
                View itemView = this.recyclerView.findFocus();
                if (itemView != null) {
                    // Clearing and then requesting focus on the same view makes focus listeners
                    // run again.
                    itemView.clearFocus();
                    itemView.requestFocus();
                }
            };
            this.recyclerView.postDelayed(this.refreshTask, 100);
        }
    }


    private void filterItems(@Nullable List<T> items) {
        // A null list passes through untouched.
        if (items != null) {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                T bean = (T) it.next();
                int itemType = this.a(bean);
                if (!this.b(itemType)) {
                    it.remove();
                }
            }

        }
    }

}
