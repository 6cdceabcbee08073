package com.wangjie.seizerecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of a SeizeAdapter; the adapter hands it the SeizePosition it is bound at.
 */
public abstract class SeizeViewHolder extends RecyclerView.ViewHolder {

	private SeizePosition seizePosition;

	public SeizeViewHolder(View itemView) {
		super(itemView);
	}

	public SeizePosition getSeizePosition() {
		return seizePosition;
	}

	void setSeizePosition(SeizePosition seizePosition) {
		this.seizePosition = seizePosition;
	}

	public abstract void onBindViewHolder(SeizeViewHolder holder, SeizePosition seizePosition);
}
