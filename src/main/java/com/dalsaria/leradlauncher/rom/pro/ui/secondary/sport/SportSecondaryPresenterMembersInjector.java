/*
 * Sets the presenter's two @Inject service fields, sportRepository and followRepository, from
 * their providers. injectMembers sets both at once after a null check, while the static inject
 * methods each set a single field from a given provider.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.bll.api.SportService;

import javax.inject.Provider;

public final class SportSecondaryPresenterMembersInjector
        implements MembersInjector<SportSecondaryPresenter> {
    private final Provider<SportService> sportRepositoryProvider;
    private final Provider<PlayRecordService> followRepositoryProvider;

    public SportSecondaryPresenterMembersInjector(
            Provider<SportService> sportRepositoryProvider,
            Provider<PlayRecordService> followRepositoryProvider) {
        this.sportRepositoryProvider = sportRepositoryProvider;
        this.followRepositoryProvider = followRepositoryProvider;
    }

    @Override
    public void injectMembers(SportSecondaryPresenter instance) {
        // A null instance fails fast with a NullPointerException, so neither provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked anew on every injection; whether it returns a shared or a new
        // service depends on the provider's binding.
        instance.sportRepository = sportRepositoryProvider.get();
        instance.followRepository = followRepositoryProvider.get();
    }

    public static MembersInjector<SportSecondaryPresenter> create(
            Provider<SportService> sportRepositoryProvider,
            Provider<PlayRecordService> followRepositoryProvider) {
        return new SportSecondaryPresenterMembersInjector(
                sportRepositoryProvider, followRepositoryProvider);
    }

    /**
     * These static methods set one field each with no null check, so a null instance throws when
     * the field is assigned.
     */
    public static void injectSportRepository(
            SportSecondaryPresenter instance, Provider<SportService> sportRepositoryProvider) {
        instance.sportRepository = sportRepositoryProvider.get();
    }

    public static void injectFollowRepository(
            SportSecondaryPresenter instance, Provider<PlayRecordService> followRepositoryProvider) {
        instance.followRepository = followRepositoryProvider.get();
    }
}
