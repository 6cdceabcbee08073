/*
 * Shows one normal child banner tile and acts on its clicks. The holder registers itself as the
 * ThreeBannerViewHolder click listener, so onItemClick receives the tile's view model. It opens
 * that model's jump target and then reports the click to two statistics trackers.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childbanner.row.item;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThree;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.ThreeBannerViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.childmode.vm.ChildVideoBannerThreeVM;

public class ChildBannerThreeItemHolder extends ThreeBannerViewHolder<ChildVideoBannerThreeVM> implements ThreeBannerViewHolder.ThreeBannerClickListener<ChildVideoBannerThreeVM> {

    public ChildBannerThreeItemHolder(ViewGroup parent, FocusRefreshAdapter<ChildVideoBannerThreeVM> vmSource) {
        super(parent, vmSource);
        setListener(this);
    }

    @Override
    public void onItemClick(ChildVideoBannerThreeVM vm) {
        // A null view model ends the click with no jump and no report.
        if (vm == null) {
            return;
        }

        ChildVideoBannerThree itemVm = vm.getModel();
        // The model's jump config decides the destination, and the reports below reuse the same
        // model's ids.
        JumpRouter.jumpByConfig(itemView.getContext(), itemVm.getJumpConfig());

        StatisticsTracker.getInstance().trackSecondaryListRecommend(itemView.getContext(),
                itemVm.getAid(),
                itemVm.getRid(),
                itemVm.getPid(),
                itemVm.getVodid()
        );
        // The second report sends the ids as strings plus the statistic params as a map, or null
        // when that info is absent.
        AlpsStatisticsHelper.getInstance()
                .recordSecContentDefault("" + itemVm.getCid(),
                        "" + itemVm.getVodid(),
                        "" + itemVm.getPid(),
                        "" + itemVm.getRid(),
                        "" + itemVm.getAid(),
                        itemVm.getStatisticParamsInfo() == null ? null : itemVm.getStatisticParamsInfo().toMap(),
                        null
                );
    }
}
