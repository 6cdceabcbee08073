package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import base.mvp.core.contract.view.BaseView;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayPresenterFactory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> membersInjector;

  private final Provider<BaseView> presenterProvider;

  public PayPresenterFactory(
      MembersInjector<PayPresenter> membersInjector, Provider<BaseView> presenterProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PayPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PayPresenter(presenterProvider.get()));
  }

  public static Factory<PayPresenter> create(
      MembersInjector<PayPresenter> membersInjector, Provider<BaseView> presenterProvider) {
    return new PayPresenterFactory(membersInjector, presenterProvider);
  }
}
