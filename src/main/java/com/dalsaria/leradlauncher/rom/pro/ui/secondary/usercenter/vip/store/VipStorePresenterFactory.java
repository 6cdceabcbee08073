package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import c.g;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new presenter on every get() and fills its injected fields before returning it.
 */
public final class VipStorePresenterFactory implements dagger.internal.e<VipStorePresenter> {
    private final g<VipStorePresenter> membersInjector;
    private final Provider<b.d.a.a.d.a_2> viewProvider;

    public VipStorePresenterFactory(g<VipStorePresenter> membersInjector, Provider<b.d.a.a.d.a_2> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public VipStorePresenter get() {
        // Construction comes first, then member injection, so the returned presenter already has
        // repository set.
        return MembersInjectors.a(this.membersInjector, new VipStorePresenter(viewProvider.get()));
    }

    public static dagger.internal.e<VipStorePresenter> create(g<VipStorePresenter> membersInjector, Provider<b.d.a.a.d.a_2> viewProvider) {
        return new VipStorePresenterFactory(membersInjector, viewProvider);
    }
}
