/*
 * Shows one TextThree settings entry as three stacked lines of text in a ThreeTextItemView: the
 * title on top, then the two subtitles. bindView pulls the entry from the shared feed adapter and
 * keeps it, and a click on the row passes that kept entry to the listener. Until the first bind
 * the entry is null and clicks are ignored.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextThree;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.threetext.ThreeTextItemView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

/**
 * 单排三个字段
 */

public class TextThreeViewHolder<T extends TextThree> extends LazyViewHolder implements View.OnClickListener {

    private LazyAdapter<FunctionFeed> feedAdapter;
    private T item;
    private TextThreeFactory.TextThreeListener listener;

    public TextThreeViewHolder(ViewGroup parent, LazyAdapter<FunctionFeed> feedAdapter,
                        TextThreeFactory.TextThreeListener listener) {
        super(new ThreeTextItemView(parent.getContext()));
        this.listener = listener;
        this.feedAdapter = feedAdapter;
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        // A null position leaves the previous entry and text in place, so the row keeps showing
        // whatever it last displayed.
        if (null == seizePosition) {
            return;
        }
        // getSourcePosition indexes the adapter's data list; the unchecked cast relies on that
        // entry wrapping a TextThree.
        item = (T) feedAdapter.getItem(seizePosition.getSourcePosition()).getItem();
        ((ThreeTextItemView) itemView).setUpText(item.getTitle());
        ((ThreeTextItemView) itemView).setMidText(item.getSubTitle1());
        ((ThreeTextItemView) itemView).setDownText(item.getSubTitle2());
        ((ThreeTextItemView) itemView).setItemFocusable(item.getxSelectable());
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
