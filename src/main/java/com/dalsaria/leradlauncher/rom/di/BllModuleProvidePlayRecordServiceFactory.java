package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvidePlayRecordServiceFactory implements Factory<PlayRecordService> {
  private final BllModule module;

  public BllModuleProvidePlayRecordServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public PlayRecordService get() {
    return Preconditions.checkNotNull(module.providePlayRecordService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayRecordService> create(BllModule module) {
    return new BllModuleProvidePlayRecordServiceFactory(module);
  }
}
