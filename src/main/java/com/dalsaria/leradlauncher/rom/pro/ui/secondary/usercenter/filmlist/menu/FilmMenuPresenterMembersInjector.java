/*
 * Dagger members injector that assigns FilmMenuPresenter's two service fields, UserCenterService
 * and PlayRecordService, each from its own provider. FilmMenuPresenterFactory runs it right after
 * constructing the presenter, and the static inject methods each set one field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.menu;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterService;

import javax.inject.Provider;

public final class FilmMenuPresenterMembersInjector implements MembersInjector<FilmMenuPresenter> {
    private final Provider<UserCenterService> filmRepositoryProvider;
    private final Provider<PlayRecordService> historyRepositoryProvider;

    public FilmMenuPresenterMembersInjector(Provider<UserCenterService> filmRepositoryProvider, Provider<PlayRecordService> historyRepositoryProvider) {
        this.filmRepositoryProvider = filmRepositoryProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
    }

    public static MembersInjector<FilmMenuPresenter> create(Provider<UserCenterService> filmRepositoryProvider, Provider<PlayRecordService> historyRepositoryProvider) {
        return new FilmMenuPresenterMembersInjector(filmRepositoryProvider, historyRepositoryProvider);
    }

    @Override
    public void injectMembers(FilmMenuPresenter instance) {
        // A null presenter fails at once with a NullPointerException instead of leaving its fields
        // unset.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider's get is called once per injection, so every presenter receives
            // whatever instance its provider yields.
            instance.filmRepository = filmRepositoryProvider.get();
            instance.historyRepository = historyRepositoryProvider.get();
        }
    }


    /**
     * Sets only filmRepository, without the null check that injectMembers performs.
     */
    public static void injectFilmRepository(FilmMenuPresenter instance, Provider<UserCenterService> filmRepositoryProvider) {
        instance.filmRepository = filmRepositoryProvider.get();
    }


    public static void injectHistoryRepository(FilmMenuPresenter instance, Provider<PlayRecordService> historyRepositoryProvider) {
        instance.historyRepository = historyRepositoryProvider.get();
    }

}
