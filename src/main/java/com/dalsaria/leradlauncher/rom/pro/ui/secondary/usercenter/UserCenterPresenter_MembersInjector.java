/*
 * Dagger members injector that sets UserCenterPresenter's dataRepository field from a Provider.
 * UserCenterPresenter_Factory runs it right after construction, so the field is filled before any
 * load method is called. A null presenter is rejected with a NullPointerException before the
 * provider is touched.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.UserCenterService;

import javax.inject.Provider;

public final class UserCenterPresenter_MembersInjector implements MembersInjector<UserCenterPresenter> {
  private final Provider<UserCenterService> dataRepositoryProvider;

  public UserCenterPresenter_MembersInjector(Provider<UserCenterService> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<UserCenterPresenter> create(Provider<UserCenterService> dataRepositoryProvider) {
    return new UserCenterPresenter_MembersInjector(dataRepositoryProvider);
  }

  @Override
  public void injectMembers(UserCenterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataRepository = dataRepositoryProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check that injectMembers performs.
   */
  public static void injectDataRepository(UserCenterPresenter instance, Provider<UserCenterService> dataRepositoryProvider) {
    instance.dataRepository = dataRepositoryProvider.get();
  }
}
