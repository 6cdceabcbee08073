/*
 * Combines a synchronous login check and user save with an Observable that emits a User.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;

import io.reactivex.Observable;

public interface UserSession {
    boolean isLogin();
    void saveUser(User user);
    Observable<User> getUser();
}
