package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import lib.mvp.base.contract.view.BaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds the presenter from the view provider, then injects its fields. Field injection runs after
 * the constructor, so dataRepository is still null inside the constructor.
 */
public final class UserCenterPresenter_Factory implements Factory<UserCenterPresenter> {
  private final MembersInjector<UserCenterPresenter> membersInjector;

  private final Provider<BaseView> dataProvider;

  public UserCenterPresenter_Factory(
      MembersInjector<UserCenterPresenter> membersInjector,
      Provider<BaseView> dataProvider) {
    this.membersInjector = membersInjector;
    this.dataProvider = dataProvider;
  }

  @Override
  public UserCenterPresenter get() {
    // Each get() creates a new presenter and takes a fresh value from dataProvider.
    return MembersInjectors.injectMembers(membersInjector, new UserCenterPresenter(dataProvider.get()));
  }

  public static Factory<UserCenterPresenter> create(
      MembersInjector<UserCenterPresenter> membersInjector,
      Provider<BaseView> dataProvider) {
    return new UserCenterPresenter_Factory(membersInjector, dataProvider);
  }
}
