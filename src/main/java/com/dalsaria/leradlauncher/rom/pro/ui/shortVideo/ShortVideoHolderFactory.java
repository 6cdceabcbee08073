/*
 * Builds the ShortVideoItemHolder for each list row, handing every holder the same adapter to read
 * items from and the same listener to report clicks to.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import android.content.Context;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class ShortVideoHolderFactory extends ViewHolderFactory {
    private ShortVideoAdapter adapter;
    private final ShortVideoItemHolder.ItemClickListener listener;

    public ShortVideoHolderFactory(Context context, ShortVideoAdapter adapter,
            ShortVideoItemHolder.ItemClickListener listener) {
        super(context);
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // The parent only supplies the context for the holder's new layout.
        return new ShortVideoItemHolder(parent, adapter, listener);
    }
}
