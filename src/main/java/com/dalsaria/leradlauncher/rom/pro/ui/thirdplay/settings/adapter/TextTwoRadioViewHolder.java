/*
 * Shows a TextTwoRadio entry as a two-line row with an on/off switch and toggles it on click.
 * bindView sets the switch from the entry's opened flag and stores the entry. onClick inverts that
 * flag on the stored model and calls the listener with the entry and the row view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwoRadio;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.twotext.TwoTextSwitchItemView;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class TextTwoRadioViewHolder<T extends TextTwoRadio> extends LazyViewHolder implements View.OnClickListener {

    private LazyAdapter<FunctionFeed> feedAdapter;
    private T item;
    private TextTwoRadioFactory.TextTwoRadioListener listener;

    public TextTwoRadioViewHolder(ViewGroup parent, LazyAdapter<FunctionFeed> feedAdapter,
                           TextTwoRadioFactory.TextTwoRadioListener listener) {
        super(new TwoTextSwitchItemView(parent.getContext()));
        this.feedAdapter = feedAdapter;
        itemView.setOnClickListener(this);
        this.listener = listener;
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        if (null == seizePosition) {
            return;
        }
        item = (T) feedAdapter.getItem(seizePosition.getSourcePosition()).getItem();
        ((TwoTextSwitchItemView) itemView).setCheckedImmediately(item.getOpened());
        ((TwoTextSwitchItemView) itemView).setUpText(item.getTitle());
        ((TwoTextSwitchItemView) itemView).setDownText(item.getSubTitle());
        ((TwoTextSwitchItemView) itemView).setItemFocusable(item.getxSelectable());

    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {

    }

    @Override
    public void onClick(View view) {
        // Without a listener or a bound entry the click changes nothing, not even the flag.
        if (null != listener && null != item) {
            boolean isChecked = item.getOpened();
            // The model changes before the callback and the switch is not redrawn here; for
            // example opened true becomes false, and the listener gets the row view to show that.
            item.setOpened(!isChecked);
            listener.onCheck(item, (TwoTextSwitchItemView) itemView);
        }
    }
}
