/*
 * Event object carrying the SportLeagueTeamVM whose subscription changed; the reference is set
 * once at construction and never replaced.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.event;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm.SportLeagueTeamVM;

import java.io.Serializable;

public class LeagueSubscribeChange implements Serializable {
    private final SportLeagueTeamVM sportLeagueTeamVM;

    public LeagueSubscribeChange(SportLeagueTeamVM sportLeagueTeamVM) {
        this.sportLeagueTeamVM = sportLeagueTeamVM;
    }

    public SportLeagueTeamVM getSportLeagueTeamVM() {
        return sportLeagueTeamVM;
    }
}
