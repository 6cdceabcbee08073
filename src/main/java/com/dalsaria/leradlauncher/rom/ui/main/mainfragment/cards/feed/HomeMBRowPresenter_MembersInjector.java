/*
 * Dagger members injector that sets the rowDataSource field of HomeMBRowPresenter from a Provider
 * of FeedPresenterImpl, either through injectMembers on an existing instance or through the static
 * injectDataSource helper.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.feed;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.FeedPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMBRowPresenter_MembersInjector
        implements MembersInjector<HomeMBRowPresenter> {
    private final Provider<FeedPresenterImpl> dataSourceProvider;

    public HomeMBRowPresenter_MembersInjector(Provider<FeedPresenterImpl> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public void injectMembers(HomeMBRowPresenter instance) {
        // A null instance is rejected with NullPointerException before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether presenters share one data source depends
        // on the provider's scope.
        instance.rowDataSource = dataSourceProvider.get();
    }

    public static MembersInjector<HomeMBRowPresenter> create(
            Provider<FeedPresenterImpl> dataSourceProvider) {
        return new HomeMBRowPresenter_MembersInjector(dataSourceProvider);
    }

    public static void injectDataSource(
            HomeMBRowPresenter instance, Provider<FeedPresenterImpl> dataSourceProvider) {
        // Static variant with no null check; a null instance fails at the field write.
        instance.rowDataSource = dataSourceProvider.get();
    }
}
