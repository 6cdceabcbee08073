package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.SettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideSettingsServiceFactory implements Factory<SettingsService> {
  private final BllModule module;

  public BllModuleProvideSettingsServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public SettingsService get() {
    return Preconditions.checkNotNull(module.provideSettingsService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsService> create(BllModule module) {
    return new BllModuleProvideSettingsServiceFactory(module);
  }
}
