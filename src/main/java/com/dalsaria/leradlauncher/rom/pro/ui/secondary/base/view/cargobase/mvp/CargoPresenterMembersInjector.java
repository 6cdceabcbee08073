/*
 * Dagger members injector for CargoPresenterImpl that assigns its repository field from an
 * OrderService provider. It fits the MembersInjector parameter that CargoPresenterFactory applies
 * after construction. It offers both an instance method and a static injectRepository helper.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase.mvp;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.OrderService;

import javax.inject.Provider;

public final class CargoPresenterMembersInjector implements MembersInjector<CargoPresenterImpl> {
  private final Provider<OrderService> repositoryProvider;

  public CargoPresenterMembersInjector(Provider<OrderService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(CargoPresenterImpl instance) {
    // A null instance is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<CargoPresenterImpl> create(
      Provider<OrderService> repositoryProvider) {
    return new CargoPresenterMembersInjector(repositoryProvider);
  }

  /**
   * Unlike injectMembers, this static helper performs no null check on instance.
   */
  public static void injectRepository(
      CargoPresenterImpl instance, Provider<OrderService> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
