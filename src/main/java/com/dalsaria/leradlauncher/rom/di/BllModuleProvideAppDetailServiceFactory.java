/*
 * Dagger factory that keeps one BllModule and asks it for an AppDetailService whenever get() runs.
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.AppDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideAppDetailServiceFactory implements Factory<AppDetailService> {
  private final BllModule module;

  public BllModuleProvideAppDetailServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public AppDetailService get() {
    // Nothing is cached here. Each call builds a new AppDetailRepo, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAppDetailService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppDetailService> create(BllModule module) {
    return new BllModuleProvideAppDetailServiceFactory(module);
  }
}
