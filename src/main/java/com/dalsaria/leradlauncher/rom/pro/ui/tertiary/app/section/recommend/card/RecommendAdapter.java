/*
 * Builds recommended-app cards and handles their clicks. On a click it first navigates using the
 * item's jump config, passing the card icon and the recommended icon. Then, when the hosting
 * activity is an AppDetailActivity, it records a statistics event that pairs the current app with
 * the recommended one.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.recommend.card;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRecommend;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.util2.ActivityUtils;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.recommond.vm.AppDetailRecommendVM;
import com.dalsaria.palaemon.view.DBImageView;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class RecommendAdapter extends ViewHolderFactory implements RecommendViewHolder.OnRecommendClickListener {
    /**
     * Shared list of recommendation view models; each card holder reads its item from it by source
     * position.
     */
    private LazyAdapter<AppDetailRecommendVM> collection;

    public RecommendAdapter(Context context, LazyAdapter collection) {
        super(context);
        this.collection = collection;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        RecommendViewHolder holder = new RecommendViewHolder(parent, collection);
        holder.setListener(this);
        return holder;
    }

    @Override
    public void onRecommendClick(DBImageView icon, AppDetailRecommendVM itemData) {
        AppDetailRecommend recommend = itemData.getModel();
        // Navigation comes before the activity check, so it also runs when the context does not
        // belong to an AppDetailActivity.
        JumpRouter.jumpWithView(context, itemData.getModel().getJumpConfig(), icon, null, itemData.getModel().getRecommendIcon());

        Activity activity = ActivityUtils.getActivity(context);
        if (activity instanceof AppDetailActivity){
            AppDetailActivity appDetailActivity = (AppDetailActivity) activity;
            String currentPackageName = appDetailActivity.getDownloadInfoComb().getAppDetailBaseInfo().getPackageName();
            // Concatenation turns the numeric ids into text for the statistics call; an id of 42
            // becomes "42".
            String currentApkId = "" + appDetailActivity.getAppId();
            String jumpPackageName = itemData.getModel().getRecommendPackageName();
            String jumpApkId = "" + recommend.getRecommendId();
            // The event tag is fixed to app_recommend. The arguments follow the order current
            // package, current id, then target package, target id.
            AlpsStatisticsHelper.getInstance().recordDetailAppEntire("app_recommend", currentPackageName, currentApkId, jumpPackageName, jumpApkId);
        }

    }
}
