package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.PayFilmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvidePayFilmServiceFactory implements Factory<PayFilmService> {
  private final BllModule module;

  public BllModuleProvidePayFilmServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public PayFilmService get() {
    return Preconditions.checkNotNull(module.providePayFilmService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayFilmService> create(BllModule module) {
    return new BllModuleProvidePayFilmServiceFactory(module);
  }
}
