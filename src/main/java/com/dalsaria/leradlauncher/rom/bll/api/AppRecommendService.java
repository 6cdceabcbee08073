/*
 * Fetches recommended apps for one app, identified by appId and packageName, one page at a time,
 * with extra string parameters passed in a map.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendRoot;

import io.reactivex.Observable;

import java.util.Map;

public interface AppRecommendService {
    Observable<AppRecommendRoot> getRecommendApps(int appId, String packageName, int page, Map<String, String> params);
}
