/*
 * Holds a list of items for a parent adapter, maps each item to a view type through an optional
 * mapper, and builds holders from factories registered per type. updateItems computes a DiffUtil
 * diff on a background handler thread. It then swaps the list and sends the changes to
 * parentAdapter on the main handler. The factories map is shared by holder creation, hasViewType
 * and the attach listener, which forwards window attach and detach to every registered factory.
 */
package com.wangjie.seizerecyclerview.diff;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.BaseDataAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.callback.ItemDiffCallback;
import com.wangjie.seizerecyclerview.executor.HandlerExecutor;
import com.wangjie.seizerecyclerview.executor.Handlers;
import com.wangjie.seizerecyclerview.executor.ThreadExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class DiffAdapter<T> extends BaseDataAdapter {

	private Function2<T, Integer> typeMapper;
	private SparseArray<ViewHolderFactory> factories = new SparseArray<>();
	private List<T> items = new ArrayList<>();
	/**
	 * Diff work runs on the background handler's thread, and runs inline when the call is already
	 * on that thread.
	 */
	private final Executor backgroundExecutor = new HandlerExecutor(Handlers.backgroundHandler());

	@Override
	public int getSourceItemCount() {
		return items != null ? items.size() : 0;
	}

	public List<T> getItems() {
		return items;
	}

	@Override
	@Nullable
	public T getItem(int position) {
		// A position at or past the end of the list yields null instead of throwing.
		return items!=null && position<items.size() ? items.get(position) : null;
	}

	@Override
	public int getSourceItemViewType(int position) {
		if(typeMapper!=null){
			return typeMapper.apply(items.get(position));
		}
		return super.getSourceItemViewType(position);
	}

	public void setTypeMapper(Function2<T, Integer> typeMapper){
		this.typeMapper = typeMapper;
	}

	/**
	 * A null list becomes a fresh empty list, so items is never null; a non-null list is kept by
	 * reference.
	 */
	public void setItems(List<T> list){
		if(list==null){
			this.items = new ArrayList<>();
		}else{
			this.items = list;
		}
	}

	public void registerFactory(int type, ViewHolderFactory factory){
		factories.put(type, factory);
	}

	public void addItems(List<T> list){
		// Appends to the current list in place and dispatches no change.
		items.addAll(list);
	}

	@Override
	public SeizeViewHolder onCreateSourceViewHolder(ViewGroup parent, int viewType) {
		ViewHolderFactory factory = factories.get(viewType);
		if(factory!=null){
			return factory.createViewHolder(parent);
		}
		// A view type with no registered factory yields a null holder.
		return null;
	}

	public void addAttachListener(RecyclerView recyclerView){
		// The listener is registered only on API levels where View attach state listeners exist.
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB_MR1){
			recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
				@Override
				public void onViewAttachedToWindow(View v) {
					int n = factories.size();
					for (int i = 0; i < n; i++) {
						factories.get(factories.keyAt(i)).onAttach();
					}
				}

				@Override
				public void onViewDetachedFromWindow(View v) {
					int n = factories.size();
					for (int i = 0; i < n; i++) {
						factories.get(factories.keyAt(i)).onDetach();
					}
				}
			});
		}
	}

	@Override
	public boolean hasViewType(int viewType) {
		// A type counts as known if it is the header type, the footer type or a type with a
		// registered factory.
		return headerViewType==viewType || footerViewType==viewType || factories.get(viewType)!=null;
	}

	/**
	 * Computes the diff in the background, then swaps the items and dispatches the updates.
	 */
	public void updateItems(final List<T> newItems, @NonNull final ItemDiffCallback<T> callback){
		backgroundExecutor.execute(new Runnable() {
			@Override
			public void run() {
				// The callback's lists are set just before the diff on the background thread, so
				// one callback should not serve two overlapping updates.
				callback.oldItems = items;
				callback.newItems = newItems;
				final DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
				// IMMEDIATE uses the main handler, so the swap and the dispatch run on the main
				// thread, inline if the call is already there.
				ThreadExecutors.IMMEDIATE.execute(new Runnable() {
					@Override
					public void run() {
						// The items are swapped on the main thread right before dispatch, so no
						// layout pass sees the new list with the old counts.
						setItems(newItems);
						result.dispatchUpdatesTo(parentAdapter);
					}
				});
			}
		});
	}

	public int getType(T item){
		// Without a mapper, every item gets the fixed type 34434.
		return typeMapper==null ? 34434 : typeMapper.apply(item);
	}
}
