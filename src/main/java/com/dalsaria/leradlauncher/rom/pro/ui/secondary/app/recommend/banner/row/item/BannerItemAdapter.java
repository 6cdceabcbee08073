/*
 * Builds the banner item holders for a row and handles their clicks. Each holder is created with
 * the row's shared LazyAdapter and reports clicks back to this factory. A click on an
 * AppBannerTwoVM opens the banner's jump config, then records the click with StatisticsTracker and
 * with AlpsStatisticsHelper, passing the banner's ids and its statistic parameters.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.row.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerTwo;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.two.vm.AppBannerTwoVM;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.DoubleBannerViewHolder;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class BannerItemAdapter extends ViewHolderFactory implements DoubleBannerViewHolder.DoubleBannerClickListener {
    private LazyAdapter<AppBannerTwoVM> adapter;

    public BannerItemAdapter(Context context, LazyAdapter<AppBannerTwoVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        DoubleBannerViewHolder viewHolder = new BannerItemViewHolder(parent, adapter);
        // Every holder reports to this one factory, so all banners in a row share a single click
        // handler.
        viewHolder.setListener(this);
        return viewHolder;
    }

    @Override
    public void onItemClick(Object model) {
        // Clicks whose model is not an AppBannerTwoVM do nothing.
        if (model instanceof AppBannerTwoVM) {
            AppBannerTwo oneModel = ((AppBannerTwoVM) model).getModel();

            JumpRouter.jumpByConfig(context, oneModel.getJumpConfig());
            StatisticsTracker.getInstance()
                    .trackSecondaryListRecommend(context, oneModel.getId(), oneModel.getRid(),
                            oneModel.getPid(), oneModel.getVodid());
            StatisticParamsInfo statisticParamsInfo = oneModel.getStatisticParamsInfo();
            // The ids are turned into strings by concatenation, and a missing StatisticParamsInfo
            // is passed as a null map instead of being dereferenced.
            AlpsStatisticsHelper.getInstance()
                    .recordSecContentDefault("1", oneModel.getVodid() + "",
                            oneModel.getPid() + "", oneModel.getRid() + "", oneModel.getId() + "",
                            statisticParamsInfo == null ? null : statisticParamsInfo.toMap(), null
                            );
        }
    }
}
