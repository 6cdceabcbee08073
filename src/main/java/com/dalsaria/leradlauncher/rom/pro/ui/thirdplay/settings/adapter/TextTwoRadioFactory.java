/*
 * Creates switch-style rows for TextTwoRadio settings entries, passing each holder the shared feed
 * adapter and the listener present when it is built.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwoRadio;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.twotext.TwoTextSwitchItemView;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

/**
 * 二级-上下    单选型item  adapter
 */
public class TextTwoRadioFactory extends ViewHolderFactory {

    /**
     * Captured by each holder at construction; replacing it later leaves existing rows reporting
     * to the old listener or to none.
     */
    private TextTwoRadioListener listener;
    private LazyAdapter feedAdapter;

    public TextTwoRadioFactory(Context context, LazyAdapter feedAdapter) {
        super(context);
        this.feedAdapter = feedAdapter;
    }

    public void setListener(TextTwoRadioListener listener) {
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new TextTwoRadioViewHolder<TextTwoRadio>(viewGroup, feedAdapter, listener);
    }

    /**
     * onCheck receives the entry with its opened flag already flipped, plus the row view so the
     * listener can update the switch.
     */
    public interface TextTwoRadioListener {
        <T extends TextTwoRadio> void onCheck(T t, TwoTextSwitchItemView itemView);
    }
}
