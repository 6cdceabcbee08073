/*
 * Offers two Observable calls: one loads ChildModeQuitData without arguments, and the other takes
 * a device id and an integer user id and emits a ChildInfo.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.childmode.ChildModeQuitData;

import io.reactivex.Observable;

public interface ChildModeQuitService {
    Observable<ChildModeQuitData> getQuitData();
    Observable<ChildInfo> verifyChildQuit(String deviceId,int userId);
}
