package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import c.g;

import javax.inject.Provider;

/**
 * Sets the activity's presenter field from presenterProvider.
 */
public final class AppSecondaryActivityInjector implements g<AppSecondaryActivity> {
    private final Provider<AppSecondaryPresenter> presenterProvider;

    public AppSecondaryActivityInjector(Provider<AppSecondaryPresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static g<AppSecondaryActivity> create(Provider<AppSecondaryPresenter> presenterProvider) {

        return new AppSecondaryActivityInjector(presenterProvider);
    }

    @Override
    public void a(AppSecondaryActivity instance) {

        // A null instance fails here with an explicit message instead of at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Same field write, without the null check.
     */
    public static void injectPresenter(AppSecondaryActivity instance, Provider<AppSecondaryPresenter> presenterProvider) {

        instance.presenter = presenterProvider.get();
    }
}
