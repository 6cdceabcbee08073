/*
 * Fills VipStorePresenter's repository field with a VipOrderService from the provider. This is the
 * second step after VipStorePresenterFactory constructs the presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.VipOrderService;

import javax.inject.Provider;

public final class VipStorePresenterMembersInjector implements MembersInjector<VipStorePresenter> {
    private final Provider<VipOrderService> repositoryProvider;

    public VipStorePresenterMembersInjector(Provider<VipOrderService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<VipStorePresenter> create(Provider<VipOrderService> repositoryProvider) {
        return new VipStorePresenterMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(VipStorePresenter instance) {
        // A null instance throws NullPointerException; injectRepository below writes the field
        // without that check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked on every injection, so the provider decides whether presenters
            // share one service.
            instance.repository = repositoryProvider.get();
        }
    }

    public static void injectRepository(VipStorePresenter instance, Provider<VipOrderService> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }
}
