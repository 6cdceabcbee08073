/*
 * Dagger factory that keeps one DataModule and asks it for a FastUploadService each time get() is
 * called.
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.FastUploadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModuleProvideFastUploadServiceFactory implements Factory<FastUploadService> {
  private final DataModule dataModule;

  public DataModuleProvideFastUploadServiceFactory(DataModule dataModule) {
    this.dataModule = dataModule;
  }

  @Override
  public FastUploadService get() {
    // This factory caches nothing, so sharing the application-scoped instance must happen above
    // it. A null result throws.
    return Preconditions.checkNotNull(dataModule.provideFastUploadService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FastUploadService> create(DataModule dataModule) {
    return new DataModuleProvideFastUploadServiceFactory(dataModule);
  }
}
