package com.dalsaria.leradlauncher.rom.ui.wifi;

import b.d.a.a.d.a_2;

import c.g;

import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

public final class WifiPresenter_Factory implements e<WifiPresenter> {
  private final g<WifiPresenter> membersInjector;

  private final Provider<a_2> viewProvider;

  public WifiPresenter_Factory(g<WifiPresenter> membersInjector,
                               Provider<a_2> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public WifiPresenter get() {
    return MembersInjectors.a(
        membersInjector, new WifiPresenter(viewProvider.get()));
  }

  public static e<WifiPresenter> create(
          g<WifiPresenter> membersInjector, Provider<a_2> viewProvider) {
    return new WifiPresenter_Factory(membersInjector, viewProvider);
  }
}
