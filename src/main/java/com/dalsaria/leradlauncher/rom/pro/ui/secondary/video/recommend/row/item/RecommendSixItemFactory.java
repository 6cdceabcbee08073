/*
 * Creates the item holders for the six-item recommendation row. Each holder gets the inner
 * LazyAdapter this factory was built with, so it can look up its VideoRecommendSixVM by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.common.vm.VideoRecommendSixVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class RecommendSixItemFactory extends ViewHolderFactory {


    private LazyAdapter adapter;

    public RecommendSixItemFactory(Context context, LazyAdapter<VideoRecommendSixVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // The parent is used by the holder only for its context.
        return new RecommendSixItemHolder(parent, adapter);
    }
}
