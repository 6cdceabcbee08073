/*
 * Dagger MembersInjector that fills the presenter field of a FilmDetailActivity from a Provider
 * held since construction.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilmDetailActivityInjector implements MembersInjector<FilmDetailActivity> {

    private final Provider<FilmDetailPresenter> presenterProvider;

    public FilmDetailActivityInjector(Provider<FilmDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FilmDetailActivity> create(Provider<FilmDetailPresenter> presenterProvider) {
        return new FilmDetailActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FilmDetailActivity instance) {
        // A null target fails fast with a NullPointerException instead of injecting into nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            injectPresenter(instance, this.presenterProvider);
        }
    }

    /**
     * Static form used by injectMembers. Each call asks the provider again, so whether the
     * presenter is new or shared depends on the provider.
     */
    public static void injectPresenter(FilmDetailActivity instance, Provider<FilmDetailPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
