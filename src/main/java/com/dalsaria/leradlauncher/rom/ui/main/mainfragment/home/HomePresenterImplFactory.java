/*
 * Builds a HomePresenterImpl from the provided view and then fills its injected fields.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterImplFactory implements Factory<HomePresenterImpl> {
    private final MembersInjector<HomePresenterImpl> memberInjector;
    private final Provider<Viewer> viewProvider;

    public HomePresenterImplFactory(MembersInjector<HomePresenterImpl> membersInjector, Provider<Viewer> viewProvider) {
        this.memberInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public HomePresenterImpl get() {
        // Construction comes first and injection second, so homeDataManager is still null inside
        // the constructor and only set when this call returns.
        return MembersInjectors.injectMembers(this.memberInjector, new HomePresenterImpl(this.viewProvider.get()));
    }

    public static Factory<HomePresenterImpl> create(MembersInjector<HomePresenterImpl> membersInjector, Provider<Viewer> viewProvider) {
        return new HomePresenterImplFactory(membersInjector, viewProvider);
    }


}
