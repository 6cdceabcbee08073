/*
 * Fills the package-private presenter field of a StarActionDialog from a provider, through
 * injectMembers or the static injectPresenter; sharing the dialog's package is what lets it reach
 * that field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarViewMembersInjector implements MembersInjector<StarActionDialog> {
    private final Provider<StarPresenter> presenterProvider;

    public StarViewMembersInjector(Provider<StarPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StarActionDialog> create(Provider<StarPresenter> presenterProvider) {
        return new StarViewMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StarActionDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection asks the provider again, so injecting twice may swap in a different
            // presenter instance.
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(StarActionDialog instance, Provider<StarPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
