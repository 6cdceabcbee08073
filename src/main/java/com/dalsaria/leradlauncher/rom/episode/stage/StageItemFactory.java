/*
 * Creates the holder for each stage in a stage strip. It passes the holder the factory's context
 * and the LazyAdapter that holds the strip's stage view models, so the holder can find its model
 * by position when it binds or is clicked.
 */
package com.dalsaria.leradlauncher.rom.episode.stage;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.episode.vm.MediaDetailStageVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class StageItemFactory extends ViewHolderFactory {
    private LazyAdapter<MediaDetailStageVM> dataSource;

    public StageItemFactory(Context context, LazyAdapter<MediaDetailStageVM> dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        return new StageItemHolder(context, viewGroup, dataSource);
    }
}
