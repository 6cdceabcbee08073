/*
 * Displays one banner cell of the recommend banner row and handles its long-click callback. The
 * constructor registers the holder as its own listener. The callback reports the item to two
 * statistics helpers in turn, then hands the item's jump config to JumpRouter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.main.recommend.feed.banner.item;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoItem;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.FourBannerTitleViewHolder;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.fourtitle.vm.VideoBannerFourTitleVM;

/**
 * Reports the clicked item and opens it through its jump config.
 */
public class BannerItemHolder extends FourBannerTitleViewHolder<VideoBannerFourTitleVM>
        implements FourBannerTitleViewHolder.FourBannerTitleLongClickListener<VideoBannerFourTitleVM> {

    public BannerItemHolder(ViewGroup parent, FocusRefreshAdapter<VideoBannerFourTitleVM> adapter) {
        super(parent, adapter);
        setListener(this);
    }

    @Override
    public boolean onItemLongClick(VideoBannerFourTitleVM itemVM) {
        // A null view model returns false, so no statistics are sent and no jump is attempted.
        if (itemVM == null) {
            return false;
        }
        VideoItem videoItem = itemVM.getModel();
        StatisticsTracker.getInstance().trackSecondaryListRecommend(itemView.getContext(), videoItem.getAid(),
                videoItem.getRid(), videoItem.getPid(), videoItem.getVodid());

        // The ids are passed as strings. The statistic params go in as a map, or as null when the
        // item has none.
        AlpsStatisticsHelper.getInstance().recordSecContentDefault("" + videoItem.getCid(),
                "" + videoItem.getVodid(), "" + videoItem.getPid(), "" + videoItem.getRid(), "" + videoItem.getAid(),
                videoItem.getStatisticParamsInfo() == null ?
                        null : videoItem.getStatisticParamsInfo().toMap(),
                null);
        // The router's result becomes the callback's return value.
        return JumpRouter.jumpByConfig(itemView.getContext(), videoItem.getJumpConfig());
    }
}
