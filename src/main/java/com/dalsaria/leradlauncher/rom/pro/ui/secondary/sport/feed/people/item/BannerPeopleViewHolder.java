/*
 * Specializes the generic people banner holder to SportPeopleVM items. It hands the parent view
 * and its LazyAdapter straight to the base constructor and adds no behavior of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.people.item;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.PeopleViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.people.vm.SportPeopleVM;

public class BannerPeopleViewHolder extends PeopleViewHolder<SportPeopleVM> {

    public BannerPeopleViewHolder(ViewGroup parent, LazyAdapter<SportPeopleVM> adapter) {
        super(parent, adapter);
    }
}
