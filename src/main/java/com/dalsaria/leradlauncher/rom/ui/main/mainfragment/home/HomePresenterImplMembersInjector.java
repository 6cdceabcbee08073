/*
 * Fills the presenter's injected cache field from a provider, calling the provider once per
 * injection.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home;

import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenterImplMembersInjector implements MembersInjector<HomePresenterImpl> {
    private final Provider<HomeFeedCache> dataManagerProvider;

    public HomePresenterImplMembersInjector(Provider<HomeFeedCache> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(HomePresenterImpl instance) {
        // Rejects a null instance with an explicit message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.homeDataManager = dataManagerProvider.get();
    }

    public static MembersInjector<HomePresenterImpl> create(Provider<HomeFeedCache> dataManagerProvider) {
        return new HomePresenterImplMembersInjector(dataManagerProvider);
    }

    /**
     * Static variant with the same assignment but no null check, so a null instance fails on the
     * field write.
     */
    public static void injectDataManager(HomePresenterImpl instance, Provider<HomeFeedCache> dataManagerProvider) {
        instance.homeDataManager = dataManagerProvider.get();
    }
}
