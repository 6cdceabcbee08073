/*
 * Injects four dependencies into HomeDataRepository from Dagger providers: the request factory,
 * the AppConfig store, the PrefsWrapper and the external config loader. injectMembers assigns all
 * four on each call after rejecting a null target. Each static helper assigns just one of them
 * from a provider passed in.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;
import com.dalsaria.leard.leradlauncher.provider.module.config.ExternalConfigLoader;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppConfig;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

/**
 * Field names differ from provider names: requesterProvider fills requestFactory,
 * userPreferenceStoreProvider fills userPreferenceStore, and configLoaderProvider fills configLoader.
 */
public final class CacheMembersInjector implements MembersInjector<HomeDataRepository> {
    /**
     * Each provider is stored as given and asked for a value only when injection runs, not when
     * the injector is constructed.
     */
    private final Provider<RequestFactory> requesterProvider;
    private final Provider<AppConfig> userPreferenceStoreProvider;
    private final Provider<PrefsWrapper> prefsProvider;
    private final Provider<ExternalConfigLoader> configLoaderProvider;

    public CacheMembersInjector(Provider<RequestFactory> requesterProvider, Provider<AppConfig> userPreferenceStoreProvider, Provider<PrefsWrapper> prefsProvider, Provider<ExternalConfigLoader> configLoaderProvider) {
        this.requesterProvider = requesterProvider;
        this.userPreferenceStoreProvider = userPreferenceStoreProvider;
        this.prefsProvider = prefsProvider;
        this.configLoaderProvider = configLoaderProvider;
    }

    /**
     * The static helpers write a single field and do not check the instance for null, so a null
     * repository throws NullPointerException on the assignment.
     */
    public static void injectPrefs(HomeDataRepository instance, Provider<PrefsWrapper> prefsProvider) {
        instance.prefs = prefsProvider.get();
    }

    public static void injectUserPreferenceStore(HomeDataRepository instance, Provider<AppConfig> userPreferenceStoreProvider) {
        instance.userPreferenceStore = userPreferenceStoreProvider.get();
    }

    public static void injectRequester(HomeDataRepository instance, Provider<RequestFactory> requesterProvider) {
        instance.requestFactory = requesterProvider.get();
    }

    public static MembersInjector<HomeDataRepository> create(Provider<RequestFactory> requesterProvider, Provider<AppConfig> userPreferenceStoreProvider, Provider<PrefsWrapper> prefsProvider, Provider<ExternalConfigLoader> configLoaderProvider) {
        return new CacheMembersInjector(requesterProvider, userPreferenceStoreProvider, prefsProvider, configLoaderProvider);
    }

    @Override
    public void injectMembers(HomeDataRepository instance) {
        // The null check comes first, so a null repository fails with NullPointerException before
        // any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Assignment order is requestFactory, userPreferenceStore, prefs, configLoader. If a
            // provider throws partway, the fields before it stay assigned and those after it keep
            // their earlier values.
            instance.requestFactory = requesterProvider.get();
            instance.userPreferenceStore = userPreferenceStoreProvider.get();
            instance.prefs = prefsProvider.get();
            instance.configLoader = configLoaderProvider.get();
        }
    }

    public static void injectConfigLoader(HomeDataRepository instance, Provider<ExternalConfigLoader> configLoaderProvider) {
        instance.configLoader = configLoaderProvider.get();
    }
}
