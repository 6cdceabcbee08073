package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.FootballPlayerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideFootballPlayerServiceFactory implements Factory<FootballPlayerService> {
  private final BllModule module;

  public BllModuleProvideFootballPlayerServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public FootballPlayerService get() {
    return Preconditions.checkNotNull(module.provideFootballPlayerService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FootballPlayerService> create(BllModule module) {
    return new BllModuleProvideFootballPlayerServiceFactory(module);
  }
}
