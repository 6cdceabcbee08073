/*
 * Creates radio-style rows for TextTwoSelection settings entries, passing each holder the shared
 * feed adapter and the listener present when it is built.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwoSelection;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

/**
 * 单选型item  adapter
 */
public class TextTwoSelectionFactory extends ViewHolderFactory {

    /**
     * Captured when each holder is created, so it must be set before rows are built; later calls
     * do not reach existing holders.
     */
    private TextTwoSelectionListener listener;
    private LazyAdapter feedAdapter;

    public TextTwoSelectionFactory(Context context, LazyAdapter feedAdapter) {
        super(context);
        this.feedAdapter = feedAdapter;
    }

    public void setListener(TextTwoSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new TextTwoSelectionViewHolder<TextTwoSelection>(viewGroup, feedAdapter, listener);
    }

    /**
     * Called after the clicked entry has been marked selected and its radio checked.
     */
    public interface TextTwoSelectionListener {
        <T extends TextTwoSelection> void onImageSelect(T t);
    }
}
