/*
 * Binds one single-choice text row to a OneTextRadioItemView and reports clicks on rows that are
 * not selected. bindView looks up the entry in the LazyAdapter by source position, keeps it in
 * item and applies title, tag, selected state and focusability. onClick changes no flags. It
 * passes the entry and its position to the listener, which must update the selection and rebind
 * the rows.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview.OneTextRadioItemView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class SelectTextHolder <T extends TextOneSelection> extends LazyViewHolder implements View.OnClickListener {

    private LazyAdapter<FunctionFeed> data;
    private SelectTextAdapter.OnSelectListener listener;
    /**
     * Entry from the latest bind; null until then, and then a click is ignored.
     */
    private T item;

    public SelectTextHolder(ViewGroup parent, LazyAdapter data, SelectTextAdapter.OnSelectListener listener) {
        super(new OneTextRadioItemView(parent.getContext()));

        this.data = data;
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {

        if (position == null) {
            return;
        }

        // Unchecked cast: the wrapped item at this position must be a TextOneSelection.
        item = (T) data.getItem(position.getSourcePosition()).getItem();
        ((OneTextRadioItemView) itemView).setTitle(item.getTitle());
        ((OneTextRadioItemView) itemView).setTag(item.getTag());
        ((OneTextRadioItemView) itemView).setRadioSelected(item.isSelected());
        ((OneTextRadioItemView) itemView).setItemFocusable(item.getxSelectable());
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }

        if (item != null) {

            // Clicking the already selected entry does nothing.
            if (item.isSelected()) {
                return;
            }

            // The position comes from getSeizePosition at click time rather than from bindView, so
            // it reflects where the row sits when it is clicked.
            listener.onSelect(item, getSeizePosition().getSourcePosition());
        }
    }
}
