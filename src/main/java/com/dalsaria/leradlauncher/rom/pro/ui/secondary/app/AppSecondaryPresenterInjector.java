/*
 * Sets the presenter's two repository fields from providers, calling get() on each injection. The
 * provider names do not match the fields: dataRepositoryProvider fills recommendRepository, and
 * menuRepositoryProvider fills filterRepository. injectMembers rejects a null presenter with a
 * NullPointerException before touching anything. The static inject methods each set a single field
 * without that check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.AppRecommendService;
import com.dalsaria.leradlauncher.rom.bll.api.SearchApi;

import javax.inject.Provider;

public final class AppSecondaryPresenterInjector implements MembersInjector<AppSecondaryPresenter> {
    private final Provider<AppRecommendService> dataRepositoryProvider;
    private final Provider<SearchApi> menuRepositoryProvider;

    public AppSecondaryPresenterInjector(Provider<AppRecommendService> dataRepositoryProvider, Provider<SearchApi> menuRepositoryProvider) {

        this.dataRepositoryProvider = dataRepositoryProvider;
        this.menuRepositoryProvider = menuRepositoryProvider;
    }

    @Override
    public void injectMembers(AppSecondaryPresenter instance) {

        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // recommendRepository must be set before the first loadContent, which calls
        // getRecommendApps on it.
        instance.recommendRepository = dataRepositoryProvider.get();
        instance.filterRepository = menuRepositoryProvider.get();
    }

    public static MembersInjector<AppSecondaryPresenter> create(Provider<AppRecommendService> dataRepositoryProvider, Provider<SearchApi> menuRepositoryProvider) {

        return new AppSecondaryPresenterInjector(dataRepositoryProvider, menuRepositoryProvider);
    }

    /**
     * Sets only recommendRepository, leaving filterRepository as it was.
     */
    public static void injectDataRepository(AppSecondaryPresenter instance, Provider<AppRecommendService> dataRepositoryProvider) {

        instance.recommendRepository = dataRepositoryProvider.get();
    }

    /**
     * Sets only filterRepository, leaving recommendRepository as it was.
     */
    public static void injectMenuRepository(AppSecondaryPresenter instance, Provider<SearchApi> menuRepositoryProvider) {

        instance.filterRepository = menuRepositoryProvider.get();
    }
}
