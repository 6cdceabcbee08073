/*
 * Dagger factory for the cart presenter. Each get() builds a new CargoPresenterImpl from whatever
 * the Viewer provider returns, then applies the members injector to fill its injected fields.
 * create is a static shortcut to the constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase.mvp;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CargoPresenterFactory implements Factory<CargoPresenterImpl> {
  private final MembersInjector<CargoPresenterImpl> membersInjector;

  private final Provider<Viewer> viewProvider;

  public CargoPresenterFactory(
      MembersInjector<CargoPresenterImpl> membersInjector, Provider<Viewer> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CargoPresenterImpl get() {
    // Constructor injection happens first and field injection second, so repository is null until
    // injectMembers returns.
    return MembersInjectors.injectMembers(
        membersInjector, new CargoPresenterImpl(viewProvider.get()));
  }

  public static Factory<CargoPresenterImpl> create(
      MembersInjector<CargoPresenterImpl> membersInjector, Provider<Viewer> viewProvider) {
    return new CargoPresenterFactory(membersInjector, viewProvider);
  }
}
