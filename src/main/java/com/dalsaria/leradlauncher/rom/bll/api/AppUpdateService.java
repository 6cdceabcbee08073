/*
 * Emits a list of AppUpdateInfo entries through an Observable, from a call that takes no
 * arguments.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.myapp.AppUpdateInfo;

import io.reactivex.Observable;

import java.util.List;

public interface AppUpdateService {
    Observable<List<AppUpdateInfo>> getUpdates();
}
