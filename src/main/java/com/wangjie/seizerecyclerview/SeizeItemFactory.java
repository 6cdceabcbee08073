package com.wangjie.seizerecyclerview;

import android.view.ViewGroup;

/**
 * One section of a SeizeAdapter: counts its items, names their view types and makes their holders.
 */
public abstract class SeizeItemFactory {

	protected SeizeAdapter parentAdapter;

	public void setParentAdapter(SeizeAdapter parentAdapter) {
		this.parentAdapter = parentAdapter;
	}

	public SeizeAdapter getParentAdapter() {
		return parentAdapter;
	}

	public abstract int getItemCount();

	public abstract int getItemViewType(int subPosition);

	public abstract boolean hasViewType(int viewType);

	public abstract SeizeViewHolder createViewHolder(ViewGroup parent, int viewType);

	/**
	 * Index in this section's data of the item at subPosition, or -1 for a header or footer.
	 */
	public abstract int toSourcePosition(int subPosition);

	public void onBindViewHolder(SeizeViewHolder holder, SeizePosition seizePosition) {
		holder.onBindViewHolder(holder, seizePosition);
	}
}
