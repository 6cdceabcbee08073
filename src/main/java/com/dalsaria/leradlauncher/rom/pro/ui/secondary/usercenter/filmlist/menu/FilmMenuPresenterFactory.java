/*
 * Dagger factory that builds a new FilmMenuPresenter on every get call, passing the provided
 * Viewer to its constructor and then filling its injected service fields.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.menu;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FilmMenuPresenterFactory implements Factory<FilmMenuPresenter> {
    private final MembersInjector<FilmMenuPresenter> membersInjector;

    private final Provider<com.dalsaria.mvparchitecture.viewer.Viewer> presenterProvider;

    public FilmMenuPresenterFactory(MembersInjector<FilmMenuPresenter> membersInjector, Provider<com.dalsaria.mvparchitecture.viewer.Viewer> presenterProvider) {
        this.membersInjector = membersInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public FilmMenuPresenter get() {
        // Construction comes first so the constructor can store the view reference; the members
        // injector then sets the two service fields on that same instance, which is returned.
        return MembersInjectors.injectMembers(membersInjector, new FilmMenuPresenter(presenterProvider.get()));
    }

    public static Factory<FilmMenuPresenter> create(
            MembersInjector<FilmMenuPresenter> membersInjector, Provider<com.dalsaria.mvparchitecture.viewer.Viewer> presenterProvider) {
        return new FilmMenuPresenterFactory(membersInjector, presenterProvider);
    }

}
