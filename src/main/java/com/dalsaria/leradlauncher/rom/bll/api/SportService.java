/*
 * Declares reactive sport queries: a team by integer id or by a SportTeamMoreParam, the league
 * list, a paged list per category, a link string for a media item within a league, and a league's
 * left menu.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenuRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMoreParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamRoot;

import io.reactivex.Observable;

public interface SportService {
    Observable<SportTeamRoot> getTeam(int teamId);

    Observable<SportLeagueRoot> getLeagues();

    Observable<SportRoot> getSportList(int category, int page);

    Observable<SportTeamRoot> getTeamMore(SportTeamMoreParam sportTeamMoreParam);

    /**
     * mediaId and leagueId are longs here, while getTeam takes an int id.
     */
    Observable<String> getSportLink(long mediaId, int mediaType, int leagueType, int leagueId);

    Observable<SportLeftMenuRoot> getLeftMenu(long leagueId);
}
