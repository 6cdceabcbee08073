/*
 * Sets VipInteractor's httpClient from a RequestFactory provider, via create and injectMembers,
 * which rejects a null instance, or via the static injectHttpClient, which assigns without that
 * check.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class VipInteractorInjector implements MembersInjector<VipInteractor> {
    private final Provider<RequestFactory> httpClient;

    public VipInteractorInjector(Provider<RequestFactory> httpClient) {
        this.httpClient = httpClient;
    }

    public static MembersInjector<VipInteractor> create(Provider<RequestFactory> httpClient) {
        return new VipInteractorInjector(httpClient);
    }

    @Override
    public void injectMembers(VipInteractor instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so injecting again replaces the client.
        instance.httpClient = httpClient.get();
    }

    public static void injectHttpClient(VipInteractor instance, Provider<RequestFactory> httpClient) {
        instance.httpClient = httpClient.get();
    }
}
