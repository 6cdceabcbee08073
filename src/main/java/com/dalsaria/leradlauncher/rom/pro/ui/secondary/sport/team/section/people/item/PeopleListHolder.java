/*
 * Thin holder for one person card: it passes the parent view group and the shared inner adapter
 * unchanged to PeopleViewHolder, typed to SportTeamPeopleVM.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.section.people.item;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.people.vm.SportTeamPeopleVM;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.PeopleViewHolder;

public class PeopleListHolder extends PeopleViewHolder<SportTeamPeopleVM>{

    public PeopleListHolder(ViewGroup itemView, LazyAdapter<SportTeamPeopleVM> adapter) {
        super(itemView, adapter);
    }

}
