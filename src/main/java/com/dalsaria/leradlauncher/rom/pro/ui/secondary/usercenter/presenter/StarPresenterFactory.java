/*
 * Builds a StarPresenter for injection: get constructs it with the Viewer from the provider, then
 * fills its injected service fields through the members injector.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.presenter;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public final class StarPresenterFactory implements Factory<StarPresenter> {
    private final MembersInjector<StarPresenter> membersInjector;
    private final Provider<Viewer> viewProvider;

    public StarPresenterFactory(MembersInjector<StarPresenter> membersInjector, Provider<Viewer> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    public static Factory<StarPresenter> create(MembersInjector<StarPresenter> membersInjector, Provider<Viewer> viewProvider) {
        return new StarPresenterFactory(membersInjector, viewProvider);
    }

    @Override
    public StarPresenter get() {
        // Constructor first and fields second, so both services are still null while the
        // StarPresenter constructor runs; each get call makes a new presenter.
        return MembersInjectors.injectMembers(this.membersInjector, new StarPresenter(viewProvider.get()));
    }
}
