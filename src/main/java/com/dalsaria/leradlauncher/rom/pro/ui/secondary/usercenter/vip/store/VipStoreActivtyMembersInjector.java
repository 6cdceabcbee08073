/*
 * Fills a VipStoreActivty's package-visible presenter field with a VipStorePresenter taken from
 * the provider.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipStoreActivtyMembersInjector implements MembersInjector<VipStoreActivty> {
    private final Provider<VipStorePresenter> presenterProvider;

    public VipStoreActivtyMembersInjector(Provider<VipStorePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VipStoreActivty> create(Provider<VipStorePresenter> presenterProvider) {
        return new VipStoreActivtyMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VipStoreActivty instance) {
        // A null instance fails fast with NullPointerException; the static injectPresenter below
        // writes the field without this check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked on every call, so whether presenters are shared is decided by
            // the provider.
            instance.presenter = presenterProvider.get();
        }
    }

    public static void injectPresenter(VipStoreActivty instance, Provider<VipStorePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
