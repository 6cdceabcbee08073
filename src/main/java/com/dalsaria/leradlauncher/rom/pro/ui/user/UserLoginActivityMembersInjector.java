/*
 * Sets UserLoginActivity's package-visible presenter field from a Provider. Each injection takes a
 * new provider.get(), so the provider's scoping decides whether that presenter instance is shared.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.user;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLoginActivityMembersInjector implements MembersInjector<UserLoginActivity> {
  private final Provider<UserLoginPresenter> presenterProvider;

  public UserLoginActivityMembersInjector(Provider<UserLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserLoginActivity> create(Provider<UserLoginPresenter> presenterProvider) {
    return new UserLoginActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserLoginActivity instance) {
    // A null instance throws before the field is written. The static injectPresenter has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(UserLoginActivity instance, Provider<UserLoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
