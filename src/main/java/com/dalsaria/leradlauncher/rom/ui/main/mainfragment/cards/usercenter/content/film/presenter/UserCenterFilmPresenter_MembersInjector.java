/*
 * Dagger members injector that fills the two injected fields of UserCenterFilmPresenterImpl:
 * userRepository from a PreferenceStore provider and filmRepository from a UserCenterService
 * provider. injectMembers sets both after checking for null, while the static helpers each set one
 * field without a null check.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.usercenter.content.film.presenter;

import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterFilmPresenter_MembersInjector
        implements MembersInjector<UserCenterFilmPresenterImpl> {
    private final Provider<PreferenceStore> userRepositoryProvider;
    private final Provider<UserCenterService> filmRepositoryProvider;

    public UserCenterFilmPresenter_MembersInjector(
            Provider<PreferenceStore> userRepositoryProvider,
            Provider<UserCenterService> filmRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.filmRepositoryProvider = filmRepositoryProvider;
    }

    @Override
    public void injectMembers(UserCenterFilmPresenterImpl instance) {
        // Rejects a null instance before either provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // userRepository is set before filmRepository. Both are read fresh from their providers on
        // every call, so whether presenters share them depends on the providers' scope.
        instance.userRepository = userRepositoryProvider.get();
        instance.filmRepository = filmRepositoryProvider.get();
    }

    public static MembersInjector<UserCenterFilmPresenterImpl> create(
            Provider<PreferenceStore> userRepositoryProvider,
            Provider<UserCenterService> filmRepositoryProvider) {
        return new UserCenterFilmPresenter_MembersInjector(
                userRepositoryProvider, filmRepositoryProvider);
    }

    /**
     * Sets only userRepository; a null instance throws NullPointerException at the field write.
     */
    public static void injectUserRepository(
            UserCenterFilmPresenterImpl instance, Provider<PreferenceStore> userRepositoryProvider) {
        instance.userRepository = userRepositoryProvider.get();
    }

    /**
     * Sets only filmRepository and leaves userRepository as it was.
     */
    public static void injectFilmRepository(
            UserCenterFilmPresenterImpl instance, Provider<UserCenterService> filmRepositoryProvider) {
        instance.filmRepository = filmRepositoryProvider.get();
    }
}
