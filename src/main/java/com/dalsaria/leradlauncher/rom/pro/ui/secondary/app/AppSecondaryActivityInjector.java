/*
 * Fills the activity's presenter field from a provider, calling get() on each injection.
 * injectMembers rejects a null activity with a NullPointerException, while the static
 * injectPresenter sets the field without that check. The field is package-private, so this class
 * must stay in the activity's package.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSecondaryActivityInjector implements MembersInjector<AppSecondaryActivity> {
    private final Provider<AppSecondaryPresenter> presenterProvider;

    public AppSecondaryActivityInjector(Provider<AppSecondaryPresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AppSecondaryActivity> create(Provider<AppSecondaryPresenter> presenterProvider) {

        return new AppSecondaryActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AppSecondaryActivity instance) {

        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Unlike injectMembers, a null instance here fails only when the field is assigned.
     */
    public static void injectPresenter(AppSecondaryActivity instance, Provider<AppSecondaryPresenter> presenterProvider) {

        instance.presenter = presenterProvider.get();
    }
}
