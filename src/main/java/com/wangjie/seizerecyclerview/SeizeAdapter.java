package com.wangjie.seizerecyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView adapter made of sections (item factories) laid one after another, with an optional
 * header view before them.
 */
public class SeizeAdapter extends RecyclerView.Adapter<SeizeViewHolder> {

	public static final int TYPE_HEADER = -0x8681;

	private SeizeItemFactory[] itemFactories = new SeizeItemFactory[0];
	private View headerView;

	public void setItemFactories(SeizeItemFactory... factories) {
		this.itemFactories = factories == null ? new SeizeItemFactory[0] : factories;
		for (SeizeItemFactory factory : this.itemFactories) {
			factory.setParentAdapter(this);
		}
	}

	public SeizeItemFactory[] getItemFactories() {
		return itemFactories;
	}

	public void addHeader(View view) {
		this.headerView = view;
	}

	public View getHeaderView() {
		return headerView;
	}

	public int getHeaderCount() {
		return headerView == null ? 0 : 1;
	}

	/**
	 * Adapter position of the first item of the given section.
	 */
	public int getFactoryStart(SeizeItemFactory factory) {
		int start = getHeaderCount();
		for (SeizeItemFactory f : itemFactories) {
			if (f == factory) {
				return start;
			}
			start += f.getItemCount();
		}
		return -1;
	}

	@Override
	public int getItemCount() {
		int count = getHeaderCount();
		for (SeizeItemFactory factory : itemFactories) {
			count += factory.getItemCount();
		}
		return count;
	}

	/**
	 * The SeizePosition of an adapter position, or null for the header and positions out of range.
	 */
	public SeizePosition getSeizePosition(int position) {
		int sub = position - getHeaderCount();
		if (sub < 0) {
			return null;
		}
		for (int i = 0; i < itemFactories.length; i++) {
			int count = itemFactories[i].getItemCount();
			if (sub < count) {
				return new SeizePosition(i, position, sub, itemFactories[i].toSourcePosition(sub));
			}
			sub -= count;
		}
		return null;
	}

	@Override
	public int getItemViewType(int position) {
		SeizePosition p = getSeizePosition(position);
		if (p == null) {
			return TYPE_HEADER;
		}
		return itemFactories[p.getFactoryIndex()].getItemViewType(p.getSubPosition());
	}

	@NonNull
	@Override
	public SeizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType == TYPE_HEADER && headerView != null) {
			return new ViewOnlyHolder(headerView);
		}
		for (SeizeItemFactory factory : itemFactories) {
			if (factory.hasViewType(viewType)) {
				return factory.createViewHolder(parent, viewType);
			}
		}
		throw new IllegalStateException("no item factory for view type " + viewType);
	}

	@Override
	public void onBindViewHolder(@NonNull SeizeViewHolder holder, int position) {
		SeizePosition p = getSeizePosition(position);
		holder.setSeizePosition(p);
		if (p != null) {
			itemFactories[p.getFactoryIndex()].onBindViewHolder(holder, p);
		}
	}

	/**
	 * Holder of a header or footer view, which binds nothing.
	 */
	public static class ViewOnlyHolder extends SeizeViewHolder {
		public ViewOnlyHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void onBindViewHolder(SeizeViewHolder holder, SeizePosition seizePosition) {
		}
	}
}
