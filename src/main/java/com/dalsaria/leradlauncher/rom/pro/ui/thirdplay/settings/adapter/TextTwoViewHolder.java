/*
 * Shows a TextTwo settings entry as a title over a subtitle in a TwoTextItemView and reports
 * clicks. bindView looks the entry up in the shared feed adapter by source position, applies text,
 * focusability and the hidden flag, and keeps the entry for onClick, which passes it to the
 * listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwo;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.twotext.TwoTextItemView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

/**
 * 二级上下布局
 */
public class TextTwoViewHolder<T extends TextTwo> extends LazyViewHolder implements View.OnClickListener {

    private TextTwoFactory.TextTwoListener listener;
    private LazyAdapter<FunctionFeed> feedAdapter;
    private T item;

    public TextTwoViewHolder(ViewGroup parent, LazyAdapter<FunctionFeed> feedAdapter, TextTwoFactory.TextTwoListener listener) {
        super(new TwoTextItemView(parent.getContext()));
        this.listener = listener;
        this.feedAdapter = feedAdapter;
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        // A null position skips the bind, leaving the entry from the previous bind in place for
        // both display and clicks.
        if (null == seizePosition) {
            return;
        }
        item = (T) feedAdapter.getItem(seizePosition.getSourcePosition()).getItem();
        ((TwoTextItemView) itemView).setUpText(item.getTitle());
        ((TwoTextItemView) itemView).setDownText(item.getSubTitle());
        ((TwoTextItemView) itemView).setItemFocusable(item.getxSelectable());
        ((TwoTextItemView) itemView).setHidden(item.getHide());
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {

    }

    @Override
    public void onClick(View view) {
        // Both checks matter: item stays null until the first successful bind, and the listener is
        // null when the factory had none set.
        if (item != null && listener != null) {
            listener.onImageSelect(item);
        }
    }
}
