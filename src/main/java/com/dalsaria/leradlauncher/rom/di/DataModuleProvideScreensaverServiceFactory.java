/*
 * Holds one DataModule and supplies a ScreensaverService2 from its provideScreensaverService
 * method on demand.
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverService2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModuleProvideScreensaverServiceFactory implements Factory<ScreensaverService2> {
  private final DataModule dataModule;

  public DataModuleProvideScreensaverServiceFactory(DataModule dataModule) {
    this.dataModule = dataModule;
  }

  @Override
  public ScreensaverService2 get() {
    // Every call returns a new ScreensaverImpl; the single application-wide instance is not kept
    // here, and null is rejected.
    return Preconditions.checkNotNull(dataModule.provideScreensaverService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreensaverService2> create(DataModule dataModule) {
    return new DataModuleProvideScreensaverServiceFactory(dataModule);
  }
}
