/*
 * Creates the holder for each app in a rank row and acts as the click handler for all of them.
 * Every holder shares the row's LazyAdapter for lookups. A click opens the app's jump target from
 * the clicked icon and then records the click with StatisticsTracker.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.ranklist.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm.AppRankItemVM;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class AppRankItemAdapter extends ViewHolderFactory implements AppRankItemHolder.OnRankItemClickListener {

    private LazyAdapter<AppRankItemVM> itemAdapter;
    public AppRankItemAdapter(Context context, LazyAdapter<AppRankItemVM> itemAdapter) {
        super(context);
        this.itemAdapter = itemAdapter;
    }


    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        AppRankItemHolder appRankItemHolder = new AppRankItemHolder(parent, itemAdapter);
        // Clicks come back to onItemClick below, where the factory's Context is available.
        appRankItemHolder.setListener(this);
        return appRankItemHolder;
    }

    @Override
    public void onItemClick(CImageView view, AppRankItemVM vm) {
        AppRecommendSix appRecommendSix = vm.getModel();
        // The clicked icon view and the app's icon are passed along with the jump config.
        JumpRouter.jumpWithView(context, appRecommendSix.getJumpConfig(), view, null, appRecommendSix.getIcon());
        // Tracking runs after the jump call, using the item's id, rid, pid and vodid.
        StatisticsTracker.getInstance().trackSecondaryListRecommend(context, appRecommendSix.getId(), appRecommendSix.getRid(), appRecommendSix.getPid(), appRecommendSix.getVodid());
    }
}
