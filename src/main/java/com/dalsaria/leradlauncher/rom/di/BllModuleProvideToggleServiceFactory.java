package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.ToggleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideToggleServiceFactory implements Factory<ToggleService> {
  private final BllModule module;

  public BllModuleProvideToggleServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public ToggleService get() {
    return Preconditions.checkNotNull(module.provideToggleService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToggleService> create(BllModule module) {
    return new BllModuleProvideToggleServiceFactory(module);
  }
}
