/*
 * Shows one sport subject tile and handles its click. bindView only clears the poster. loadData
 * later reads the item from the shared adapter and sets the poster, label and tag. A click looks
 * up the current VM again, opens its jump target and records a statistics event. Both loadData and
 * the click handler read from the adapter by source position, so they show whatever item is at
 * that position when they run.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.row.subject;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportSubjectItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.itemview.sport.SportThreeItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannerthree.vm.SportInnerFeedVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class SportInnerFeedItemHolder extends LazyViewHolder implements SportThreeItemView.SportThreeItemClickListener {

    private SportThreeItemView feedItemView;
    /**
     * The row's adapter, shared by all tiles in the row; items are never stored on the holder
     * itself.
     */
    private com.wangjie.seizerecyclerview.diff.DiffAdapter<SportInnerFeedVM> adapter;

    public SportInnerFeedItemHolder(ViewGroup parent, com.wangjie.seizerecyclerview.diff.DiffAdapter<SportInnerFeedVM> adapter) {
        super(new SportThreeItemView(parent.getContext()));
        this.adapter = adapter;
        this.feedItemView = (SportThreeItemView) itemView;
        this.feedItemView.setClickListener(this);
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // Clearing first keeps a recycled view from showing the previous tile's image until
        // loadData sets the new one.
        feedItemView.clearPoster();
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

        SportInnerFeedVM feedVM = adapter.getItem(position.getSourcePosition());

        if (feedVM == null) {
            return;
        }

        // Assumes the model is a SportSubjectItem; any other model type under this holder would
        // throw ClassCastException.
        SportSubjectItem item = (SportSubjectItem) feedVM.getModel();
        feedItemView.setPoster(item.getImageUrl());

        // 角标
        LabelInfoExtra extra = item.getExtra();

        // The label is only set when extra data exists; it combines the tag type with the item's
        // bottom title.
        if (extra != null) {
            feedItemView.setLabel(extra.getTagType(), item.getBottomTitle());
        }
        // A tag needs both text and color; for example, text with an empty color falls to
        // initLayout instead.
        if (extra != null && !TextFormatUtil.isEmpty(extra.getTag()) && !TextFormatUtil.isEmpty(extra.getTagColor())) {
            feedItemView.setTag(extra.getTag(), ColorParser.parseColor(extra.getTagColor()));
        } else {
            feedItemView.initLayout();
        }
    }

    @Override
    public void onItemClick(View v) {
        // The click is ignored when the holder has no current position.
        ClickHelper.ifNotNull(getSeizePosition(), position -> {
            SportInnerFeedVM recommendInnerVM = adapter.getItem(position.getSourcePosition());
            if (recommendInnerVM == null) {
                return;
            }
            SportFeedItem item = recommendInnerVM.getModel();
            JumpRouter.jumpByConfig(v.getContext(), item.getJumpConfig());
            // Ids are turned into strings by appending "", and the statistics map is passed as
            // null when the item has no statistic params.
            AlpsStatisticsHelper.getInstance().recordSecContentDefault("1", recommendInnerVM.getModel().getVodid() + "", item.getPid() + "", item.getRid() + "", item.getAid() + "",item.getStatisticParamsInfo() == null ? null : item.getStatisticParamsInfo().toMap(), null);
        });
    }


}
