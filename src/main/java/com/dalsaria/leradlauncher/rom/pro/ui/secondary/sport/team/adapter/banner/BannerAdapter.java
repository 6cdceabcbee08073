/*
 * Builds banner rows for the sport team list. Each new BannerHolder gets the shared
 * SportTeamAdapter, so it can look up the SportTeamVM for its row when it is bound.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list2.SportTeamAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class BannerAdapter extends ViewHolderFactory {

    /**
     * Shared by every holder this factory creates. The holders only call getItem on it to read row
     * data.
     */
    private SportTeamAdapter listener;

    public BannerAdapter(Context context, SportTeamAdapter listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new BannerHolder(parent, listener);
    }
}
