/*
 * Row presenter generic over the row type: subclasses create the item adapter for a typed row and
 * configure it once the parent has set its presenter selector. When a row is unbound, its item
 * adapter is emptied if it is an ArrayObjectAdapter, and the default list select effect is turned
 * off.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ItemBridgeAdapter;
import com.dalsaria.leanback.component.widget.List2RowPresenter;
import com.dalsaria.leanback.component.widget.ListRow;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leanback.component.widget.RowPresenter;

public abstract class BaseListRowPresenter<T extends ListRow> extends List2RowPresenter {
    /**
     * Called from createRow2Adapter with the row already cast to T.
     */
    public abstract ObjectAdapter createRowAdapter(T row, RowPresenter.ViewHolder holder);

    public abstract void configureAdapter(ObjectAdapter adapter, T row);

    @Override
    public ObjectAdapter createRow2Adapter(ListRow row, RowPresenter.ViewHolder holder) {
        // Because of erasure this cast checks nothing here; a row of the wrong type fails with
        // ClassCastException only when the subclass's override receives it.
        return createRowAdapter(((T) row), holder);
    }

    @Override
    protected void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        super.initializeRowViewHolder(holder);
    }

    @Override
    protected void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);
    }

    @Override
    protected void onCreateRowAdapterPresenterSelector(ObjectAdapter adapter, Object item) {
        super.onCreateRowAdapterPresenterSelector(adapter, item);
        // Runs after the parent has created the presenter selector, so the subclass sees the
        // adapter as the parent left it; item is cast to T unchecked.
        configureAdapter(adapter, (T) item);
    }

    @Override
    protected void onUnbindRowViewHolder(RowPresenter.ViewHolder holder) {
        // A null holder, a holder of another type, a missing bridge adapter or item adapter, and
        // any item adapter that is not an ArrayObjectAdapter all fall back to the plain parent
        // unbind.
        if (holder == null || !(holder instanceof List2RowPresenter.ViewHolder)) {
            super.onUnbindRowViewHolder(holder);
            return;
        }

        List2RowPresenter.ViewHolder rowHolder = (List2RowPresenter.ViewHolder) holder;
        ItemBridgeAdapter bridgeAdapter = rowHolder.getBridgeAdapter();
        if (bridgeAdapter == null || bridgeAdapter.getAdapter() == null) {
            super.onUnbindRowViewHolder(holder);
            return;
        }
        ObjectAdapter adapter = bridgeAdapter.getAdapter();
        if (!(adapter instanceof ArrayObjectAdapter)) {
            super.onUnbindRowViewHolder(holder);
            return;
        }
        ((ArrayObjectAdapter) adapter).clear();
        super.onUnbindRowViewHolder(holder);
    }

    @Override
    public boolean isUsingDefaultListSelectEffect() {
        // Returning false turns off the parent's default list select effect.
        return false;
    }
}
