package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.OrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideOrderServiceFactory implements Factory<OrderService> {
  private final BllModule module;

  public BllModuleProvideOrderServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public OrderService get() {
    return Preconditions.checkNotNull(module.provideOrderService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderService> create(BllModule module) {
    return new BllModuleProvideOrderServiceFactory(module);
  }
}
