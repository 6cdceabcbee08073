/*
 * Sets the apiProvider field of an AppRecommendPresenter from a RequestFactory provider. A caller
 * either builds an instance with create and calls injectMembers, which first rejects a null
 * presenter, or calls the static injectDataSource, which assigns the same field without that
 * check.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class DataSourceFieldInjector implements MembersInjector<AppRecommendPresenter> {
    private final Provider<RequestFactory> dataSource;

    public DataSourceFieldInjector(Provider<RequestFactory> dataSource) {
        this.dataSource = dataSource;
    }

    public static MembersInjector<AppRecommendPresenter> create(Provider<RequestFactory> dataSource) {
        return new DataSourceFieldInjector(dataSource);
    }

    @Override
    public void injectMembers(AppRecommendPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every call.
        instance.apiProvider = dataSource.get();
    }

    public static void injectDataSource(AppRecommendPresenter instance, Provider<RequestFactory> dataSource) {
        instance.apiProvider = dataSource.get();
    }
}
