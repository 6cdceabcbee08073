package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.teaminfo;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list2.SportTeamAdapter;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Every holder it creates reads rows from the same SportTeamAdapter.
 */
public class TeamInfoAdapter extends d {

    private SportTeamAdapter listener;

    public TeamInfoAdapter(Context context, SportTeamAdapter listener) {
        super(context);
        this.listener = listener;
    }
    @Override
    public c_2 a(ViewGroup parent) {
        return new TeamInfoHolder(parent, listener);
    }
}
