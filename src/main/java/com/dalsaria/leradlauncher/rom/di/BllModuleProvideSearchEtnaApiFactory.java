package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.push.SearchEtnaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideSearchEtnaApiFactory implements Factory<SearchEtnaApi> {
  private final BllModule module;

  public BllModuleProvideSearchEtnaApiFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public SearchEtnaApi get() {
    return Preconditions.checkNotNull(module.provideSearchEtnaApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchEtnaApi> create(BllModule module) {
    return new BllModuleProvideSearchEtnaApiFactory(module);
  }
}
