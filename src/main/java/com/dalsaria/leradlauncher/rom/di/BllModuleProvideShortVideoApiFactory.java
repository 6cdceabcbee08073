/*
 * Dagger factory holding one BllModule and supplying a ShortVideoApi from it on request.
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.ShortVideoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideShortVideoApiFactory implements Factory<ShortVideoApi> {
  private final BllModule module;

  public BllModuleProvideShortVideoApiFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public ShortVideoApi get() {
    // Each call builds a fresh ShortVideoRepository through the module, and a null return raises
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideShortVideoApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShortVideoApi> create(BllModule module) {
    return new BllModuleProvideShortVideoApiFactory(module);
  }
}
