/*
 * Turns the module's provideSportService into a Factory that Dagger calls whenever a SportService
 * is needed.
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.SportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideSportServiceFactory implements Factory<SportService> {
  private final BllModule module;

  public BllModuleProvideSportServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public SportService get() {
    // The module is asked again on each call, giving a new SportRepository each time; null is
    // rejected.
    return Preconditions.checkNotNull(module.provideSportService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SportService> create(BllModule module) {
    return new BllModuleProvideSportServiceFactory(module);
  }
}
