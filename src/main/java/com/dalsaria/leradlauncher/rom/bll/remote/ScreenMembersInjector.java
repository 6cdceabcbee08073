/*
 * Sets the requestManager field of a SportRepository from a RequestFactory provider. create builds
 * the injector, injectMembers assigns the field after rejecting null, and the static
 * injectDataSource assigns it directly with no null check.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class ScreenMembersInjector implements MembersInjector<SportRepository> {
    private final Provider<RequestFactory> dataSourceProvider;

    public ScreenMembersInjector(Provider<RequestFactory> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static MembersInjector<SportRepository> create(Provider<RequestFactory> dataSourceProvider) {
        return new ScreenMembersInjector(dataSourceProvider);
    }

    @Override
    public void injectMembers(SportRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is queried on every injection rather than once in the constructor. The
            // RequestFactory the repository gets is whatever the provider hands out at that
            // moment.
            instance.requestManager = this.dataSourceProvider.get();
        }
    }

    public static void injectDataSource(SportRepository instance, Provider<RequestFactory> dataSourceProvider) {
        instance.requestManager = dataSourceProvider.get();
    }
}
