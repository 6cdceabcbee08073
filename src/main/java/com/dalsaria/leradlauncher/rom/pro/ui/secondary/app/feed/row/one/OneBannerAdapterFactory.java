/*
 * Creates single-banner rows and is the click handler for every OneBannerViewHolder it makes. A
 * click opens the banner's jump target and then sends two statistics records for the same banner.
 * One goes through StatisticsTracker with the raw ids. The other goes through AlpsStatisticsHelper
 * with the ids as strings plus any extra statistic parameters.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.row.one;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerOne;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class OneBannerAdapterFactory extends ViewHolderFactory implements OneBannerViewHolder.OneBannerClickListener {

    private AppRecommendRowController provider;

    private FocusGate controller;

    public OneBannerAdapterFactory(FocusGate controller, Context context, AppRecommendRowController
            provider) {
        super(context);
        this.provider = provider;
        this.controller = controller;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // The factory registers itself as the listener, so onBannerClick uses the factory's
        // inherited context field rather than the clicked view's context.
        OneBannerViewHolder viewHolder = new OneBannerViewHolder( controller,parent, provider);
        viewHolder.setClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBannerClick(AppBannerOne bean) {
        // The jump result is not checked, so both statistics records are sent whatever
        // jumpByConfig returns.
        JumpRouter.jumpByConfig(context,
                bean.getJumpConfig());

        StatisticsTracker.getInstance().trackSecondaryListRecommend(context,
                bean.getId(),
                bean.getRid(),
                bean.getPid(),
                bean.getVodid());
        // A missing StatisticParamsInfo is passed on as a null map.
        StatisticParamsInfo statisticParamsInfo = bean.getStatisticParamsInfo();
        AlpsStatisticsHelper.getInstance().recordSecContentDefault(
                "1",
                bean.getVodid() + "",
                bean.getPid() + "",
                bean.getRid() + "",
                bean.getId() + "",
                statisticParamsInfo == null ? null : statisticParamsInfo.toMap(),
                null);
    }
}
