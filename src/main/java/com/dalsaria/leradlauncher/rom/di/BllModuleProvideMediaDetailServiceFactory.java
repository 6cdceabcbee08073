/*
 * Stores one BllModule and produces a MediaDetailService from it whenever Dagger calls get().
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideMediaDetailServiceFactory implements Factory<MediaDetailService> {
  private final BllModule module;

  public BllModuleProvideMediaDetailServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public MediaDetailService get() {
    // A new MediaDetailDataSource comes back on every call because the module builds one each
    // time; null is rejected.
    return Preconditions.checkNotNull(module.provideMediaDetailService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaDetailService> create(BllModule module) {
    return new BllModuleProvideMediaDetailServiceFactory(module);
  }
}
