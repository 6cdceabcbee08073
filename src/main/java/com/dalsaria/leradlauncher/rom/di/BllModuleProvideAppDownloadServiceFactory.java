/*
 * Dagger factory pairing a stored BllModule with its provideAppDownloadService method.
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideAppDownloadServiceFactory implements Factory<AppDownloadService> {
  private final BllModule module;

  public BllModuleProvideAppDownloadServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public AppDownloadService get() {
    // A fresh AppDownloadImpl comes back on every call. If the module returned null, this throws
    // NullPointerException carrying the message.
    return Preconditions.checkNotNull(module.provideAppDownloadService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppDownloadService> create(BllModule module) {
    return new BllModuleProvideAppDownloadServiceFactory(module);
  }
}
