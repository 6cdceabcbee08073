package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.ChildModeQuitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideChildModeQuitServiceFactory implements Factory<ChildModeQuitService> {
  private final BllModule module;

  public BllModuleProvideChildModeQuitServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public ChildModeQuitService get() {
    return Preconditions.checkNotNull(module.provideChildModeQuitService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChildModeQuitService> create(BllModule module) {
    return new BllModuleProvideChildModeQuitServiceFactory(module);
  }
}
