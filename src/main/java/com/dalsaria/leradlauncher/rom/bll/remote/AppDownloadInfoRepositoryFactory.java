/*
 * Sets the RequestFactory field of AppDownloadInfoRepository from a Provider. injectMembers checks
 * the target and assigns requester from the provider each time it runs. The static helper does the
 * same for a caller that holds a provider but no injector.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class AppDownloadInfoRepositoryFactory implements MembersInjector<AppDownloadInfoRepository> {
    private final Provider<RequestFactory> requesterProvider;

    public AppDownloadInfoRepositoryFactory(Provider<RequestFactory> requesterProvider) {
        this.requesterProvider = requesterProvider;
    }

    public static MembersInjector<AppDownloadInfoRepository> create(Provider<RequestFactory> requesterProvider) {
        return new AppDownloadInfoRepositoryFactory(requesterProvider);
    }

    @Override
    public void injectMembers(AppDownloadInfoRepository instance) {
        // A null target is rejected with NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.requester = this.requesterProvider.get();
        }
    }

    public static void injectRequester(AppDownloadInfoRepository instance, Provider<RequestFactory> requesterProvider) {
        instance.requester = requesterProvider.get();
    }
}
