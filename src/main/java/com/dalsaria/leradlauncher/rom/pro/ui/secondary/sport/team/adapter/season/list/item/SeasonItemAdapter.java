package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.list.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.vm.SportTeamSeasonVM;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * All holders share the one LazyAdapter given here and read their items by index.
 */
public class SeasonItemAdapter extends d {

    private LazyAdapter<SportTeamSeasonVM> adapter;

    public SeasonItemAdapter(Context context, LazyAdapter<SportTeamSeasonVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        return new SeasonItemHolder(parent, adapter);
    }
}
