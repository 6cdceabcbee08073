/*
 * Sets the activity's presenter field from a Provider, either through an injector instance or
 * through the static helper. injectMembers throws NullPointerException when given a null activity.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreensaverActivity_MembersInjector implements MembersInjector<ScreensaverActivity> {
    private final Provider<ScreensaverPresenter> presenterProvider;

    public ScreensaverActivity_MembersInjector(Provider<ScreensaverPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ScreensaverActivity> create(Provider<ScreensaverPresenter> presenterProvider) {
        return new ScreensaverActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ScreensaverActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked on every injection, so whether presenters are shared depends
            // on how the provider is scoped.
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * Unlike injectMembers, this static variant does no null check on the activity.
     */
    public static void injectPresenter(ScreensaverActivity instance, Provider<ScreensaverPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
