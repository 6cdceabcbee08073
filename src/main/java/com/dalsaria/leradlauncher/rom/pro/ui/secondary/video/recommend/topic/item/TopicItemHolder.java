/*
 * Shows a single topic card in a topic row and opens the topic when it is clicked. Items are read
 * by source position from the LazyAdapter shared with the row holder, so the holder stores no item
 * of its own. bindView blanks the card's poster, name and tag text, and loadData fills in poster,
 * title and tag with its color. A click looks the item up again at the holder's current position,
 * routes by the item's jump config, and reports the click to two statistics helpers.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.topic.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoItem;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.dalsaria.leradlauncher.rom.itemview.TopicItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.topic.vm.VideoRecommendTopicVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class TopicItemHolder extends LazyViewHolder {
    private LazyAdapter<VideoRecommendTopicVM> topicAdapter;
    private TopicItemView card;
    TopicItemHolder(ViewGroup parent, LazyAdapter<VideoRecommendTopicVM> adapter) {
        super(new TopicItemView(parent.getContext()));
        this.topicAdapter = adapter;
        card = (TopicItemView)itemView;
        card.setOnItemClickListener(new TopicItemView.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // The item is fetched at click time by the holder's current position rather than
                // captured at bind, so a recycled card opens the item it currently shows.
                ClickHelper.ifNotNull(getSeizePosition(), position -> {

                    VideoRecommendTopicVM videoTopicVM = adapter.getItem(position.getSourcePosition());
                    if (videoTopicVM == null) {
                        return;
                    }
                    VideoItem videoTopic = videoTopicVM.getModel();
                    JumpRouter.jumpByConfig(itemView.getContext(), videoTopic.getJumpConfig());
                    StatisticsTracker.getInstance().trackSecondaryListRecommend(itemView.getContext(),videoTopic.getAid(),videoTopic.getRid(),videoTopic.getPid(),videoTopic.getVodid());
                    // The numeric ids are passed as strings. A missing statistic params info
                    // object becomes a null map rather than being dereferenced.
                    AlpsStatisticsHelper.getInstance().recordSecContentDefault(videoTopic.getCid() + "",videoTopic.getVodid() + "",videoTopic.getPid() + "",videoTopic.getRid() + "",videoTopic.getAid() + "",videoTopic.getStatisticParamsInfo() == null ? null : videoTopic.getStatisticParamsInfo().toMap(),null);
                });
            }
        });
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
        VideoRecommendTopicVM videoTopicVM = topicAdapter.getItem(position.getSourcePosition());
        if (videoTopicVM == null) {
            return;
        }
        card.setPosterUrl(videoTopicVM.getModel().getPic());
        card.setName(videoTopicVM.getModel().getTitle());
        card.setTagWithColor(videoTopicVM.getTag(), videoTopicVM.getTagColor());

    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        VideoRecommendTopicVM videoTopicVM = topicAdapter.getItem(position.getSourcePosition());
        if (videoTopicVM == null) {
            return;
        }
        // Only the tag text is blanked here; the tag color still comes from the current item.
        card.clearPoster();
        card.setName("");
        card.setTagWithColor("", videoTopicVM.getTagColor());
    }
}
