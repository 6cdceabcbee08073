/*
 * Adapts two item lists to DiffUtil's callback, so subclasses only decide whether two items'
 * contents match. A null list counts as empty when sizes are reported.
 */
package com.wangjie.seizerecyclerview.callback;

import android.support.v7.util.DiffUtil;

import java.util.List;

public abstract class ItemDiffCallback<T> extends DiffUtil.Callback {

	public List<T> oldItems;
	public List<T> newItems;

	@Override
	public int getOldListSize() {
		return oldItems==null ? 0 : oldItems.size();
	}

	@Override
	public int getNewListSize() {
		return newItems==null ? 0 : newItems.size();
	}

	@Override
	public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
		// Every position pair counts as the same item, so DiffUtil reports differences as content
		// changes rather than by item identity.
		return true;
	}

	@Override
	public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
		return areContentsEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
	}

	public abstract boolean areContentsEqual(T oldItem, T newItem);
}
