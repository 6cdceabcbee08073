/*
 * Fills a VipTransactionActivity's package-visible presenter field from a VipTransactionPresenter
 * provider; the field must be filled before onCreate calls presenter.bind.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipTransactionActivityMembersInjector implements MembersInjector<VipTransactionActivity> {
    private final Provider<VipTransactionPresenter> presenterProvider;

    public VipTransactionActivityMembersInjector(Provider<VipTransactionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VipTransactionActivity> create(Provider<VipTransactionPresenter> presenterProvider) {
        return new VipTransactionActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VipTransactionActivity instance) {
        // A null instance throws NullPointerException; the static injectPresenter writes the field
        // directly, without this check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection asks the provider again, so whether a second injection yields the
            // same presenter depends on the provider.
            instance.presenter = presenterProvider.get();
        }
    }

    public static void injectPresenter(VipTransactionActivity instance, Provider<VipTransactionPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
