/*
 * Factory for AppCoverViewHolder cards that also acts as their click handler. Each holder it
 * creates shares the same FocusRefreshAdapter and has this adapter set as its listener, so a click
 * on any card ends in onItemClick, which opens the item's jump target starting from the clicked
 * icon and then reports the click to two statistics helpers.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommendrow.six.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.appsix.vm.AppRecommendSixVM;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class SixItemAdapter extends ViewHolderFactory implements AppCoverViewHolder.ItemClickListener {
    private FocusRefreshAdapter<AppRecommendSixVM> vmProvider;

    public SixItemAdapter(Context context, FocusRefreshAdapter<AppRecommendSixVM> vmProvider) {
        super(context);
        this.vmProvider = vmProvider;
    }


    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        AppCoverViewHolder appCoverViewHolder = new AppCoverViewHolder(viewGroup, vmProvider);
        appCoverViewHolder.setClickListener(this);
        return appCoverViewHolder;
    }


    @Override public void onDetach() {
        super.onDetach();
    }

    @Override public void onAttach() {
        super.onAttach();
    }

    /**
     * The jump uses the model's jump config plus the icon view and icon, then the same id, rid,
     * pid and vodid are sent to StatisticsTracker and, as text, to AlpsStatisticsHelper.
     */
    @Override public void onItemClick(CImageView icon, AppRecommendSixVM appRecommendSixVM) {
        AppRecommendSix appRecommendSix = appRecommendSixVM.getModel();
        JumpRouter.jumpWithView(context, appRecommendSix.getJumpConfig(), icon, null, appRecommendSix.getIcon());
        StatisticsTracker.getInstance().trackSecondaryListRecommend(context, appRecommendSix.getId(), appRecommendSix.getRid(), appRecommendSix.getPid(), appRecommendSix.getVodid());
        StatisticParamsInfo paramsInfo = appRecommendSix.getStatisticParamsInfo();
        // Concatenation with an empty string turns each id into text; when the model has no
        // StatisticParamsInfo, null is sent in place of the params map.
        AlpsStatisticsHelper.getInstance().recordSecContentDefault("1", "" + appRecommendSix.getVodid(), "" + appRecommendSix.getPid(),
                "" + appRecommendSix.getRid(), "" + appRecommendSix.getId(), paramsInfo != null ? paramsInfo.toMap() : null, null);
    }
}
