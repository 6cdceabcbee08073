/*
 * Keeps the current user in memory, loaded on first use from the user id stored in preferences and
 * the user DAO. User.USER_NOT_LOGIN stands for no user. getUser uses double-checked locking on a
 * volatile field, so the load runs once until clear resets it, and isLoggedIn is answered from the
 * same cached value.
 */
package com.dalsaria.leard.leradlauncher.provider.user.cache;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.data.db.config.DatabaseConfig;

public class UserCache {
    private static final String TAG = "UserCache";
    private volatile User user;

    public synchronized void clear() {
        user = null;
    }

    @NonNull
    public User getUser() {
        // Reading the volatile field once into a local lets the fast path return without locking.
        // The second check under the lock stops two threads from both loading.
        User cached = user;
        if (cached == null) {
            synchronized (this) {
                if (user == null) {
                    AppContextHolder contextHolder = AppContextHolder.getInstance();
                    long userId = - 1;
                    try {
                        userId = contextHolder.prefsHelper.getLong("PREFS_GLOBAL_USER_ID", -1L);
                        // -1 is the preference default and means no id is stored, so the DAO is
                        // not queried.
                        if (- 1 != userId) {
                            user = contextHolder.component.getUserDao().findByUserId(userId);
                        }
                        String message = "dataBaseName:" + DatabaseConfig.getInstance().getDatabaseName() + ":userId:" + userId + ":" + user;
                    } catch (Exception e) {
                        // falls back to the not-logged-in user below
                    }
                    if (null == user) {
                        user = User.USER_NOT_LOGIN;
                    }
                }
                cached = user;
            }
        }
        return cached;
    }

    public boolean isLoggedIn(){
        // Compares by reference against the sentinel, so only the exact USER_NOT_LOGIN instance
        // counts as logged out.
        return User.USER_NOT_LOGIN != getUser();
    }
}
