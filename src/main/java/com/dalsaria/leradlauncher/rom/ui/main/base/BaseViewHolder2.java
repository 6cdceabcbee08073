/*
 * View holder that binds in two phases. bindData clears the loaded flag and calls onBindData, and
 * loadData then calls onLoadData with the stored data at most once per bindData. bindDataAt stores
 * the data and calls onBindDataAt without touching the flag, and recycle forwards to onRecycle.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.view.View;

import com.dalsaria.leanback.component.widget.Presenter;

public abstract class BaseViewHolder2<T> extends Presenter.ViewHolder {
    public static final int STATE_FIRST = 1;
    public static final int STATE_SECOND = 2;
    public static final String TAG = "BaseViewHolder2";
    private boolean isActive;
    private View contentView;
    private int position;
    private int viewType;
    private boolean dataLoaded;
    private T data;

    public final void loadData() {
        if (dataLoaded) {
            return;
        }
        // The flag is set before onLoadData runs, so repeated calls before the next bindData do
        // nothing.
        dataLoaded = true;
        onLoadData(data);
    }

    public final void recycle() {
        onRecycle();
    }

    public void onBindDataAt(T data, int position) {
    }

    public abstract void onLoadData(T data);

    public abstract void onRecycle();

    public abstract void onBindData(T data);

    public final void bindData(T data) {
        // this.data is assigned only after onBindData returns, so the field still holds the
        // previous item while onBindData runs.
        dataLoaded = false;
        onBindData(data);
        this.data = data;
    }

    public final void bindDataAt(T data, int position) {
        this.data = data;
        onBindDataAt(data, position);
    }

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }
}
