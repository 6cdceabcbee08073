/*
 * Builds AppOptionPresenter instances for injection. get() constructs a presenter from the Viewer
 * that viewProvider supplies, then runs the members injector on it, so interactor is set only
 * after the constructor has returned.
 */
package com.dalsaria.leradlauncher.rom.mineapp.option;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import javax.inject.Provider;

public final class AppOptionPresenterFactory implements dagger.internal.Factory<AppOptionPresenter> {

    private final dagger.MembersInjector<AppOptionPresenter> membersInjector;

    private final Provider<Viewer> viewProvider;

    public AppOptionPresenterFactory(
            dagger.MembersInjector<AppOptionPresenter> membersInjector, Provider<Viewer> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public AppOptionPresenter get() {
        // Each call builds a new presenter; nothing is cached here.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new AppOptionPresenter(viewProvider.get()));
    }

    public static dagger.internal.Factory<AppOptionPresenter> create(
            dagger.MembersInjector<AppOptionPresenter> membersInjector, Provider<Viewer> viewProvider) {
        return new AppOptionPresenterFactory(membersInjector, viewProvider);
    }
}
