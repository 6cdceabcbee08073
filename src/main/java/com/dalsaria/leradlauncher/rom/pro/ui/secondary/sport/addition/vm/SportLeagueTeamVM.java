/*
 * Wraps a SportLeagueTeam model with a selection flag kept only in this view model, not in the
 * model; the flag starts false until setSelected is called.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueTeam;

public class SportLeagueTeamVM extends VM<SportLeagueTeam> {

    private boolean isSelected;

    public SportLeagueTeamVM(@NonNull SportLeagueTeam sportLeagueTeam) {
        super(sportLeagueTeam);
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean getIsSelected() {
        return isSelected;
    }
}
