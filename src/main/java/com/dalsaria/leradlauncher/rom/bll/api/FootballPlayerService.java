/*
 * Loads the FootballPlayerRoot for one team, identified by an integer teamId, through an
 * Observable.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerRoot;

import io.reactivex.Observable;

public interface FootballPlayerService {
    Observable<FootballPlayerRoot> getPlayers(int teamId);
}
