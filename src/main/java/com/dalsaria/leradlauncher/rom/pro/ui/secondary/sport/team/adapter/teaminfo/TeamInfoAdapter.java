/*
 * Creates team header info rows that share one SportTeamAdapter. Each holder reads the SportTeamVM
 * for its row from that adapter when bound.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.teaminfo;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list2.SportTeamAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class TeamInfoAdapter extends ViewHolderFactory {

    /**
     * Passed to each holder only as the source of row view models.
     */
    private SportTeamAdapter listener;

    public TeamInfoAdapter(Context context, SportTeamAdapter listener) {
        super(context);
        this.listener = listener;
    }
    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new TeamInfoHolder(parent, listener);
    }
}
