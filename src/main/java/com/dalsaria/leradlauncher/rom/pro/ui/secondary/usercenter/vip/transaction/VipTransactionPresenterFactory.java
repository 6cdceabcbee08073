/*
 * Dagger factory for VipTransactionPresenter. get builds a presenter around the Viewer from
 * viewProvider, then runs the members injector so that the @Inject service fields are filled
 * before the instance is returned.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public final class VipTransactionPresenterFactory implements Factory<VipTransactionPresenter> {
    private final dagger.MembersInjector<VipTransactionPresenter> membersInjector;

    private final Provider<Viewer> viewProvider;

    public VipTransactionPresenterFactory(
            dagger.MembersInjector<VipTransactionPresenter> membersInjector, Provider<Viewer> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public VipTransactionPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new VipTransactionPresenter(viewProvider.get()));
    }

    /**
     * Static entry point for obtaining the factory; it only stores the two arguments.
     */
    public static Factory<VipTransactionPresenter> create(
            dagger.MembersInjector<VipTransactionPresenter> membersInjector, Provider<Viewer> viewProvider) {
        return new VipTransactionPresenterFactory(membersInjector, viewProvider);
    }
}
