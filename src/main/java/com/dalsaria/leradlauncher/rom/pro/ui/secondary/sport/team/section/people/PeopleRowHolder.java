/*
 * Binds one horizontal row of people cards inside the team list. The constructor inflates the row,
 * builds an inner LazyAdapter whose cells come from PeopleClickAdapter, and hands key handling at
 * the row edges to the focus gate. On bind, the holder fetches the team view model for its source
 * position from the host adapter, turns its SportTeamPeople entries into view models, and replaces
 * the inner list with them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.section.people;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamPeople;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGateEdgeHandler;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.people.vm.SportTeamPeopleVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list2.SportTeamAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.section.people.item.PeopleClickAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.vm.SportTeamVM;
import com.dalsaria.xfunc.func.Converter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class PeopleRowHolder extends LazyViewHolder {

    private SportTeamAdapter host;
    /**
     * Passed to getItemViewModels to wrap each SportTeamPeople model in a SportTeamPeopleVM.
     */
    private Converter<SportTeamPeople,SportTeamPeopleVM> vmFactory=SportTeamPeopleVM::new;
    private LazyAdapter<SportTeamPeopleVM> peopleAdapter;
    private BaseSecondaryRowRecyclerView rowRecycler;

    public PeopleRowHolder(ViewGroup parent,SportTeamAdapter host, FocusGate focusGate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view,parent,false));
        this.host=host;
        rowRecycler=itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        rowRecycler.setGonHeight(370);
        rowRecycler.setFocusScrollStrategy(1);

        peopleAdapter=new LazyAdapter<>();
        // Every item maps to the same type constant, so the single factory registered next builds
        // every card.
        peopleAdapter.setTypeMapper(p->-214340);
        peopleAdapter.registerFactory(-214340,new PeopleClickAdapter(itemView.getContext(),peopleAdapter));
        peopleAdapter.addAttachListener(rowRecycler);
        rowRecycler.setAdapter(LazyLoadAdapter.create(peopleAdapter));
        //控制器
        rowRecycler.setEdgeKeyHandler(new FocusGateEdgeHandler(focusGate));
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        // Indexes the host adapter by source position, not adapter position; a null result leaves
        // the row unbound.
        SportTeamVM sportTeamVM=host.getItem(seizePosition.getSourcePosition());
        if(sportTeamVM==null){
            return;
        }
        List<SportTeamPeopleVM> peopleVMList=sportTeamVM.getItemViewModels(SportTeamPeople.class,vmFactory);
        // A null or empty people list returns early, so the inner adapter keeps whatever items it
        // already held.
        if (CollectionHelper.isEmpty(peopleVMList)){
            return;
        }
        peopleAdapter.setItems(peopleVMList);
        // A full refresh, since the whole list is replaced at once.
        peopleAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        //do nothing
    }
}
