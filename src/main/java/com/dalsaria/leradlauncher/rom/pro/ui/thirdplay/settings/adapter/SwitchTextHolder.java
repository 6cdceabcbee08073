/*
 * Binds one text row with a switch to a OneTextSwitchItemView and toggles it on click. bindView
 * looks up the entry in the LazyAdapter by source position, keeps it in item and applies the
 * opened state, title, tag and focusability. Unlike the image holders, onClick updates both the
 * entry's opened flag and the switch on screen before it notifies the listener, so the listener
 * receives the entry and view already in their new state.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneRadio;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview.OneTextSwitchItemView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class SwitchTextHolder<T extends TextOneRadio> extends LazyViewHolder implements View.OnClickListener {

    private LazyAdapter<FunctionFeed> data;
    private SwitchTextAdapter.OnSwitchListener listener;
    /**
     * Entry from the latest bind; clicks are ignored while it is null.
     */
    private T item;

    public SwitchTextHolder(ViewGroup parent, LazyAdapter<FunctionFeed> data, SwitchTextAdapter.OnSwitchListener listener) {
        super(new OneTextSwitchItemView(parent.getContext()));

        this.data = data;
        itemView.setOnClickListener(this);
        this.listener = listener;
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {

        if (position == null) {
            return;
        }

        // Unchecked cast: the wrapped item at this position must be a TextOneRadio.
        item = (T) data.getItem(position.getSourcePosition()).getItem();
        ((OneTextSwitchItemView) itemView).setSwitchCheckedImmediately(item.getOpened());
        ((OneTextSwitchItemView) itemView).setTitle(item.getTitle());
        ((OneTextSwitchItemView) itemView).setTag(item.getTag());
        ((OneTextSwitchItemView) itemView).setItemFocusable(item.getxSelectable());
    }

    @Override
    public void onClick(View v) {

        if (listener == null) {
            return;
        }

        if (item != null) {
            boolean checked = item.getOpened();
            // The entry and the view get the same new value, so they stay in step; for example
            // opened true becomes false and the switch is set to false.
            item.setOpened(!checked);

            ((OneTextSwitchItemView) v).setSwitchChecked(!checked);
            listener.onSwitch(item, (OneTextSwitchItemView) itemView);
        }
    }
}
