/*
 * A Dagger members injector that sets the httpClient field of a ChildPatternRepository from a
 * RequestFactory provider. injectMembers refuses a null instance with NullPointerException, while
 * the static injectApiProvider assigns without checking.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class PlaybackApiInjector implements MembersInjector<ChildPatternRepository> {
    private final Provider<RequestFactory> apiProvider;

    public PlaybackApiInjector(Provider<RequestFactory> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<ChildPatternRepository> create(Provider<RequestFactory> apiProvider) {
        return new PlaybackApiInjector(apiProvider);
    }

    @Override
    public void injectMembers(ChildPatternRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Reads the provider on each call, so each instance gets whatever get returns at that
            // moment.
            instance.httpClient = this.apiProvider.get();
        }
    }

    public static void injectApiProvider(ChildPatternRepository instance, Provider<RequestFactory> apiProvider) {
        instance.httpClient = apiProvider.get();
    }
}
