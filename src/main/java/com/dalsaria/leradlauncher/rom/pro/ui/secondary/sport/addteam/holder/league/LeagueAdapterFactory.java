/*
 * Builds league cells for the league strip. Each holder gets the same LazyAdapter this factory was
 * registered with, so it reads its league by position from that adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addteam.holder.league;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm.SportLeagueVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class LeagueAdapterFactory extends ViewHolderFactory {

    private LazyAdapter<SportLeagueVM> adapter;

    public LeagueAdapterFactory(Context context, LazyAdapter<SportLeagueVM> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // Each call makes a fresh holder bound to the shared adapter.
        return new LeagueViewHolder(parent, adapter);
    }

}
