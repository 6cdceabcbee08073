package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

/**
 * Sets the requester field of the given instance from the provider.
 */
public final class AppDownloadInfoRepositoryMembersInjector implements MembersInjector<SuggestPlayDurationRepo> {
    private final Provider<RequestFactory> requesterProvider;

    public AppDownloadInfoRepositoryMembersInjector(Provider<RequestFactory> requesterProvider) {
        this.requesterProvider = requesterProvider;
    }

    public static MembersInjector<SuggestPlayDurationRepo> create(Provider<RequestFactory> requesterProvider) {
        return new AppDownloadInfoRepositoryMembersInjector(requesterProvider);
    }

    /**
     * A null instance throws NullPointerException. Otherwise the provider is called once per
     * injection.
     */
    @Override
    public void injectMembers(SuggestPlayDurationRepo instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.httpClient = this.requesterProvider.get();
        }
    }

    /**
     * Static variant with no null check, so a null instance fails on the field write.
     */
    public static void injectRequester(SuggestPlayDurationRepo instance, Provider<RequestFactory> requesterProvider) {
        instance.httpClient = requesterProvider.get();
    }
}
