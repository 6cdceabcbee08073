/*
 * Dagger members injector that fills UserCenterActivity's presenter field from a Provider.
 * injectMembers rejects a null activity with a NullPointerException and then calls get() once per
 * injection, so the activity receives whatever instance the provider returns for that call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterActivity_MembersInjector implements MembersInjector<UserCenterActivity> {
  private final Provider<UserCenterPresenter> presenterProvider;

  public UserCenterActivity_MembersInjector(Provider<UserCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserCenterActivity> create(Provider<UserCenterPresenter> presenterProvider) {
    return new UserCenterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment; unlike injectMembers it does not check the instance for
   * null first.
   */
  public static void injectPresenter(UserCenterActivity instance, Provider<UserCenterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
