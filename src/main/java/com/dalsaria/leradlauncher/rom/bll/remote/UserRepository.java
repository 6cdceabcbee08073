/*
 * Gives access to the current user. saveUser stores a User through imageDao and rethrows failures
 * unchecked; isLogin checks the cached user's id; getUser reads the cached user through
 * callWithTimeout on the background scheduler. All injected fields are filled in the constructor.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ImageDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.user.cache.UserCache;
import com.dalsaria.leradlauncher.rom.bll.api.UserSession;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class UserRepository extends RxTransformers implements UserSession {
    @Inject
    UserCache userSession;

    @Inject
    @Named("PREFS_GLOBAL")
    PrefsWrapper prefs;

    @Inject
    ImageDao imageDao;

    @Inject
    RequestFactory requestFactory;

    public UserRepository() {
        getAppComponent().inject(this);
    }

    @Override
    public void saveUser(User u) {
        try {
            // Save failures are printed and passed on to the caller.
            imageDao.save(u);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean isLogin() {
        User user = userSession.getUser();
        // A user id of -1 counts as logged out; any other id, including 0, counts as logged in.
        return -1 != user.getUserId();
    }

    @Override
    public Observable<User> getUser() {
        return callWithTimeout(() -> userSession.getUser()).subscribeOn(RxSchedulers.background());
    }
}
