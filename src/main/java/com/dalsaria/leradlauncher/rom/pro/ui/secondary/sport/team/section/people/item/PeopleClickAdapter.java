/*
 * Creates the person cards of the people row and handles their clicks. Every holder it builds
 * takes this factory as its click listener, so one onItemClick serves all cards: it opens the
 * person's jump target and then records a statistics event.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.section.people.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamPeople;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.people.vm.SportTeamPeopleVM;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.PeopleViewHolder;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

import java.util.HashMap;

public class PeopleClickAdapter extends ViewHolderFactory implements PeopleViewHolder.PeopleClickListener<SportTeamPeopleVM> {

    LazyAdapter<SportTeamPeopleVM> adapter;
    public PeopleClickAdapter(Context context,LazyAdapter<SportTeamPeopleVM> adapter) {
        super(context);
        this.adapter=adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        PeopleViewHolder<SportTeamPeopleVM> holder= new PeopleListHolder(viewGroup,adapter);
        holder.setListener(this);
        return holder;
    }

    @Override
    public void onItemClick(View itemView, SportTeamPeopleVM peopleVM) {
        SportTeamPeople people=peopleVM.getModel();
        // The clicked view and the person's icon URL go along with the model's jump config.
        JumpRouter.jumpWithView(context,peopleVM.getModel().getJumpConfig(),itemView,null,peopleVM.getPeopleIconUrl());
        HashMap<String,String> extras=new HashMap<>();
        extras.put("peoplename",people.getName());
        // The ids are joined with an empty string to turn them into strings; the statistic params
        // become a map only when present, otherwise null is passed, and the person's name goes in
        // extras under peoplename.
        AlpsStatisticsHelper
                .getInstance()
                .recordSecContent("match_people","1",people.getVodid()+"",people.getPid()+"",people.getRid()+""
                        ,people.getAid()+"",people.getStatisticParamsInfo()!=null?people.getStatisticParamsInfo().toMap():null
                        ,extras);
    }
}
