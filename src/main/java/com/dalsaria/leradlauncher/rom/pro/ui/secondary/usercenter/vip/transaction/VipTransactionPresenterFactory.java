package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import mvp.framework.core.base.view.IBaseView;

public final class VipTransactionPresenterFactory implements Factory<VipTransactionPresenter> {
    private final dagger.MembersInjector<VipTransactionPresenter> membersInjector;

    private final Provider<IBaseView> viewProvider;

    public VipTransactionPresenterFactory(
            dagger.MembersInjector<VipTransactionPresenter> membersInjector, Provider<IBaseView> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public VipTransactionPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new VipTransactionPresenter(viewProvider.get()));
    }

    public static Factory<VipTransactionPresenter> create(
            dagger.MembersInjector<VipTransactionPresenter> membersInjector, Provider<IBaseView> viewProvider) {
        return new VipTransactionPresenterFactory(membersInjector, viewProvider);
    }
}
