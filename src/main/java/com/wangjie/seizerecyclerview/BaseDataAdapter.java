package com.wangjie.seizerecyclerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Section backed by a data source, with an optional header and footer view around its items.
 * The notify methods take positions in the data and pass them on at their place in the parent adapter.
 */
public abstract class BaseDataAdapter extends SeizeItemFactory {

	public static final int TYPE_DEFAULT = 0x8682;

	protected int headerViewType = -0x8683;
	protected int footerViewType = -0x8684;
	private View headerView;
	private View footerView;

	public abstract Object getItem(int sourcePosition);

	public abstract int getSourceItemCount();

	/**
	 * Holder of a data item; a section that makes all its holders in createViewHolder need not
	 * override this.
	 */
	public SeizeViewHolder onCreateSourceViewHolder(ViewGroup parent, int viewType) {
		return null;
	}

	public int getSourceItemViewType(int sourcePosition) {
		return TYPE_DEFAULT;
	}

	public void setHeaderView(View headerView) {
		this.headerView = headerView;
		// Unique per section, so two sections' headers never share a type.
		headerViewType = -(System.identityHashCode(this) & 0x3fffffff) - 1;
	}

	public void setFooterView(View footerView) {
		this.footerView = footerView;
		footerViewType = -(System.identityHashCode(this) & 0x3fffffff) - 0x40000001;
	}

	public View getHeaderView() {
		return headerView;
	}

	public View getFooterView() {
		return footerView;
	}

	private int headerCount() {
		return headerView == null ? 0 : 1;
	}

	private int footerCount() {
		return footerView == null ? 0 : 1;
	}

	@Override
	public int getItemCount() {
		return headerCount() + getSourceItemCount() + footerCount();
	}

	public boolean isHeader(int subPosition) {
		return headerView != null && subPosition == 0;
	}

	public boolean isFooter(int subPosition) {
		return footerView != null && subPosition == getItemCount() - 1;
	}

	@Override
	public int toSourcePosition(int subPosition) {
		if (isHeader(subPosition) || isFooter(subPosition)) {
			return -1;
		}
		return subPosition - headerCount();
	}

	@Override
	public int getItemViewType(int subPosition) {
		if (isHeader(subPosition)) {
			return headerViewType;
		}
		if (isFooter(subPosition)) {
			return footerViewType;
		}
		return getSourceItemViewType(subPosition - headerCount());
	}

	/**
	 * Whether this section makes holders of the type: its header, its footer, or one of its items' types. A
	 * section whose items share no type with another's can leave this as it is.
	 */
	@Override
	public boolean hasViewType(int viewType) {
		if ((headerView != null && viewType == headerViewType) || (footerView != null && viewType == footerViewType)) {
			return true;
		}
		for (int i = 0; i < getSourceItemCount(); i++) {
			if (getSourceItemViewType(i) == viewType) {
				return true;
			}
		}
		return false;
	}

	@Override
	public SeizeViewHolder createViewHolder(ViewGroup parent, int viewType) {
		if (headerView != null && viewType == headerViewType) {
			return new SeizeAdapter.ViewOnlyHolder(headerView);
		}
		if (footerView != null && viewType == footerViewType) {
			return new SeizeAdapter.ViewOnlyHolder(footerView);
		}
		return onCreateSourceViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(SeizeViewHolder holder, SeizePosition seizePosition) {
		if (seizePosition.getSourcePosition() >= 0) {
			super.onBindViewHolder(holder, seizePosition);
		}
	}

	/**
	 * Adapter position of the item at sourcePosition, or -1 when this section has no parent.
	 */
	public int toAdapterPosition(int sourcePosition) {
		if (parentAdapter == null) {
			return -1;
		}
		int start = parentAdapter.getFactoryStart(this);
		return start < 0 ? -1 : start + headerCount() + sourcePosition;
	}

	public void notifyDataSetChanged() {
		if (parentAdapter != null) {
			parentAdapter.notifyDataSetChanged();
		}
	}

	public void notifyItemChanged(int sourcePosition) {
		int p = toAdapterPosition(sourcePosition);
		if (p >= 0) {
			parentAdapter.notifyItemChanged(p);
		}
	}

	public void notifyItemRangeChanged(int sourcePosition, int itemCount) {
		int p = toAdapterPosition(sourcePosition);
		if (p >= 0) {
			parentAdapter.notifyItemRangeChanged(p, itemCount);
		}
	}

	public void notifyItemInserted(int sourcePosition) {
		int p = toAdapterPosition(sourcePosition);
		if (p >= 0) {
			parentAdapter.notifyItemInserted(p);
		}
	}

	public void notifyItemRangeInserted(int sourcePosition, int itemCount) {
		int p = toAdapterPosition(sourcePosition);
		if (p >= 0) {
			parentAdapter.notifyItemRangeInserted(p, itemCount);
		}
	}

	public void notifyItemRemoved(int sourcePosition) {
		int p = toAdapterPosition(sourcePosition);
		if (p >= 0) {
			parentAdapter.notifyItemRemoved(p);
		}
	}

	public void notifyItemRangeRemoved(int sourcePosition, int itemCount) {
		int p = toAdapterPosition(sourcePosition);
		if (p >= 0) {
			parentAdapter.notifyItemRangeRemoved(p, itemCount);
		}
	}

	public void notifyItemMoved(int fromSourcePosition, int toSourcePosition) {
		int from = toAdapterPosition(fromSourcePosition);
		int to = toAdapterPosition(toSourcePosition);
		if (from >= 0 && to >= 0) {
			parentAdapter.notifyItemMoved(from, to);
		}
	}
}
