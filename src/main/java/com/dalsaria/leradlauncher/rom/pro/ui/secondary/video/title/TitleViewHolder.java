/*
 * Shows a section heading in the feed. On bind, the holder fetches its feed entry from the
 * provider, takes the first VideoTitle in it, and sets that title and subtitle on a
 * TertiaryBaseTitleView. loadData is empty, so the lazy cycle does nothing further for this
 * holder.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.title;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.itemview.TertiaryBaseTitleView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class TitleViewHolder extends LazyViewHolder {
    private TertiaryBaseTitleView titleView;
    private RecommendFeedProvider feedProvider;

    public TitleViewHolder(ViewGroup parent, RecommendFeedProvider feedProvider) {
        super(new TertiaryBaseTitleView(parent.getContext()));
        this.feedProvider = feedProvider;
        titleView = (TertiaryBaseTitleView) itemView;
        // The left title margin is set to zero once, at construction.
        titleView.setTitleMarginLeftAlt(0);
    }


    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition seizePosition) {
        VideoRecommendFeedVM recommendFeedVM = feedProvider.getItem(seizePosition.getSourcePosition());
        // Both early returns leave whatever titles the view already showed in place.
        if (recommendFeedVM == null) {
            return;
        }
        List<VideoTitle> videoTitles = recommendFeedVM.getItemList(VideoTitle.class);
        if (CollectionHelper.isEmpty(videoTitles)) {
            return;
        }
        // Only the first title is used; an entry holding two VideoTitle items shows just the first
        // one's title and subtitle.
        VideoTitle videoTitle = videoTitles.get(0);
        titleView.setTitles(videoTitle.getTitle(), videoTitle.getSubTitle());
    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition position) {

    }

}
