/*
 * Splits a holder's work into a bind step that runs at once and a load step that runs at most once
 * per bind. The final onBindViewHolder only resets the loaded flag, and lazyLoad triggers the
 * load.
 */
package com.wangjie.seizerecyclerview.lazy;

import android.view.View;

import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

public abstract class LazyViewHolder extends SeizeViewHolder{

	private boolean loaded;

	public LazyViewHolder(View itemView) {
		super(itemView);
	}

	/**
	 * bind data
	 */
	public abstract void bindView(SeizeViewHolder holder, SeizePosition p);

	/**
	 * load data
	 */
	public abstract void loadData(SeizeViewHolder holder, SeizePosition p);

	public void onRecycled(){}

	private void loadOnce(SeizeViewHolder holder, SeizePosition p){
		// After the first load since the last bind, later calls do nothing.
		if(this.loaded){
			return;
		}
		this.loaded = true;
		loadData(holder, p);
	}

	@Override
	public final void onBindViewHolder(SeizeViewHolder holder, SeizePosition p) {
		loaded = false;
	}

	protected View getLoadingView(){
		return null;
	}

	protected String getLoadingText(){
		return null;
	}

	public final void lazyLoad(){
		loadOnce(this, getSeizePosition());
	}
}
