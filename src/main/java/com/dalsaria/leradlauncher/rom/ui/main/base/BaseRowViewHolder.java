/*
 * Row view holder that skips rebinding when it is given the item it already holds. bindItem
 * returns early when VM.isSameInstance matches the stored item; otherwise it records the item and
 * calls onBindItem.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.view.View;

import com.dalsaria.leanback.component.widget.RowPresenter;
import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;

public abstract class BaseRowViewHolder<T> extends RowPresenter.ViewHolder {
    private Object boundItem;

    public BaseRowViewHolder(View view) {
        super(view);
    }

    public abstract void onBindItem(final T item);

    public abstract void unbind();

    public final void bindItem(T item) {
        if (VM.isSameInstance(boundItem, item)) {
            return;
        }
        boundItem = item;
        onBindItem(item);
    }

    /**
     * The default returns null, which means the row has no shared-element view.
     */
    public View getTransitionView() {
        return null;
    }

    public interface RowHolderCallback {
        void onReady();
    }
}
