/*
 * Fills LocalAppSwapPresenter's two injected fields: appManager from a PreferenceStore provider
 * and appStore from a HomeFeedCache provider. injectMembers sets both in one call, while the
 * static helpers set one field each. Every call asks its provider for a value at that moment.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.swap;

import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalAppSwapPresenter_MembersInjector implements MembersInjector<LocalAppSwapPresenter> {
    private final Provider<PreferenceStore> appManagerProvider;
    private final Provider<HomeFeedCache> appStoreProvider;

    public LocalAppSwapPresenter_MembersInjector(Provider<PreferenceStore> provider, Provider<HomeFeedCache> provider2) {
        this.appManagerProvider = provider;
        this.appStoreProvider = provider2;
    }

    @Override
    public void injectMembers(LocalAppSwapPresenter localAppSwapPresenter) {
        // A null target fails with NullPointerException before either provider is asked for
        // anything.
        if (localAppSwapPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        localAppSwapPresenter.appManager = this.appManagerProvider.get();
        localAppSwapPresenter.appStore = this.appStoreProvider.get();
    }

    public static MembersInjector<LocalAppSwapPresenter> create(Provider<PreferenceStore> provider, Provider<HomeFeedCache> provider2) {
        return new LocalAppSwapPresenter_MembersInjector(provider, provider2);
    }

    /**
     * Sets only appManager and leaves appStore as it was; the presenter needs both fields before
     * swapApps or whenDataReady is used.
     */
    public static void injectAppManager(LocalAppSwapPresenter localAppSwapPresenter, Provider<PreferenceStore> provider) {
        localAppSwapPresenter.appManager = provider.get();
    }

    public static void injectAppStore(LocalAppSwapPresenter localAppSwapPresenter, Provider<HomeFeedCache> provider) {
        localAppSwapPresenter.appStore = provider.get();
    }
}
