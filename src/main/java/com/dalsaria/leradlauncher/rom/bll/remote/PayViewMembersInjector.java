/*
 * Fills four fields of UserRepository from providers captured at construction. injectMembers
 * resolves all four in one pass, while each static inject method sets one field from a provider
 * the caller chooses.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.user.cache.UserCache;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ImageDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayViewMembersInjector implements MembersInjector<UserRepository> {

    private final Provider<ImageDao> sessionStore;

    private final Provider<UserCache> accountStore;

    private final Provider<RequestFactory> httpStore;

    /**
     * The parameter names do not match the fields they feed. sessionStore supplies
     * userInleradence, accountStore supplies userSession, and injectMembers relies on this
     * mapping.
     */
    public PayViewMembersInjector(Provider<PrefsWrapper> prefsStore,
                                  Provider<ImageDao> sessionStore,
                                  Provider<UserCache> accountStore,
                                  Provider<RequestFactory> httpStore) {
        this.prefsStore = prefsStore;
        this.sessionStore = sessionStore;
        this.accountStore = accountStore;
        this.httpStore = httpStore;
    }

    /**
     * Sets httpCache alone, the field that injectMembers fills from httpStore.
     */
    public static void injectHttpCache(UserRepository w, Provider<RequestFactory> provider) {
        w.httpCache = provider.get();
    }

    private final Provider<PrefsWrapper> prefsStore;

    public static void injectUserSession(UserRepository w, Provider<UserCache> provider) {
        w.userSession = provider.get();
    }

    /**
     * userInleradence holds an ImageDao, the same value that injectMembers draws from
     * sessionStore.
     */
    public static void injectUserInleradence(UserRepository w, Provider<ImageDao> provider) {
        w.userInleradence = provider.get();
    }

    public static void injectPreference(UserRepository w, Provider<PrefsWrapper> provider) {
        w.preference = provider.get();
    }

    /**
     * Same as the constructor and takes the providers in the same order, so prefsStore comes
     * first.
     */
    public static MembersInjector<UserRepository> create(Provider<PrefsWrapper> prefsStore,
                                                         Provider<ImageDao> sessionStore,
                                                         Provider<UserCache> accountStore,
                                                         Provider<RequestFactory> httpStore) {
        return new PayViewMembersInjector(prefsStore, sessionStore, accountStore, httpStore);
    }

    @Override
    public void injectMembers(UserRepository w) {
        // A null target fails here, before any provider is resolved.
        if (w == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() runs on every call, so injecting the same repository twice asks the providers
        // again and overwrites all four fields.
        w.preference = prefsStore.get();
        w.userInleradence = sessionStore.get();
        w.userSession = accountStore.get();
        w.httpCache = httpStore.get();
    }
}
