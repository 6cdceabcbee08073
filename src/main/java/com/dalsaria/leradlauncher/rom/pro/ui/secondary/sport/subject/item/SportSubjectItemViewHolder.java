/*
 * Holder for one subject card, wrapping a SportRecommendDoubleItemView that it also listens to for
 * clicks. loadData binds the image, the label and an optional tag from the SportSubjectItem at the
 * holder's position in the inner adapter, and bindView clears the image. A click looks up the view
 * model again, opens its jump target and records a default statistics event.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.subject.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportSubjectItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.itemview.sport.SportRecommendDoubleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannerthree.vm.SportInnerFeedVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class SportSubjectItemViewHolder extends LazyViewHolder implements SportRecommendDoubleItemView.OnDoubleItemClickListener {
    private com.wangjie.seizerecyclerview.diff.DiffAdapter<SportInnerFeedVM> presenter;
    private SportRecommendDoubleItemView subjectView;

    public SportSubjectItemViewHolder(ViewGroup parent, com.wangjie.seizerecyclerview.diff.DiffAdapter<SportInnerFeedVM> presenter) {
        super(new SportRecommendDoubleItemView(parent.getContext()));

        this.presenter = presenter;
        subjectView = (SportRecommendDoubleItemView) itemView;
        subjectView.setClickListener(this);
    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition position) {
        SportInnerFeedVM vm = presenter.getItem(position.getSourcePosition());
        if (vm == null) {
            return;
        }
        // The cast relies on the subject row filling this adapter only with view models built from
        // SportSubjectItem entries through getItemVMs.
        final SportSubjectItem item = (SportSubjectItem) vm.getModel();
        subjectView.setImageUrl(item.getImageUrl());

        LabelInfoExtra extra = item.getExtra();
        // Without an extra, no label is set.
        if (extra != null) {
            subjectView.setLabel(extra.getTagType(), item.getBottomTitle());
        }

        // Tag text and colour must both be non-empty. For example, a tag that has text but no
        // colour falls back to initLayout instead of drawing a tag.
        if (extra != null && !TextFormatUtil.isEmpty(extra.getTag()) && !TextFormatUtil.isEmpty(extra.getTagColor())) {
            subjectView.setTag(extra.getTag(), ColorParser.parseColor(extra.getTagColor()));
        } else {
            subjectView.initLayout();
        }
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition position) {
        // Clears the image that loadData sets from the item's image URL.
        subjectView.clearImage();
    }

    @Override
    public void onItemClick(View view) {
        // Skipped when the holder has no position; the view model is read from the inner adapter
        // at click time.
        ClickHelper.ifNotNull(getSeizePosition(), position -> {

            SportInnerFeedVM vm = presenter.getItem(position.getSourcePosition());
            if (vm == null) {
                return;
            }
            final SportFeedItem item = vm.getModel();
            JumpRouter.jumpByConfig(view.getContext(), item.getJumpConfig());
            // Unlike the rank card, this uses the default content-record call with no section
            // name, and missing statistic params are passed as null.
            AlpsStatisticsHelper.getInstance().recordSecContentDefault(
                    "1", item.getVodid() + "",
                    item.getPid() + "",
                    item.getRid() + "",
                    item.getAid() + "",
                    item.getStatisticParamsInfo() == null ? null : item.getStatisticParamsInfo().toMap(),
                    null);
        });


    }
}
