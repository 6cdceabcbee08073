/*
 * Wraps one BllModule and produces VipOrderService objects from it whenever Dagger asks.
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.VipOrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideVipOrderServiceFactory implements Factory<VipOrderService> {
  private final BllModule module;

  public BllModuleProvideVipOrderServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public VipOrderService get() {
    // A fresh VipInteractor comes back on each call; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideVipOrderService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipOrderService> create(BllModule module) {
    return new BllModuleProvideVipOrderServiceFactory(module);
  }
}
