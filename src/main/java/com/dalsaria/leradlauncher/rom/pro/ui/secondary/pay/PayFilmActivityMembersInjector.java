/*
 * Dagger members injector that sets PayFilmActivity's presenter from the given provider.
 * injectMembers throws a NullPointerException for a null activity. The static injectPresenter does
 * the same assignment without that check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFilmActivityMembersInjector implements MembersInjector<PayFilmActivity> {
    private final Provider<PayPresenter> presenterProvider;

    public PayFilmActivityMembersInjector(Provider<PayPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PayFilmActivity> create(Provider<PayPresenter> presenterProvider) {
        return new PayFilmActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PayFilmActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection takes a value from the provider, so whether the presenter is shared
            // depends on the provider's scope.
            instance.presenter = presenterProvider.get();
        }
    }

    public static void injectPresenter(PayFilmActivity instance, Provider<PayPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
