/*
 * Turns BllModule's provideAppRecommendService into a Factory that Dagger can call on demand.
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.AppRecommendService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideAppRecommendServiceFactory implements Factory<AppRecommendService> {
  private final BllModule module;

  public BllModuleProvideAppRecommendServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public AppRecommendService get() {
    // Each get() builds a new AppRecommendPresenter through the module, keeping no instance, and
    // fails fast on a null result.
    return Preconditions.checkNotNull(module.provideAppRecommendService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppRecommendService> create(BllModule module) {
    return new BllModuleProvideAppRecommendServiceFactory(module);
  }
}
