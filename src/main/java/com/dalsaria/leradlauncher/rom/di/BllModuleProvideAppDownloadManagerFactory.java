/*
 * Wraps one BllModule as a Dagger Factory that produces AppDownloadManager objects on request.
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideAppDownloadManagerFactory implements Factory<AppDownloadManager> {
  private final BllModule module;

  public BllModuleProvideAppDownloadManagerFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public AppDownloadManager get() {
    // Each call builds a new AppDownloadOperator through the module; reuse within a scope is not
    // done here, and a null throws.
    return Preconditions.checkNotNull(module.provideAppDownloadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppDownloadManager> create(BllModule module) {
    return new BllModuleProvideAppDownloadManagerFactory(module);
  }
}
