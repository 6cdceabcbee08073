/*
 * Creates the holders for sport people banner cards and handles their clicks. Each holder built
 * here gets this factory as its click listener, so a click comes back to onItemClick with that
 * card's view model. The click first follows the model's jump config, passing the clicked view and
 * the person's icon URL. It then records a match_people statistics event for the same model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.people.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerPeople;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.PeopleViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.people.vm.SportPeopleVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

import java.util.HashMap;

public class BannerPeopleViewHolderFactory extends ViewHolderFactory implements PeopleViewHolder.PeopleClickListener<SportPeopleVM> {

    /**
     * Handed unchanged to every holder this factory creates.
     */
    private LazyAdapter<SportPeopleVM> adapter;

    public BannerPeopleViewHolderFactory(Context context, LazyAdapter<SportPeopleVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        PeopleViewHolder<SportPeopleVM> viewHolder = new BannerPeopleViewHolder(parent, adapter);
        // Without this listener a card would not report clicks back to onItemClick.
        viewHolder.setListener(this);
        return viewHolder;
    }

    @Override
    public void onItemClick(View view, SportPeopleVM vm) {
        SportBannerPeople bannerPeople = vm.getModel();
        JumpRouter.jumpWithView(context, bannerPeople.getJumpConfig(), view, null, vm.getPeopleIconUrl());
        HashMap<String, String> customInfoMap = new HashMap<>();
        customInfoMap.put("peoplename", bannerPeople.getName());
        // The ids are joined to empty strings, so any null id is recorded as the text null. The
        // statistic params go as a map only when the model has them, otherwise null. The person's
        // name travels in the custom map under peoplename.
        AlpsStatisticsHelper.getInstance().recordSecContent("match_people", "1",
                "" + bannerPeople.getVodid(),
                "" + bannerPeople.getPid(),
                "" + bannerPeople.getRid(),
                "" + bannerPeople.getAid(),
                bannerPeople.getStatisticParamsInfo() != null ? bannerPeople.getStatisticParamsInfo().toMap() : null,
                customInfoMap);
    }
}
