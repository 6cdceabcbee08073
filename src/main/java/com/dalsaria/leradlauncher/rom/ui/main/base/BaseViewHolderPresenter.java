/*
 * Connects the Presenter callbacks to BaseViewHolder: creation goes to createHolder, the two bind
 * overloads go to bindItem and bindItemAtPosition, and unbinding goes to the holder's unbind.
 * Every holder this presenter sees must be a BaseViewHolder, or the casts throw
 * ClassCastException.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.Presenter;

public abstract class BaseViewHolderPresenter<V extends BaseViewHolder> extends Presenter {
    public abstract V createHolder(ViewGroup parent);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createHolder(parent);
    }

    /**
     * The raw BaseViewHolder type lets any item through without a type check, and bindItem skips
     * the call when the item is the same instance as the last one.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ((BaseViewHolder) viewHolder).bindItem(item);
    }

    /**
     * The positional overload goes only to bindItemAtPosition, so onBind and its same-instance
     * check are not involved.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item, int position) {
        ((BaseViewHolder) viewHolder).bindItemAtPosition(item, position);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ((BaseViewHolder) viewHolder).unbind();
    }
}
