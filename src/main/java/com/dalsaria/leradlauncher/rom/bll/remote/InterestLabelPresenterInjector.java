/*
 * A Dagger members injector that sets the apiService field of an InterestLabelPresenter from a
 * RequestFactory provider. injectMembers rejects a null instance with NullPointerException. The
 * static injectApiProvider makes the same assignment without that check. Each call asks the
 * provider for a value again.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class InterestLabelPresenterInjector implements MembersInjector<InterestLabelPresenter> {
    private final Provider<RequestFactory> apiProvider;

    public InterestLabelPresenterInjector(Provider<RequestFactory> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<InterestLabelPresenter> create(Provider<RequestFactory> apiProvider) {
        return new InterestLabelPresenterInjector(apiProvider);
    }

    @Override
    public void injectMembers(InterestLabelPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.apiService = apiProvider.get();
        }
    }

    public static void injectApiProvider(InterestLabelPresenter instance, Provider<RequestFactory> apiProvider) {
        instance.apiService = apiProvider.get();
    }
}
