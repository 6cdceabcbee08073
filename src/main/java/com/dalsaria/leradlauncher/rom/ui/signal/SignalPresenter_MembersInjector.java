/*
 * Fills SignalPresenter's repository field from a Provider. injectMembers throws
 * NullPointerException for a null instance, while the static injectRepository assigns the field
 * directly without that check.
 */
package com.dalsaria.leradlauncher.rom.ui.signal;

import com.dalsaria.leradlauncher.rom.bll.api.MineAppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignalPresenter_MembersInjector implements MembersInjector<SignalPresenter> {
    private final Provider<MineAppPreferences> repositoryProvider;

    public SignalPresenter_MembersInjector(Provider<MineAppPreferences> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<SignalPresenter> create(
            Provider<MineAppPreferences> repositoryProvider) {
        return new SignalPresenter_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(SignalPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every injection, so whether presenters share one
        // MineAppPreferences depends on how that provider is scoped.
        instance.repository = repositoryProvider.get();
    }

    public static void injectRepository(
            SignalPresenter instance, Provider<MineAppPreferences> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }
}
