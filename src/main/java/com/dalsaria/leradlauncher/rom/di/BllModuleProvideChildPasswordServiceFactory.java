package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.ChildPasswordService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideChildPasswordServiceFactory implements Factory<ChildPasswordService> {
  private final BllModule module;

  public BllModuleProvideChildPasswordServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public ChildPasswordService get() {
    return Preconditions.checkNotNull(module.provideChildPasswordService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChildPasswordService> create(BllModule module) {
    return new BllModuleProvideChildPasswordServiceFactory(module);
  }
}
