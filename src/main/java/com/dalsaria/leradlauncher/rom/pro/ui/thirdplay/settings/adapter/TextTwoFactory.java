/*
 * Creates row view holders for TextTwo settings entries, passing each the shared feed adapter and
 * the listener current at creation time.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwo;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class TextTwoFactory extends ViewHolderFactory {

    /**
     * Handed to holders only in createViewHolder, so setListener has to be called before rows are
     * built for clicks to be reported.
     */
    private TextTwoListener listener;
    private LazyAdapter feedAdapter;

    public TextTwoFactory(Context context, LazyAdapter feedAdapter) {
        super(context);
        this.feedAdapter = feedAdapter;
    }

    public void setListener(TextTwoListener listener) {
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new TextTwoViewHolder<TextTwo>(viewGroup, feedAdapter, listener);
    }

    public interface TextTwoListener {
        <T extends TextTwo> void onImageSelect(T t);
    }
}
