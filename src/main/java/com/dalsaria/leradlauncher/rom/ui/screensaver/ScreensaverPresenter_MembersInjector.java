/*
 * Fills ScreensaverPresenter's repository field from a Provider, either through an injector
 * instance or through the static helper. The factory applies it to each presenter right after
 * construction, and injectMembers throws NullPointerException when given a null presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverService2;

import javax.inject.Provider;

public final class ScreensaverPresenter_MembersInjector implements MembersInjector<ScreensaverPresenter> {
    private final Provider<ScreensaverService2> repositoryProvider;

    public ScreensaverPresenter_MembersInjector(Provider<ScreensaverService2> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<ScreensaverPresenter> create(Provider<ScreensaverService2> repositoryProvider) {
        return new ScreensaverPresenter_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(ScreensaverPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked on every injection, so repository sharing depends on how the
            // provider is scoped.
            instance.repository = repositoryProvider.get();
        }
    }

    /**
     * Unlike injectMembers, this static variant does no null check on the presenter.
     */
    public static void injectRepository(ScreensaverPresenter instance, Provider<ScreensaverService2> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }
}
