/*
 * SeizeAdapter that holds back LazyViewHolder.lazyLoad() while scrolling. Call
 * setHasLazyLoad(true) before attaching, because onAttachedToRecyclerView registers the scroll and
 * attach listeners only when the lazyHolders set exists. Bound lazy holders join the set and
 * recycled ones leave it. When neither this list nor an enclosing VerticalGridView scrolls, the
 * scroll listener posts one task that loads every tracked holder.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.palaemon.leanback.VerticalGridView;
import com.wangjie.seizerecyclerview.SeizeAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.SeizeItemFactory;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * While this list or an enclosing VerticalGridView is scrolling, lazyLoad() on tracked lazy holders is
 * held back and run for all of them 150 ms after scrolling stops.
 */
public class LazyLoadAdapter extends SeizeAdapter {
    public static final String TAG = "LazyLoadAdapter";

    /**
     * Holds the set weakly, so a pending post does not keep it alive; it iterates the set as it is
     * at run time, so holders added or recycled after posting are included or skipped.
     */
    private static class LazyLoadTask implements Runnable {
        private WeakReference<Set<LazyViewHolder>> holders;

        public LazyLoadTask(Set<LazyViewHolder> holders) {
            this.holders = new WeakReference(holders);
        }

        @Override
        public void run() {
            Set<LazyViewHolder> holders = this.holders.get();
            if (holders != null) {
                Iterator iterator = holders.iterator();
                while (iterator.hasNext()) {
                    LazyViewHolder item = (LazyViewHolder) iterator.next();
                    item.lazyLoad();
                }

            }
        }
    }


    /**
     * null means lazy loading is off; otherwise it holds the lazy holders that are bound and not
     * yet recycled.
     */
    private Set<LazyViewHolder> lazyHolders;
    private LazyLoadTask loadTask;
    /**
     * Last state seen by the scroll listener, which is registered on both this list and the parent
     * grid, so it holds whichever changed last; 0 is RecyclerView.SCROLL_STATE_IDLE.
     */
    private int scrollState;
    private RecyclerView parentRecyclerView;
    private RecyclerView.OnScrollListener scrollListener;
    private View.OnAttachStateChangeListener attachListener;

