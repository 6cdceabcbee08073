/*
 * Creates the VideoViewHolder for each video row and handles clicks on it. createViewHolder gives
 * each holder the row's shared LazyAdapter and registers this factory as its click listener, so
 * every click comes back through onVideoClick. onVideoClick always jumps to the video first. It
 * then chooses how to record statistics from clickMode and from whether a result listener exists.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.result.feed.adapter.video.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemVideo;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.filter.SearchResultView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchBaseItemVideoVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class VideoFeedAdapter extends ViewHolderFactory implements VideoViewHolder.VideoClickListener {

    private LazyAdapter<SearchBaseItemVideoVM>    itemAdapter;
    private final SearchResultView.ResultListener feedListener;
    /**
     * Stays at -100 until setClickMode is called, and any other value turns statistics on.
     */
    private       int                clickMode = -100;

    public VideoFeedAdapter(Context context, LazyAdapter<SearchBaseItemVideoVM> itemAdapter, SearchResultView.ResultListener listener) {
        super(context);
        this.itemAdapter = itemAdapter;
        this.feedListener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        VideoViewHolder holder = new VideoViewHolder(parent, itemAdapter);
        holder.setClickListener(this);
        return holder;
    }

    @Override
    public void onVideoClick(@NonNull SearchBaseItemVideoVM vm, GVideoItemView videoView) {
        SearchBaseItemVideo         model = vm.getModel();
        // Hands the poster view and picture to the jump along with the jump config.
        JumpRouter.jumpWithView(context,model.getJumpConfig(),videoView.posterView,null,model.getPic());
        if (clickMode == -100) {
            // This mode records no statistics.
        } else {
            // With a listener the click comes from a search result: it reports 2 with the keyword
            // and then notifies onItemChosen with type 1.
            if (feedListener != null) { //search feed
                AlpsStatisticsHelper.recordSearchResult(String.valueOf(2)
                        ,String.valueOf(model.getId())
                        ,model.getName()
                        ,String.valueOf(model.getCid())
                        ,feedListener.getSearchKeyword());
                feedListener.onItemChosen(1,model.getId());
            } else { //默认推荐视频
                // Without a listener, it reports 1 with an empty keyword.
                AlpsStatisticsHelper.recordSearchResult(String.valueOf(1)
                        ,String.valueOf(model.getId())
                        ,model.getName()
                        ,String.valueOf(model.getCid())
                        ,"");
                // clickMode 0 reports commend_all_1, and clickMode 2 reports commend_all_3.
                String reportKey = "commend_all_"+(clickMode+1);
                StatisticsManager.getInstance().reportCustomEvent(context,reportKey);
            }
        }
    }

    public void setClickMode(int clickMode) {
        this.clickMode = clickMode;
    }
}
