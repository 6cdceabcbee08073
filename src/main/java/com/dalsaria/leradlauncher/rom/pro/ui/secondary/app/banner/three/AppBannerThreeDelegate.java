/*
 * Builds the view holders for three-banner rows in the app recommendation list and handles their
 * clicks. Every holder it creates gets the same LazyAdapter of AppBannerThreeVM items and reports
 * clicks back to this delegate. On a click, the delegate opens the item's jump configuration and
 * then records two statistics events for the clicked banner.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.three;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerThree;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.ThreeBannerViewHolder;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.three.vm.AppBannerThreeVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class AppBannerThreeDelegate extends ViewHolderFactory implements ThreeBannerViewHolder.ThreeBannerClickListener {
    /**
     * The item source passed to every holder this factory creates.
     */
    private LazyAdapter<AppBannerThreeVM> vmSource;

    public AppBannerThreeDelegate(Context context, LazyAdapter<AppBannerThreeVM> vmSource) {
        super(context);
        this.vmSource = vmSource;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        ThreeBannerViewHolder viewHolder = new AppBannerThreeViewHolder(parent,vmSource);
        // The holder's clicks reach onItemClick only through this listener.
        viewHolder.setListener(this);
        return viewHolder;
    }

    @Override
    public void onItemClick(Object item) {
        // Items of any other type are ignored, so they cause no jump and no statistics.
        if (item instanceof AppBannerThreeVM) {
            AppBannerThreeVM viewModel = (AppBannerThreeVM) item;

            // Navigation comes before both tracking calls, so the jump is already issued if a
            // later tracking call throws.
            JumpRouter.jumpByConfig(context,viewModel.getModel().getJumpConfig());
            AppBannerThree appBannerThree = viewModel.getModel();
            //埋点
            StatisticsTracker.getInstance().trackSecondaryListRecommend(context,appBannerThree.getId(),appBannerThree.getRid(),appBannerThree.getPid(),appBannerThree.getVodid());
            // The statistics parameters may be null; the call below then passes null instead of a
            // map. Each id is turned into a string by concatenation before it is recorded.
            StatisticParamsInfo statisticParamsInfo = appBannerThree.getStatisticParamsInfo();
            // 位置点击埋点
            AlpsStatisticsHelper.getInstance().recordSecContentDefault(
                    "1",
                    appBannerThree.getVodid() + "",
                    appBannerThree.getPid() + "",
                    appBannerThree.getRid() + "",
                    appBannerThree.getId() + "",
                    statisticParamsInfo == null ? null : statisticParamsInfo.toMap(),
                    null
            );
        }

    }
}
