/*
 * Dagger factory for LocalAppSwapPresenter. Each get() builds a new presenter from the provider's
 * Viewer, then runs the members injector so appManager and appStore are set before the presenter
 * is returned.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.swap;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocalAppSwapPresenter_Factory implements Factory<LocalAppSwapPresenter> {
    private final MembersInjector<LocalAppSwapPresenter> membersInjector;
    private final Provider<Viewer> presenterProvider;

    public LocalAppSwapPresenter_Factory(MembersInjector<LocalAppSwapPresenter> membersInjector, Provider<Viewer> provider) {
        this.membersInjector = membersInjector;
        this.presenterProvider = provider;
    }

    @Override
    public LocalAppSwapPresenter get() {
        // The constructor runs first because the injected fields belong to the instance; the
        // Viewer must also be a SwapResultListener or the constructor's cast throws.
        return MembersInjectors.injectMembers(this.membersInjector, new LocalAppSwapPresenter(this.presenterProvider.get()));
    }

    public static Factory<LocalAppSwapPresenter> create(MembersInjector<LocalAppSwapPresenter> membersInjector, Provider<Viewer> provider) {
        return new LocalAppSwapPresenter_Factory(membersInjector, provider);
    }
}
