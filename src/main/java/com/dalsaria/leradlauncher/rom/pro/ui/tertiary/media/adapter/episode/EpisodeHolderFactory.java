/*
 * Creates an EpisodeHolder for each new item view the seize recycler asks for, passing the context
 * kept by ViewHolderFactory and the shared episode adapter so every holder reads from the same
 * list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm.MediaDetailStageVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class EpisodeHolderFactory extends ViewHolderFactory {
    private LazyAdapter<MediaDetailStageVM> listener;

    public EpisodeHolderFactory(Context context, LazyAdapter<MediaDetailStageVM> adapter) {
        super(context);
        listener = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new EpisodeHolder(context, parent, listener);
    }
}
