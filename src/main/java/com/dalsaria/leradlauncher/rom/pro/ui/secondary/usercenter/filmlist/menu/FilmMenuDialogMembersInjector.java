/*
 * Dagger members injector that fills FilmMenuDialog's presenter field with the value its provider
 * returns.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilmMenuDialogMembersInjector implements MembersInjector<FilmMenuDialog> {
    private final Provider<FilmMenuPresenter> presenterProvider;

    public FilmMenuDialogMembersInjector(Provider<FilmMenuPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FilmMenuDialog> create(Provider<FilmMenuPresenter> presenterProvider) {
        return new FilmMenuDialogMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FilmMenuDialog instance) {
        // A null dialog fails at once with a NullPointerException; the static injectPresenter
        // below has no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }


    public static void injectPresenter(FilmMenuDialog instance, Provider<FilmMenuPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
