/*
 * Creates four-banner card holders for the banner row and handles their clicks. Each holder built
 * here reports clicks back to this factory. The factory checks that the payload is an
 * AppBannerFourVM and opens the target from its jump config. It then records the click with two
 * statistics helpers, using the banner's id, rid, pid and vodid.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.list.row.banner.four;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerFour;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.FourBannerViewHolder;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.four.vm.AppBannerFourVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class AppBannerFourFactory extends ViewHolderFactory implements FourBannerViewHolder.FourBannerClickListener {

    private FocusRefreshAdapter<AppBannerFourVM> adapter;

    public AppBannerFourFactory(Context context, FocusRefreshAdapter<AppBannerFourVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // Registering this factory as the listener is what makes card clicks reach onItemClick.
        FourBannerViewHolder holder = new AppBannerFourViewHolder(parent, adapter);
        holder.setListener(this);
        return holder;
    }

    @Override
    public void onItemClick(Object data) {
        // Any other payload, including null, is ignored.
        if (data instanceof AppBannerFourVM) {
            AppBannerFourVM vm = (AppBannerFourVM) data;
            JumpRouter.jumpByConfig(context, vm.getModel().getJumpConfig());
            AppBannerFour appBannerFour = vm.getModel();
            StatisticsTracker.getInstance().trackSecondaryListRecommend(context, appBannerFour.getId(), appBannerFour.getRid(), appBannerFour.getPid(), appBannerFour.getVodid());
            StatisticParamsInfo statisticParamsInfo = appBannerFour.getStatisticParamsInfo();
            // The ids are turned into strings by string concatenation, and missing statistic
            // params are passed as a null map.
            AlpsStatisticsHelper.getInstance().recordSecContentDefault("1", appBannerFour.getVodid() + "", appBannerFour.getPid() + "", appBannerFour.getRid() + "",
                    appBannerFour.getId() + "", statisticParamsInfo == null ? null : statisticParamsInfo.toMap(), null);
        }
    }
}
