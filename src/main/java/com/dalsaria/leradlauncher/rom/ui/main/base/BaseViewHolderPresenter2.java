/*
 * Presenter that routes each callback to a BaseViewHolder2. Creation goes to createViewHolder,
 * binding goes to bindData or, when a position is given, to bindDataAt, lazy binding goes to
 * loadData, and unbinding goes to recycle. The casts to V are unchecked, so subclasses must create
 * holders of type V.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.Presenter;

public abstract class BaseViewHolderPresenter2<V extends BaseViewHolder2> extends Presenter {

    public abstract V createViewHolder(ViewGroup parent);

    @Override
    public void onBindViewHolder(ViewHolder holder, Object o) {
        ((V) holder).bindData(o);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    public void onLazyBindViewHolder(Presenter.ViewHolder holder) {
        ((V) holder).loadData();
    }

    @Override
    public void onUnbindViewHolder(ViewHolder holder) {
        ((V) holder).recycle();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item, int i) {
        ((V) holder).bindDataAt(item, i);
    }

    private final static String TAG = "BaseViewHolderPresenter2";
}
