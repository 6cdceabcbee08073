/*
 * Supplies holders for the episode list's vertical-video rows. Each VerticalVideoGroupHolder gets
 * the same EpisodeListAdapter and reads its row's feed from it when bound.
 */
package com.dalsaria.leradlauncher.rom.episode.vertical;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.feature.media.episode.list.EpisodeListAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class VerticalVideoGroupFactory  extends ViewHolderFactory{
    private EpisodeListAdapter episodeSource;

    public VerticalVideoGroupFactory(Context context, EpisodeListAdapter dataSource) {
        super(context);
        episodeSource = dataSource;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        // A new holder is built on each call; the factory's context goes only to the superclass.
        return new VerticalVideoGroupHolder(viewGroup, episodeSource);
    }
}
