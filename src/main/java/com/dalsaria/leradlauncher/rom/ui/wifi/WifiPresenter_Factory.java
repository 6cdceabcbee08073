package com.dalsaria.leradlauncher.rom.ui.wifi;

import b.d.a.a.d.a_2;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiPresenter_Factory implements Factory<WifiPresenter> {
  private final MembersInjector<WifiPresenter> membersInjector;

  private final Provider<a_2> viewProvider;

  public WifiPresenter_Factory(MembersInjector<WifiPresenter> membersInjector,
                               Provider<a_2> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public WifiPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new WifiPresenter(viewProvider.get()));
  }

  public static Factory<WifiPresenter> create(
          MembersInjector<WifiPresenter> membersInjector, Provider<a_2> viewProvider) {
    return new WifiPresenter_Factory(membersInjector, viewProvider);
  }
}
