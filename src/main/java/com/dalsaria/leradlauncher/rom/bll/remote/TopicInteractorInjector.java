/*
 * Sets TopicInteractor's httpClient from a RequestFactory provider, either through create and
 * injectMembers, which rejects a null instance first, or through the static injectHttpClient,
 * which assigns without the check.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class TopicInteractorInjector implements MembersInjector<TopicInteractor> {
    private final Provider<RequestFactory> httpClient;

    public TopicInteractorInjector(Provider<RequestFactory> httpClient) {
        this.httpClient = httpClient;
    }

    public static MembersInjector<TopicInteractor> create(Provider<RequestFactory> httpClient) {
        return new TopicInteractorInjector(httpClient);
    }

    @Override
    public void injectMembers(TopicInteractor instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.httpClient = httpClient.get();
    }

    /**
     * Calls the provider each time, so repeated use replaces the earlier client.
     */
    public static void injectHttpClient(TopicInteractor instance, Provider<RequestFactory> httpClient) {
        instance.httpClient = httpClient.get();
    }
}
