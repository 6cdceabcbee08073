/*
 * Hover card holder for TMB content items. onLoadData copies the title, score, description,
 * duration and the view model's description type into the inherited setters, while onRecycle and
 * onBindData do nothing.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tmb;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeItemTMB;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.row.ComplexInfoHoverHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tmb.vm.TMBContentItemVM;

public class TmbViewHolder extends ComplexInfoHoverHolder<TMBContentItemVM> {
    public TmbViewHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void onLoadData(TMBContentItemVM prettyItemVM) {
        HomeItemTMB data = prettyItemVM.getModel();
        bindData(data.getTitle(), data.getScore(), data.getDescription());
        setDurationText(data.getDuration());
        setTypeText(prettyItemVM.getDescriptionType());

    }

    @Override
    public void onRecycle() {

    }

    @Override
    public void onBindData(TMBContentItemVM item) {

    }
}
