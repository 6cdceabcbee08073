package com.dalsaria.leradlauncher.rom.episode.vertical;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.feature.media.episode.list.EpisodeListAdapter;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Creates one vertical video row holder per call. Every holder reads rows from the same episode
 * list adapter.
 */
public class VerticalVideoGroupFactory  extends d{
    private EpisodeListAdapter episodeSource;

    public VerticalVideoGroupFactory(Context context, EpisodeListAdapter dataSource) {
        super(context);
        episodeSource = dataSource;
    }

    @Override
    public c_2 a(ViewGroup viewGroup) {
        return new VerticalVideoGroupHolder(viewGroup, episodeSource);
    }
}
