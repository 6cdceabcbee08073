/*
 * Creates season filter rows. Each holder is wired to the same LazyAdapter of SportTeamSeasonVM,
 * so it can fetch its season by source position and compare that position with the adapter's item
 * count.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.list.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.vm.SportTeamSeasonVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class SeasonItemAdapter extends ViewHolderFactory {

    /**
     * Passed unchanged to every holder; it is both the item source and the count used for the
     * last-row check.
     */
    private LazyAdapter<SportTeamSeasonVM> adapter;

    public SeasonItemAdapter(Context context, LazyAdapter<SportTeamSeasonVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new SeasonItemHolder(parent, adapter);
    }
}
