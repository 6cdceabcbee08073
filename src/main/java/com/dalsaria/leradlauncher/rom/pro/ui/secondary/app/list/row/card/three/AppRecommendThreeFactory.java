/*
 * Creates app recommendation card holders and acts as their click handler. Each holder it builds
 * gets this factory as its listener. A click opens the app's jump target, passing the clicked
 * card's icon image to the router, then logs the click to two statistics helpers.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.list.row.card.three;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendThree;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.appthree.vm.AppRecommendThreeVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class AppRecommendThreeFactory extends ViewHolderFactory implements AppRecommendThreeViewHolder.ItemClickListener {

    private LazyAdapter<AppRecommendThreeVM> adapter;

    public AppRecommendThreeFactory(Context context, LazyAdapter<AppRecommendThreeVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // The shared LazyAdapter is passed in so the holder can look up its view model by source
        // position.
        AppRecommendThreeViewHolder holder = new AppRecommendThreeViewHolder(parent, adapter);
        holder.setListener(this);
        return holder;
    }

    @Override
    public void onItemClick(ImageView view, AppRecommendThreeVM vm) {
        // The holder gets vm from adapter.getItem, and vm and its model are used here without a
        // null check, so both must be non-null.
        AppRecommendThree appRecommendThree = vm.getModel();

        JumpRouter.jumpWithView(context, appRecommendThree.getJumpConfig(), view, null, appRecommendThree.getIcon());
        StatisticsTracker.getInstance().trackSecondaryListRecommend(context, appRecommendThree.getId(), appRecommendThree.getRid(), appRecommendThree.getPid(), appRecommendThree.getVodid());

        StatisticParamsInfo statisticParamsInfo = appRecommendThree.getStatisticParamsInfo();
        // This is the same recording call as for banner cards: ids become strings, and missing
        // statistic params become a null map.
        AlpsStatisticsHelper.getInstance().recordSecContentDefault("1", appRecommendThree.getVodid() + "", appRecommendThree.getPid() + "", appRecommendThree.getRid() + "",
                appRecommendThree.getId() + "", statisticParamsInfo == null ? null : statisticParamsInfo.toMap(), null);
    }
}
