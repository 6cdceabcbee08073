package com.dalsaria.leradlauncher.rom.episode.stage;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm.MediaDetailStageVM;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Builds stage cells bound to the adapter that registers this factory, so binds and clicks read
 * the same list.
 */
public class StageItemFactory extends d {
    private LazyAdapter<MediaDetailStageVM> dataSource;

    public StageItemFactory(Context context, LazyAdapter<MediaDetailStageVM> dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public c_2 a(ViewGroup viewGroup) {
        return new StageItemHolder(a, viewGroup, dataSource);
    }
}
