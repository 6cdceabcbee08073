/*
 * Dagger members injector that writes a presenter from the provider straight into
 * VipOrderActivity's presenter field, so the activity has to keep that field non-private.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VipOrderActivity_MembersInjector implements MembersInjector<VipOrderActivity> {
  private final Provider<TransactionOrderPresenter> presenterProvider;

  public VipOrderActivity_MembersInjector(Provider<TransactionOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VipOrderActivity> create(
      Provider<TransactionOrderPresenter> presenterProvider) {
    return new VipOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VipOrderActivity instance) {
    // Null instances are rejected with a NullPointerException before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  // Static variant without the null check; it asks the provider again on each call.
  public static void injectPresenter(
      VipOrderActivity instance, Provider<TransactionOrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
