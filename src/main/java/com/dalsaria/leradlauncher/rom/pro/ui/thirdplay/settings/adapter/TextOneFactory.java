/*
 * Creates row view holders for TextOne settings entries, handing each new holder the shared feed
 * adapter and whichever listener is set at the moment the holder is created.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOne;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class TextOneFactory extends ViewHolderFactory {

    /**
     * Copied into each holder when it is created, so setListener must run before rows are built;
     * later changes do not reach existing holders.
     */
    private TextOneListener listener;
    private LazyAdapter feedAdapter;

    public TextOneFactory(Context context, LazyAdapter feedAdapter) {
        super(context);
        this.feedAdapter = feedAdapter;
    }

    public void setListener(TextOneListener listener) {
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new TextOneViewHolder<TextOne>(viewGroup, feedAdapter, listener);
    }

    public interface TextOneListener {
        <T extends TextOne> void onImageSelect(T t);
    }
}
