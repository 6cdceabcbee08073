/*
 * Binds holders at once but holds back their load step while lists scroll. Each bound lazy holder
 * goes into a pending set. When scrolling stops, a delayed task calls lazyLoad on every pending
 * holder, and each holder loads at most once per bind. For a horizontal list nested in another
 * list, an attach listener also hooks the scroll listener onto the nearest enclosing list that
 * does not scroll horizontally.
 */
package com.wangjie.seizerecyclerview.lazy;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import com.wangjie.seizerecyclerview.SeizeAdapter;
import com.wangjie.seizerecyclerview.SeizeItemFactory;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LazyLoadAdapter extends SeizeAdapter{

	public static final String TAG = "LazyLoadAdapter";
	private RecyclerView recyclerView;
	private HolderRefreshTask loadRunnable;
	/**
	 * Holds holders bound since their last recycle; when it is null, lazy loading is off and
	 * holders load on bind.
	 */
	private Set<LazyViewHolder> pendingHolders;
	private View.OnAttachStateChangeListener attachListener;
	private RecyclerView.OnScrollListener scrollListener;
	/**
	 * Holds the last state reported to the scroll listener by whichever list it is attached to.
	 */
	private int scrollState;

	public LazyLoadAdapter(){
		setHasStableIds(true);
		setHasLazyLoad(true);
	}

	private boolean isScrolling(){
		// Scrolling counts if the last reported state is not idle or the tracked parent list is
		// not idle.
		return scrollState!=RecyclerView.SCROLL_STATE_IDLE || (recyclerView != null && recyclerView.getScrollState()!=RecyclerView
				  .SCROLL_STATE_IDLE);
	}

	public View.OnAttachStateChangeListener getOnAttachStateChangeListener() {
		if(attachListener==null){
			attachListener = new View.OnAttachStateChangeListener() {
				@Override
				public void onViewAttachedToWindow(View v) {
					if(v instanceof RecyclerView){
						// Yields null unless v scrolls horizontally and has an enclosing list that
						// does not.
						recyclerView = findVerticalScrollParent((RecyclerView) v);
					}
					if(recyclerView!=null){
						// Removing the listener first keeps repeated attaches from adding it
						// twice.
						recyclerView.removeOnScrollListener(scrollListener);
						recyclerView.addOnScrollListener(scrollListener);
					}
				}

				@Override
				public void onViewDetachedFromWindow(View v) {
					if(recyclerView!=null){
						recyclerView.removeOnScrollListener(scrollListener);
						// Clearing the reference stops isScrolling from consulting a parent this
						// view has left.
						recyclerView = null;
					}
				}
			};
		}
		return attachListener;
	}

	public RecyclerView.OnScrollListener getOnScrollChangeListener() {
		if(scrollListener==null){
			scrollListener = new RecyclerView.OnScrollListener() {

				@Override
				public void onScrollStateChanged(RecyclerView rv, int newState) {
					scrollState = newState;
					if(!isScrolling()){
						// Cancelling the queued run means quick idle events lead to a single load
						// pass, 150 ms after the last one.
						rv.removeCallbacks(loadRunnable);
						if(loadRunnable==null){
							loadRunnable = new HolderRefreshTask(pendingHolders);
						}
						rv.postDelayed(loadRunnable, 150L);
					}
				}
			};
		}
		return scrollListener;
	}

	@Override
	public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		// Listeners are registered only when lazy loading is on at attach time.
		if(pendingHolders!=null){
			RecyclerView.OnScrollListener scrollListener = getOnScrollChangeListener();
			View.OnAttachStateChangeListener attachListener = getOnAttachStateChangeListener();
			recyclerView.removeOnScrollListener(scrollListener);
			recyclerView.addOnScrollListener(scrollListener);
			recyclerView.removeOnAttachStateChangeListener(attachListener);
			recyclerView.addOnAttachStateChangeListener(attachListener);
		}
	}

	@Override
	public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
		super.onDetachedFromRecyclerView(recyclerView);
		recyclerView.removeOnScrollListener(scrollListener);
		recyclerView.removeOnAttachStateChangeListener(attachListener);
	}

	public void setHasLazyLoad(boolean hasLazyLoad) {
		if(hasLazyLoad){
			pendingHolders = new HashSet<>();
		}else{
			pendingHolders = null;
		}
	}

	public static LazyLoadAdapter create(SeizeItemFactory factory){
		LazyLoadAdapter adapter = new LazyLoadAdapter();
		adapter.setItemFactories(new SeizeItemFactory[]{factory});
		return adapter;
	}

	@Override
	public void onBindViewHolder(@NonNull SeizeViewHolder viewHolder, int position, @NonNull List<Object> payloads) {
		super.onBindViewHolder(viewHolder, position, payloads);
		if(viewHolder instanceof LazyViewHolder){
			LazyViewHolder lazyViewHolder = (LazyViewHolder) viewHolder;
			lazyViewHolder.bindView(lazyViewHolder, lazyViewHolder.getSeizePosition());
			if(pendingHolders!=null){
				pendingHolders.add(lazyViewHolder);
				// While a list scrolls, loading waits for the task posted when scrolling stops.
				if(!isScrolling()){
					lazyViewHolder.lazyLoad();
				}
			}else{
				// With lazy loading off, data loads as soon as the holder is bound.
				lazyViewHolder.lazyLoad();
			}
		}
	}

	@Override
	public void onViewRecycled(@NonNull SeizeViewHolder holder) {
		super.onViewRecycled(holder);
		if(holder instanceof LazyViewHolder){
			((LazyViewHolder) holder).onRecycled();
			if(pendingHolders!=null){
				// Dropping recycled holders keeps the refresh task from loading views that no
				// longer show an item.
				pendingHolders.remove(holder);
			}
		}
	}

	/**
	 * For a horizontally scrolling list, finds the closest enclosing list that does not scroll horizontally.
	 */
	private RecyclerView findVerticalScrollParent(RecyclerView recyclerView){
		// Returns null if this list has no layout manager, does not scroll horizontally, or has no
		// suitable enclosing list.
		if(recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().canScrollHorizontally()){
			for(ViewParent p=recyclerView.getParent(); p!=null; p=p.getParent()){
				if(p instanceof RecyclerView){
					RecyclerView rv = (RecyclerView) p;
					if(!rv.getLayoutManager().canScrollHorizontally()){
						return rv;
					}
				}
			}
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, which matches the stable ids turned on in the constructor.
		return position;
	}

	private static class HolderRefreshTask implements Runnable{
		/**
		 * A weak reference lets the set be collected if a posted task outlives the adapter.
		 */
		private WeakReference<Set<LazyViewHolder>> holders;
		public HolderRefreshTask(Set<LazyViewHolder> holders) {
			this.holders = new WeakReference<>(holders);
		}

		@Override
		public void run() {
			Set<LazyViewHolder> set = holders.get();
			if(set!=null){
				for(LazyViewHolder h: set){
					// The holder's once-per-bind guard makes already loaded holders skip this
					// call.
					h.lazyLoad();
				}
			}
		}
	}
}
