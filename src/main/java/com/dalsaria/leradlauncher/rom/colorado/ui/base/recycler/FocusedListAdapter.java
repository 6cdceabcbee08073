/*
 * Diff-based RecyclerView adapter that drops items whose view type has no registered holder before
 * they reach the base class, and re-settles focus shortly after items are inserted or removed. The
 * RecyclerView reference is captured in addAttachListener. Both the focus refresh and the
 * activated-state sync in onBindViewHolder need it, and before attach neither does anything.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base.recycler;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.wangjie.seizerecyclerview.SeizePosition;

import java.util.Iterator;
import java.util.List;

public class FocusedListAdapter<T> extends com.wangjie.seizerecyclerview.diff.DiffAdapter<T> {
    private RecyclerView recyclerView;
    private Runnable focusRunnable;

    /**
     * Filters the caller's list in place through its iterator, so the list passed to setItems or
     * addItems must support removal (Iterator.remove on an unmodifiable list throws
     * UnsupportedOperationException), and the caller sees the shortened list afterwards.
     */
    private void removeUnmatchedItems(@Nullable List<T> targetList) {
        if (targetList == null) return;

        Iterator<T> targetIter = targetList.iterator();

        while (targetIter.hasNext()) {
            T targetData = targetIter.next();

            int targetDataType = getType(targetData);
            boolean hasType = hasViewType(targetDataType);
            if (!hasType) {
                targetIter.remove();
            }
        }
    }

    private void requestFocusDelayed() {
        if (recyclerView == null) return;

        // Cancels any refresh still pending, so a burst of notifications within 100 ms yields a
        // single focus refresh.
        recyclerView.removeCallbacks(focusRunnable);
        focusRunnable = () -> {
            View focused = recyclerView.findFocus();
            if (focused == null) return;

            // Clearing focus and then requesting it on the same view makes focus listeners and
            // highlight state run again after item positions have moved.
            focused.clearFocus();
            focused.requestFocus();
        };
        recyclerView.postDelayed(focusRunnable, 100L);
    }

    @Override
    public void setItems(@Nullable List<T> list) {
        removeUnmatchedItems(list);
        super.setItems(list);
    }

    @Override
    public void notifyItemRemoved(int position) {
        super.notifyItemRemoved(position);
        requestFocusDelayed();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void refreshAll() {
        parentAdapter.notifyItemRangeChanged(0, parentAdapter.getItemCount());
    }

    @Nullable
    public T getItemAt(int position) {
        List<T> list = getItems();

        // An empty list or an out-of-range position gives null without calling getItem.
        if (CollectionHelper.isValidIndex(list, position)) {
            return getItem(position);
        }
        return null;
    }

    @Override
    public void addItems(@Nullable List<T> list) {
        removeUnmatchedItems(list);
        super.addItems(list);
    }

    @Override
    public void notifyItemRangeInserted(int fromPosition, int toPosition) {
        super.notifyItemRangeInserted(fromPosition, toPosition);
        requestFocusDelayed();
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.SeizeViewHolder holder, SeizePosition typeHolder) {
        View itemView = holder.itemView;
        if (itemView != null && recyclerView != null) {
            // Copies the recycler's activated state onto each rebound item, so a recycled holder
            // does not keep the state from where it was last shown.
            if (itemView.isActivated() != recyclerView.isActivated()) {
                holder.itemView.setActivated(recyclerView.isActivated());
            }
        }
        super.onBindViewHolder(holder, typeHolder);
    }

    @Override
    public void addAttachListener(RecyclerView recyclerView) {
        super.addAttachListener(recyclerView);
        this.recyclerView = recyclerView;
    }

}
