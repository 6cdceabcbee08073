/*
 * Dagger members injector that fills WifiActivity's presenter field from a WifiPresenter provider,
 * asking the provider again on every injection.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiActivity_MembersInjector implements MembersInjector<WifiActivity> {
  private final Provider<WifiPresenter> presenterProvider;

  public WifiActivity_MembersInjector(Provider<WifiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WifiActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<WifiActivity> create(Provider<WifiPresenter> presenterProvider) {
    return new WifiActivity_MembersInjector(presenterProvider);
  }

  /**
   * Static form of the same assignment for callers that already hold the provider; unlike
   * injectMembers it does not check the instance for null.
   */
  public static void injectPresenter(
          WifiActivity instance, Provider<WifiPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
