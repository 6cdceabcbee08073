/*
 * Dagger factory that builds UserCenterPresenter in two steps. It constructs the presenter with
 * the Viewer from dataProvider, then runs membersInjector on it to set dataRepository. That order
 * means dataRepository is still unset while the constructor runs, and each get() call yields a new
 * presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserCenterPresenter_Factory implements Factory<UserCenterPresenter> {
  private final MembersInjector<UserCenterPresenter> membersInjector;

  private final Provider<Viewer> dataProvider;

  public UserCenterPresenter_Factory(
      MembersInjector<UserCenterPresenter> membersInjector,
      Provider<Viewer> dataProvider) {
    this.membersInjector = membersInjector;
    this.dataProvider = dataProvider;
  }

  @Override
  public UserCenterPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new UserCenterPresenter(dataProvider.get()));
  }

  public static Factory<UserCenterPresenter> create(
      MembersInjector<UserCenterPresenter> membersInjector,
      Provider<Viewer> dataProvider) {
    return new UserCenterPresenter_Factory(membersInjector, dataProvider);
  }
}
