/*
 * Shows a TextTwoSelection entry as a two-line row with a radio indicator and marks it selected
 * when clicked. bindView reads the entry from the shared feed adapter, applies title, subtitle,
 * selection state and focusability, and keeps the entry. onClick updates that entry and its radio,
 * then notifies the listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwoSelection;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.twotext.TwoTextRadioItemView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class TextTwoSelectionViewHolder<T extends TextTwoSelection> extends LazyViewHolder implements View.OnClickListener {

    private LazyAdapter<FunctionFeed> feedAdapter;
    private T item;
    private TextTwoSelectionFactory.TextTwoSelectionListener listener;

    public TextTwoSelectionViewHolder(ViewGroup parent, LazyAdapter feedAdapter, TextTwoSelectionFactory.TextTwoSelectionListener listener) {
        super(new TwoTextRadioItemView(parent.getContext()));
        this.feedAdapter = feedAdapter;
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        if (null == seizePosition) {
            return;
        }
        item = (T) feedAdapter.getItem(seizePosition.getSourcePosition()).getItem();
        ((TwoTextRadioItemView) itemView).setUpText(item.getTitle());
        ((TwoTextRadioItemView) itemView).setDownText(item.getSubTitle());
        ((TwoTextRadioItemView) itemView).setRadioChecked(item.isSelected());
        ((TwoTextRadioItemView) itemView).setItemFocusable(item.getxSelectable());
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {

    }

    @Override
    public void onClick(View view) {
        if (item != null && listener != null) {
            // Selection only ever becomes true here and other rows are not touched; clicking an
            // already selected row sets it again and still notifies the listener.
            item.setSelected(true);
            ((TwoTextRadioItemView) itemView).setRadioChecked(item.isSelected());
            listener.onImageSelect(item);
        }
    }
}
