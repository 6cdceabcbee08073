/*
 * Handles a click on one banner item in the horizontal row. The holder registers itself as its own
 * click listener. On click it routes to the item's jump target, then sends two statistics reports
 * built from the same model fields.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.hor.four;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerFour;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.FourBannerViewHolder;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.four.vm.VideoBannerFourVM;

public class BannerFourViewHolder extends FourBannerViewHolder<VideoBannerFourVM> implements FourBannerViewHolder.FourBannerClickListener<VideoBannerFourVM> {
    public BannerFourViewHolder(ViewGroup parent, FocusRefreshAdapter<VideoBannerFourVM> focusRefreshAdapter) {
        super(parent, focusRefreshAdapter);
        // Registers this holder so the base class's click events reach onItemClick below.
        this.setListener(this);
    }

    @Override
    public void onItemClick(VideoBannerFourVM vm) {
        if (vm == null) {
            return;
        }
        VideoBannerFour videoFour = vm.getModel();
        // Navigation runs before the reports, so the jump has already happened if a report call
        // fails.
        JumpRouter.jumpByConfig(itemView.getContext(), videoFour.getJumpConfig());
        StatisticsTracker.getInstance().trackSecondaryListRecommend(
                itemView.getContext(),
                videoFour.getAid(),
                videoFour.getRid(),
                videoFour.getPid(),
                videoFour.getVodid());

        // Each id is turned into text by concatenation with an empty string, so an id that is a
        // null object arrives as "null"; missing statistic params send a null map.
        AlpsStatisticsHelper.getInstance().recordSecContentDefault("" + videoFour.getCid(),
                "" + videoFour.getVodid(),
                "" + videoFour.getPid(),
                "" + videoFour.getRid(),
                "" + videoFour.getAid(),
                videoFour.getStatisticParamsInfo() == null ? null : videoFour.getStatisticParamsInfo().toMap(), null);
    }
}
