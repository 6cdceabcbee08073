/*
 * Displays one topic poster with its name and tag, and opens the topic's jump target on click.
 * bindView sets the text and tag and clears the old poster, while loadData sets the poster image
 * separately. Both read the item from the shared adapter by source position and do nothing when it
 * is missing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.topic.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.itemview.TopicItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.topic.vm.AppRecommendTopicVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class AppTopicItemViewHolder extends LazyViewHolder {

    private TopicItemView topicView;
    private LazyAdapter<AppRecommendTopicVM> topicSource;

    AppTopicItemViewHolder(ViewGroup parent, LazyAdapter<AppRecommendTopicVM> topicSource) {
        super(new TopicItemView(parent.getContext()));
        this.topicSource = topicSource;
        this.topicView = (TopicItemView) itemView;

        topicView.setOnItemClickListener(new TopicItemView.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // The position is read at click time rather than in the constructor, because the
                // holder is reused for different items.
                ClickHelper.ifNotNull(AppTopicItemViewHolder.this.getSeizePosition(),position -> {
                    AppRecommendTopicVM item = topicSource.getItem(position.getSourcePosition());
                    if (item == null) {
                        return;
                    }
                    JumpRouter.jumpByConfig(itemView.getContext(),item.getModel().getJumpConfig());
                });
            }
        });
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {
        AppRecommendTopicVM item = topicSource.getItem(position.getSourcePosition());
        if (item == null) {
            return;
        }

        topicView.setPosterUrl(item.getModel().getPic());
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        AppRecommendTopicVM item = topicSource.getItem(position.getSourcePosition());
        if (item == null) {
            return;
        }
        // Clearing first stops a recycled view from showing the previous topic's poster until
        // loadData sets the new one.
        topicView.clearPoster();
        topicView.setName(item.getModel().getTitle());
        topicView.setTagWithColor(item.loadExtraTag(),item.getTagColor());
    }
}
