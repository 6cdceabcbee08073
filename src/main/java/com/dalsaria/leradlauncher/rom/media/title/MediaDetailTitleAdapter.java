/*
 * Factory that creates a MediaDetailTitleHolder for each title row of the media detail feed. Each
 * holder receives the same page adapter, from which it reads the feed entry for its own position
 * when it is bound, so the factory and all its holders share that one adapter.
 */
package com.dalsaria.leradlauncher.rom.media.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.vm.MediaDetailFeedVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class MediaDetailTitleAdapter extends ViewHolderFactory {

    private LazyAdapter<MediaDetailFeedVM> pageAdapter;

    public MediaDetailTitleAdapter(Context context, LazyAdapter<MediaDetailFeedVM> pageAdapter) {
        super(context);
        this.pageAdapter = pageAdapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new MediaDetailTitleHolder(parent, pageAdapter);
    }
}
