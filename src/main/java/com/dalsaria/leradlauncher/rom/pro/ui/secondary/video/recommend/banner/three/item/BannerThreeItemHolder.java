/*
 * Renders one three-banner item through ThreeBannerViewHolder and handles that item's clicks
 * itself. The constructor registers the holder as its own click listener. onItemClick opens the
 * item's jump target and then reports the click to two statistics helpers, in that order.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.three.item;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerThree;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.three.vm.VideoBannerThreeVM;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.ThreeBannerViewHolder;

public class BannerThreeItemHolder extends ThreeBannerViewHolder<VideoBannerThreeVM> implements ThreeBannerViewHolder.ThreeBannerClickListener<VideoBannerThreeVM> {

    public BannerThreeItemHolder(ViewGroup parent, FocusRefreshAdapter<VideoBannerThreeVM> binder) {
        super(parent, binder);
        this.setListener(this);
    }

    @Override
    public void onItemClick(VideoBannerThreeVM vm) {
        // A null view model is ignored, so nothing is opened or reported.
        if (vm == null) return;
        VideoBannerThree item = vm.getModel();
        JumpRouter.jumpByConfig(itemView.getContext(), item.getJumpConfig());
        // Passes the aid, rid, pid and vodid values as they are. The report below sends them as
        // strings instead.
        StatisticsTracker.getInstance().trackSecondaryListRecommend(itemView.getContext(), item.getAid(), item.getRid(), item.getPid(), item.getVodid());
        // Each id is joined with an empty string, so a null id would be sent as the text null. The
        // params map is null when the item has no statistic params, and the last argument is
        // always null.
        AlpsStatisticsHelper.getInstance().recordSecContentDefault(
                item.getCid() + "",
                item.getVodid() + "",
                item.getPid() + "",
                item.getRid() + "",
                item.getAid() + "",
                item.getStatisticParamsInfo() == null ? null : item.getStatisticParamsInfo().toMap(),
                null);
    }

}
