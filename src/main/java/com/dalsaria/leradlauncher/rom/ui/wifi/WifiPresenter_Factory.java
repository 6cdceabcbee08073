/*
 * Dagger factory that builds a WifiPresenter from the provided view and then runs its members
 * injector, so the injected fields are filled only after the constructor returns.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiPresenter_Factory implements Factory<WifiPresenter> {
  private final MembersInjector<WifiPresenter> membersInjector;

  private final Provider<Viewer> viewProvider;

  public WifiPresenter_Factory(MembersInjector<WifiPresenter> membersInjector,
                               Provider<Viewer> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  /**
   * Each call pulls a view from the provider and builds a new presenter;
   * MembersInjectors.injectMembers returns that same instance after injection.
   */
  @Override
  public WifiPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new WifiPresenter(viewProvider.get()));
  }

  public static Factory<WifiPresenter> create(
          MembersInjector<WifiPresenter> membersInjector, Provider<Viewer> viewProvider) {
    return new WifiPresenter_Factory(membersInjector, viewProvider);
  }
}
