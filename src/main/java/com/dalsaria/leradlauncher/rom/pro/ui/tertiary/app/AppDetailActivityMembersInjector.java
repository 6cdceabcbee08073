/*
 * Fills the presenter field of an AppDetailActivity from a provider. injectMembers rejects a null
 * activity with a NullPointerException, then asks the provider for a presenter on every call.
 * create wraps a provider in a new injector, and injectPresenter sets the same field without the
 * null check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppDetailActivityMembersInjector
    implements MembersInjector<AppDetailActivity> {
  private final Provider<AppDetailPresenter> presenterProvider;

  public AppDetailActivityMembersInjector(Provider<AppDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AppDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AppDetailActivity> create(
      Provider<AppDetailPresenter> presenterProvider) {
    return new AppDetailActivityMembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      AppDetailActivity instance, Provider<AppDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
