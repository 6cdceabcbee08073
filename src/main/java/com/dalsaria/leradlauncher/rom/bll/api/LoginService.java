/*
 * Declares two login calls: getLoginQr emits a LoginQrEntity for a device, token and platform, and
 * login takes a device, token and code and emits a User.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leradlauncher.rom.bean.LoginQrEntity;

import io.reactivex.Observable;

public interface LoginService {
    Observable<LoginQrEntity> getLoginQr(String deviceId, String token, String platform);
    Observable<User> login(String deviceId, String token, String code);
}
