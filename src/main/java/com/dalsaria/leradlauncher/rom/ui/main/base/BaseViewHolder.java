/*
 * Row header view holder that skips rebinding when the same item instance is bound again. bindItem
 * calls onBind only when VM.isSameInstance says the item differs from the last one, while
 * bindItemAtPosition always forwards to onBindPosition; subclasses supply onBind and unbind.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.view.View;

import com.dalsaria.leanback.component.widget.RowHeaderPresenter;
import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;

public abstract class BaseViewHolder<T> extends RowHeaderPresenter.ViewHolder {
    /**
     * Last item passed to onBind; it is private and written only by bindItem, so unbind does not
     * clear it and binding the same instance after an unbind is skipped.
     */
    private Object boundItem;

    public BaseViewHolder(View view) {
        super(view);
    }

    public final void bindItem(T item) {
        if (VM.isSameInstance(boundItem, item)) {
            return;
        }
        onBind(item);
        // Recorded only after onBind returns, so if onBind throws, the next bindItem with the same
        // item tries again.
        boundItem = item;
    }

    public final void bindItemAtPosition(T item, int position) {
        onBindPosition(item, position);
    }

    public abstract void unbind();

    public abstract void onBind(T item);

    public void onBindPosition(T item, int position) {

    }

}
