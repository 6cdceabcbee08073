/*
 * Sets StarListPresenter's repository field from a MediaDetailService provider, either through a
 * MembersInjector instance or through the static helper.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star;

import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class StarListPresenterMembersInjector implements MembersInjector<StarListPresenter> {
    private final Provider<MediaDetailService> repositoryProvider;

    public StarListPresenterMembersInjector(Provider<MediaDetailService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<StarListPresenter> create(Provider<MediaDetailService> repositoryProvider) {
        return new StarListPresenterMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(StarListPresenter instance) {
        // A null presenter is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is called on every injection, so sharing a service across presenters
            // depends on what it returns.
            instance.repository = this.repositoryProvider.get();
        }
    }

    /**
     * The static form has no null check, so a null instance fails with a NullPointerException on
     * the field write.
     */
    public static void injectRepository(StarListPresenter instance, Provider<MediaDetailService> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }
}
