package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.MineAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideMineAppPreferencesFactory implements Factory<MineAppPreferences> {
  private final BllModule module;

  public BllModuleProvideMineAppPreferencesFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public MineAppPreferences get() {
    return Preconditions.checkNotNull(module.provideMineAppPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineAppPreferences> create(BllModule module) {
    return new BllModuleProvideMineAppPreferencesFactory(module);
  }
}
