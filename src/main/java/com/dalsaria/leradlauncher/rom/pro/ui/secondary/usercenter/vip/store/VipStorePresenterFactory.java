/*
 * Builds VipStorePresenter instances in two steps: constructor injection with a Viewer, then field
 * injection through the members injector.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VipStorePresenterFactory implements dagger.internal.Factory<VipStorePresenter> {
    private final MembersInjector<VipStorePresenter> membersInjector;
    private final Provider<com.dalsaria.mvparchitecture.viewer.Viewer> viewProvider;

    public VipStorePresenterFactory(MembersInjector<VipStorePresenter> membersInjector, Provider<com.dalsaria.mvparchitecture.viewer.Viewer> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public VipStorePresenter get() {
        // Each get creates a new presenter, so repository is set only after the constructor has
        // run. injectMembers hands back the same instance it was given.
        return MembersInjectors.injectMembers(this.membersInjector, new VipStorePresenter(viewProvider.get()));
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static dagger.internal.Factory<VipStorePresenter> create(MembersInjector<VipStorePresenter> membersInjector, Provider<com.dalsaria.mvparchitecture.viewer.Viewer> viewProvider) {
        return new VipStorePresenterFactory(membersInjector, viewProvider);
    }
}
