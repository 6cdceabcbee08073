/*
 * Shows the heading of one episode-list row. Binding reads the row's EpisodeInfoFeedVM from the
 * shared EpisodeListAdapter and takes the first VideoPlayTitle among its items. It then shows that
 * title and subtitle in a TertiaryBaseTitleView.
 */
package com.dalsaria.leradlauncher.rom.episode.title;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.feature.media.episode.list.EpisodeListAdapter;
import com.dalsaria.leradlauncher.rom.itemview.TertiaryBaseTitleView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.vm.EpisodeInfoFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class TitleItemHolder extends LazyViewHolder {
    private EpisodeListAdapter episodeSource;

    public TitleItemHolder(View view, EpisodeListAdapter dataSource) {
        // The passed view only supplies a context; the holder's item view is a newly built
        // TertiaryBaseTitleView.
        super(new TertiaryBaseTitleView(view.getContext()));
        episodeSource = dataSource;
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        EpisodeInfoFeedVM vm = episodeSource.getItem(seizePosition.getSourcePosition());
        if (vm == null) return;

        List<VideoPlayTitle> videoPlayTitles = vm.getItemsAs(VideoPlayTitle.class);
        // With no feed or no title item, the method returns before touching the view, so the view
        // keeps its earlier text.
        if (CollectionHelper.isEmpty(videoPlayTitles)) return;

        TertiaryBaseTitleView titleView = (TertiaryBaseTitleView) itemView;
        // Only the first title is shown; any further VideoPlayTitle items are ignored.
        VideoPlayTitle videoPlayTitle = videoPlayTitles.get(0);
        titleView.setTitles(videoPlayTitle.getTitle(), videoPlayTitle.getSubtitle());
        titleView.setTitleColor(R.color.FFFFFFFF);
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {

    }
}