    /**
     * Only a HorizontalGridView looks for a parent: it walks up the view hierarchy and returns the
     * nearest VerticalGridView ancestor, or null if there is none.
     */
    private RecyclerView getParentRecyclerView(View view) {
        if (!(view instanceof HorizontalGridView)) {
            return null;
        } else {
            for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                if (parent instanceof VerticalGridView) {
                    return (RecyclerView) parent;
                }
            }
            return null;
        }
    }

    private boolean isScrolling() {
        // && binds tighter than ||: the list counts as scrolling if the last recorded state is not
        // idle, or if a parent grid exists and is not idle.
        return this.scrollState != 0 || this.parentRecyclerView != null && this.parentRecyclerView.getScrollState() != 0;
    }


    public View.OnAttachStateChangeListener getOnAttachStateChangeListener() {
        if (this.attachListener == null) {
            this.attachListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    // Removing before adding keeps the listener registered once on the parent when
                    // the view is attached again.
                    LazyLoadAdapter.this.parentRecyclerView = LazyLoadAdapter.this.getParentRecyclerView(view);
                    if (LazyLoadAdapter.this.parentRecyclerView != null) {
                        LazyLoadAdapter.this.parentRecyclerView.removeOnScrollListener(LazyLoadAdapter.this.scrollListener);
                        LazyLoadAdapter.this.parentRecyclerView.addOnScrollListener(LazyLoadAdapter.this.scrollListener);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    // Detaching drops the parent link, so isScrolling stops checking a grid this
                    // list has left.
                    if (LazyLoadAdapter.this.parentRecyclerView != null) {
                        LazyLoadAdapter.this.parentRecyclerView.removeOnScrollListener(LazyLoadAdapter.this.scrollListener);
                        LazyLoadAdapter.this.parentRecyclerView = null;
                    }
                }
            };
        }

        return this.attachListener;
    }

    public RecyclerView.OnScrollListener getOnScrollChangeListener() {
        if (this.scrollListener == null) {
            this.scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView rv, int newState) {
                    LazyLoadAdapter.this.scrollState = newState;

                    if (!LazyLoadAdapter.this.isScrolling()) {
                        // Each idle transition cancels the earlier post, so a run of stops gives
                        // one load 150 ms after the last; idle at 0 ms and again at 100 ms loads
                        // at 250 ms.
                        rv.removeCallbacks(LazyLoadAdapter.this.loadTask);
                        if (LazyLoadAdapter.this.loadTask == null || LazyLoadAdapter.this.loadTask.holders.get() != LazyLoadAdapter.this.lazyHolders) {
                            // The task is rebuilt whenever the tracked set has been replaced.
                            LazyLoadAdapter.this.loadTask = new LazyLoadTask(LazyLoadAdapter.this.lazyHolders);
                        }
                        rv.postDelayed(LazyLoadAdapter.this.loadTask, 150);
                    }
                }
            };
        }

        return this.scrollListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.lazyHolders != null) {
            RecyclerView.OnScrollListener scrollListener = this.getOnScrollChangeListener();
            View.OnAttachStateChangeListener attachListener = this.getOnAttachStateChangeListener();
            // Removing before adding stops a second attach from registering duplicate listeners;
            // the attach listener lets the list find its parent grid each time it joins a window.
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.addOnScrollListener(scrollListener);
            recyclerView.removeOnAttachStateChangeListener(attachListener);
            recyclerView.addOnAttachStateChangeListener(attachListener);
        }

    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Only this list loses the listeners here; the registration on the parent grid stays until
        // the attach listener's detach callback runs.
        recyclerView.removeOnScrollListener(this.scrollListener);
        recyclerView.removeOnAttachStateChangeListener(this.attachListener);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, not item identity.
        return (long) position;
    }

    public void setHasLazyLoad(boolean hasLazyLoad) {
        if (hasLazyLoad) {
            // Each call with true starts an empty set and forgets the holders tracked before; the
            // next idle transition builds a new task for the new set.
            this.lazyHolders = new HashSet();
        } else {
            this.lazyHolders = null;
        }

    }

    public static LazyLoadAdapter create(SeizeItemFactory factory) {
        LazyLoadAdapter adapter = new LazyLoadAdapter();
        adapter.setItemFactories(new SeizeItemFactory[]{factory});
        return adapter;
    }

    @Override
    public void onBindViewHolder(@NonNull SeizeViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (holder instanceof LazyViewHolder) {
            LazyViewHolder lazyViewHolder = (LazyViewHolder) holder;
            // bindView gets the holder itself and its seize position after super's bind; a tracked
            // holder stays in the set, so every later idle task calls lazyLoad on it again.
            lazyViewHolder.bindView(lazyViewHolder, lazyViewHolder.getSeizePosition());
            // With lazy loading off, lazyLoad() runs on every bind; with it on, the holder is tracked and
            // lazyLoad() waits until scrolling stops.
            if (this.lazyHolders != null) {
                this.lazyHolders.add(lazyViewHolder);
                if (!this.isScrolling()) {
                    lazyViewHolder.lazyLoad();
                }
            } else {
                lazyViewHolder.lazyLoad();
            }
        }

    }

    @Override
    public void onViewRecycled(@NonNull SeizeViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof LazyViewHolder) {
            LazyViewHolder lazyViewHolder = (LazyViewHolder) holder;
            // onRecycled() runs for every recycled lazy holder, which is also dropped from tracking so the
            // delayed task skips it.
            lazyViewHolder.onRecycled();
            if (this.lazyHolders != null) {
                this.lazyHolders.remove(holder);
            }
        }

    }
}
