/*
 * Sets RecentFilmRow's presenter field from a provider. injectMembers does this after a null
 * check, and injectPresenter does it without one. RecentFilmRow's constructor calls loadFilms
 * right after injection, so the field must be set by then.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.recentfilm;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.usercenter.content.film.presenter.UserCenterFilmPresenterImpl;

import javax.inject.Provider;

public final class RecentFilmRow_MembersInjector implements MembersInjector<RecentFilmRow> {
    private final Provider<UserCenterFilmPresenterImpl> presenterProvider;

    public RecentFilmRow_MembersInjector(Provider<UserCenterFilmPresenterImpl> provider) {
        this.presenterProvider = provider;
    }

    @Override
    public void injectMembers(RecentFilmRow recentFilmRow) {
        if (recentFilmRow == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Takes whatever the provider returns now, replacing any presenter already assigned.
        recentFilmRow.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<RecentFilmRow> create(Provider<UserCenterFilmPresenterImpl> provider) {
        return new RecentFilmRow_MembersInjector(provider);
    }

    public static void injectPresenter(RecentFilmRow recentFilmRow, Provider<UserCenterFilmPresenterImpl> provider) {
        recentFilmRow.presenter = provider.get();
    }
}
