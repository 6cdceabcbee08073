package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IFilterItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamSeason;

/**
 * One season of a team used as a filter item. Its name is the season title, and its selection
 * flag lives only in this view model.
 */
public class SportTeamSeasonVM extends VM<SportTeamSeason> implements IFilterItem {

    private boolean isSelected;

    public SportTeamSeasonVM(@NonNull SportTeamSeason season) {
        super(season);
    }

    @Override
    public String getFilterName() {
        return getModel().getTitle();
    }

    @Override
    public boolean getIsSelected() {
        return isSelected;
    }

    @Override
    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }
}
