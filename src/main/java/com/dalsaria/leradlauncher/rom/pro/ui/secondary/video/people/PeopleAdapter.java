/*
 * Builds people item holders for a lazily loaded list and handles their clicks. Every holder
 * created here shares the list's LazyAdapter for its data and reports clicks back to this factory.
 * A click first navigates using the item's jump config, the clicked view and the icon URL. It then
 * sends two statistics records built from the same VideoPeople model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.people;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoPeople;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.PeopleViewHolder;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.people.vm.VideoPeopleVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

/**
 * 描  述: 明星人物
 */
public class PeopleAdapter extends ViewHolderFactory implements PeopleViewHolder.PeopleClickListener<VideoPeopleVM>{

    /**
     * Shared list adapter passed to every holder this factory creates, so each holder looks up its
     * items through the same instance.
     */
    private LazyAdapter<VideoPeopleVM> adapter;

    public PeopleAdapter(Context context, LazyAdapter<VideoPeopleVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        VideoPeopleViewHolder viewHolder = new VideoPeopleViewHolder(viewGroup, adapter);
        // Registers this factory as the holder's listener, so clicks on the holder are routed to
        // onItemClick below.
        viewHolder.setListener(this);
        return viewHolder;
    }

    @Override
    public void onItemClick(View view,VideoPeopleVM vm) {
        // Navigation runs before both statistics calls, using the factory's context while the
        // tracker below uses the clicked view's context.
        JumpRouter.jumpWithView(context, vm.getModel().getJumpConfig(), view, null,vm.getPeopleIconUrl());
        VideoPeople videoPeople = vm.getModel();
        StatisticsTracker.getInstance().trackSecondaryListRecommend(view.getContext(),
                vm.getModel().getAid(),
                videoPeople.getRid(),
                videoPeople.getPid(),
                videoPeople.getVodid());

        // Each id is turned into a String by concatenation with "", so an id of 12 is passed as
        // "12". When the model has no statistic params, null is passed instead of a map.
        AlpsStatisticsHelper.getInstance().recordSecContentDefault(""+videoPeople.getCid(), ""+videoPeople.getVodid(), ""+videoPeople.getPid(),
                ""+videoPeople.getRid(), ""+videoPeople.getAid(), videoPeople.getStatisticParamsInfo()!=null?videoPeople.getStatisticParamsInfo().toMap():null ,null);
    }
}
