/*
 * Dagger factory for UserCenterFilmPresenterImpl. get builds a new presenter from the Viewer
 * provider and then runs the members injector on it, so the constructor runs before the injected
 * fields are set. Each call to get returns a fresh instance.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.usercenter.content.film.presenter;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserCenterFilmPresenter_Factory implements Factory<UserCenterFilmPresenterImpl> {
    private final MembersInjector<UserCenterFilmPresenterImpl> membersInjector;
    private final Provider<Viewer> viewProvider;

    public UserCenterFilmPresenter_Factory(
            MembersInjector<UserCenterFilmPresenterImpl> membersInjector,
            Provider<Viewer> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public UserCenterFilmPresenterImpl get() {
        // MembersInjectors.injectMembers applies the injector to the new instance and returns that
        // same instance.
        return MembersInjectors.injectMembers(
                membersInjector, new UserCenterFilmPresenterImpl(viewProvider.get()));
    }

    public static Factory<UserCenterFilmPresenterImpl> create(
            MembersInjector<UserCenterFilmPresenterImpl> membersInjector,
            Provider<Viewer> viewProvider) {
        return new UserCenterFilmPresenter_Factory(membersInjector, viewProvider);
    }
}
