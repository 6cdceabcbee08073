/*
 * Shows the empty-state entry of the recommend feed as a single poster image. The holder creates
 * its own PosterImageView in code instead of inflating a layout. bindView reads the row's entry
 * from the shared provider and loads the picture of its first VideoDataEmpty item.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.main.recommend.feed.empty;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoDataEmpty;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.itemview.PosterImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.empty.vm.VideoDataEmptyVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class RecommendEmptyHolder extends LazyViewHolder {
    private static final String TAG = "VideoRecommendEmptyView";

    private RecommendFeedProvider feeds;
    private final PosterImageView view;

    public RecommendEmptyHolder(ViewGroup parent, RecommendFeedProvider feeds) {
        super(new PosterImageView(parent.getContext()));
        this.feeds = feeds;
        // Keeps a typed reference to the poster view passed to the super constructor, so bindView
        // can call loadImage without a cast each time.
        this.view = (PosterImageView) itemView;
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        VideoRecommendFeedVM recFeedVM = feeds.getItem(position.getSourcePosition());
        if (recFeedVM != null) {
            // Only the first entry is shown
            List<VideoDataEmptyVM> emptyVlist = recFeedVM.getItemVMList(VideoDataEmpty.class, VideoDataEmptyVM::new);
            // A null entry or an empty item list loads nothing and leaves the view as it was.
            if(!CollectionHelper.isEmpty(emptyVlist)) {
               VideoDataEmpty emptyData = emptyVlist.get(0).getModel();
                String picUrl = emptyData.getPic();
                view.loadImage(picUrl);
            }
        }
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }
}
