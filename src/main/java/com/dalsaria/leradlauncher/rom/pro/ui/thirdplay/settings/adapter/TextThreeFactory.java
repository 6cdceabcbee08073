/*
 * Creates row view holders for TextThree settings entries, passing each the shared feed adapter
 * and the listener current at creation time.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextThree;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class TextThreeFactory extends ViewHolderFactory {

    /**
     * Read only in createViewHolder, so a listener set after rows exist is not seen by them; call
     * setListener first.
     */
    private TextThreeListener listener;
    private LazyAdapter feedAdapter;

    public TextThreeFactory(Context context, LazyAdapter feedAdapter) {
        super(context);
        this.feedAdapter = feedAdapter;
    }

    public void setListener(TextThreeListener listener) {
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        // Fixes the holder's type parameter to TextThree, matching the cast made in its bindView.
        return new TextThreeViewHolder<TextThree>(viewGroup, feedAdapter, listener);
    }

    public interface TextThreeListener {
        <T extends TextThree> void onImageSelect(T t);
    }
}
