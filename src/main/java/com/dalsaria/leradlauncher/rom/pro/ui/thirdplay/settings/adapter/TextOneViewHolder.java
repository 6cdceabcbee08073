/*
 * Shows one TextOne settings entry in a OneTextItemView and reports clicks on it. bindView fetches
 * the entry from the shared feed adapter by source position and keeps it, and onClick hands that
 * kept entry to the listener. A click before the first bind therefore does nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOne;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.itemview.OneTextItemView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class TextOneViewHolder<T extends TextOne> extends LazyViewHolder implements View.OnClickListener {

    LazyAdapter<FunctionFeed> feedAdapter;
    private T item;
    private TextOneFactory.TextOneListener listener;

    public TextOneViewHolder(ViewGroup parent, LazyAdapter feedAdapter, TextOneFactory.TextOneListener listener) {
        super(new OneTextItemView(parent.getContext()));
        this.feedAdapter = feedAdapter;
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        // The feed entry wraps the model; the unchecked cast assumes the row at this source
        // position holds a TextOne, otherwise a ClassCastException follows.
        item = (T) feedAdapter.getItem(seizePosition.getSourcePosition()).getItem();
        ((OneTextItemView) itemView).setItemFocusable(item.getxSelectable());
        ((OneTextItemView) itemView).setTitle(item.getTitle());
        ((OneTextItemView) itemView).setTagText(item.getTag());
        ((OneTextItemView) itemView).setHidden(item.getHide());
        // Tags the row view with the title so code holding only the view can identify the row
        // through getTag.
        itemView.setTag(item.getTitle());
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {

    }

    @Override
    public void onClick(View view) {
        if (item != null && listener != null) {
            listener.onImageSelect(item);
        }
    }
}
