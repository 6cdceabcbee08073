/*
 * Wraps a SportLeague model as a filter item whose label is the league name, keeping its own
 * selection flag and the list of team view models under that league.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IFilterItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeague;

import java.util.ArrayList;
import java.util.List;

public class SportLeagueVM extends VM<SportLeague> implements IFilterItem {

    private List<SportLeagueTeamVM> teamVMList;
    private boolean isSelected;

    public SportLeagueVM(@NonNull SportLeague sportLeague) {
        super(sportLeague);
    }

    public void setTeamVMList(List<SportLeagueTeamVM> teamVMList) {
        this.teamVMList = teamVMList;
    }

    /**
     * Creates and keeps an empty list on first call when none was set, so callers never get null
     * and teams they add stay attached to this league.
     */
    public List<SportLeagueTeamVM> getTeamVMList() {
        if (null == teamVMList) {
            teamVMList = new ArrayList<>();
        }
        return teamVMList;
    }

    @Override
    public String getFilterName() {
        return getModel().getName();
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
