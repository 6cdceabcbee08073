/*
 * Creates holders for one view type with a stored context, and offers attach and detach hooks that
 * do nothing unless overridden.
 */
package com.wangjie.seizerecyclerview.diff;

import android.content.Context;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.SeizeViewHolder;

public abstract class ViewHolderFactory {

	public Context context;

	private static final String TAG = "ViewHolderFactory";

	public ViewHolderFactory(Context context){
		this.context = context;
	}

	public abstract SeizeViewHolder createViewHolder(ViewGroup parent);

	public void onAttach(){}

	public void onDetach(){}
}
