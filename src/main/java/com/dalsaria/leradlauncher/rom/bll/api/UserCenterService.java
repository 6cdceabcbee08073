/*
 * Declares reactive user-centre calls. They read menus, paged film history, VIP lines, a film list
 * by duration and size, and device info. Other calls clear user data or favourites, or save a play
 * record built from a JumpConfig.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.DeviceInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.menu.UserCenterMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipLineData;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import io.reactivex.Observable;

import java.util.List;

/**
 * User-centre contract; user-scoped calls take userId as a long.
 */
public interface UserCenterService {
    Observable<List<UserCenterMenu>> getMenus();
    Observable<UserCenterFilmRoot> getFilmHistory(long userId, int page, int pageSize);
    Observable<List<VipLineData>> getVipLines(long userId);
    /**
     * This call and clearFavorites emit a Boolean instead of only completing, so subscribers read
     * the result in onNext.
     */
    Observable<Boolean> clearUserData(long userId);
    Observable<UserCenterFilmRoot> getFilmList(long userId, int duration, int size);
    Observable<Boolean> clearFavorites(long userId, int type);
    Observable<DeviceInfo> getDeviceInfo();
    Observable<Boolean> savePlayRecord(long userId, int mediaSourceId, JumpConfig config, boolean isUserCenter);
}
