/*
 * Factory for the SearchApi binding, backed by the module's provideSearchApi method.
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideSearchApiFactory implements Factory<SearchApi> {
  private final BllModule module;

  public BllModuleProvideSearchApiFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public SearchApi get() {
    // Every get() returns a new bll.remote SearchRepository, not the feed one; a null result
    // throws.
    return Preconditions.checkNotNull(module.provideSearchApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchApi> create(BllModule module) {
    return new BllModuleProvideSearchApiFactory(module);
  }
}
