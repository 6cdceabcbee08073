/*
 * Dagger factory that builds a FilmDetailPresenter from a Viewer provider and then fills its
 * injected fields.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import javax.inject.Provider;

public final class FilmDetailPresenter_Factory implements Factory<FilmDetailPresenter> {
    private final MembersInjector<FilmDetailPresenter> membersInjector;
    private final Provider<Viewer> provider;

    public FilmDetailPresenter_Factory(MembersInjector<FilmDetailPresenter> membersInjector, Provider<Viewer> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    @Override
    public FilmDetailPresenter get() {
        // Constructs the presenter with the current Viewer, runs the members injector on the new
        // instance and returns that same instance. As a result, every injected field is set before
        // the caller gets the presenter.
        return MembersInjectors.injectMembers(this.membersInjector, new FilmDetailPresenter(this.provider.get()));
    }

    public static Factory<FilmDetailPresenter> create(MembersInjector<FilmDetailPresenter> membersInjector, Provider<Viewer> provider) {
        return new FilmDetailPresenter_Factory(membersInjector, provider);
    }
}
