/*
 * Dagger members injector for CargoView that assigns its presenter field from a CargoPresenterImpl
 * provider. injectMembers rejects a null instance, while the static injectPresenter helper assigns
 * the field directly.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CargoViewMembersInjector implements MembersInjector<CargoView> {
  private final Provider<CargoPresenterImpl> presenterProvider;

  public CargoViewMembersInjector(Provider<CargoPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CargoView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection pulls from the provider, so whether views share a presenter depends on that
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CargoView> create(Provider<CargoPresenterImpl> presenterProvider) {
    return new CargoViewMembersInjector(presenterProvider);
  }

  /**
   * Unlike injectMembers, this static helper performs no null check on instance.
   */
  public static void injectPresenter(
      CargoView instance, Provider<CargoPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
