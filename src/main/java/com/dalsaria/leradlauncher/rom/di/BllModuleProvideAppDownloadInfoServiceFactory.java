/*
 * Holds the BllModule it was created with and turns provideAppDownloadInfoService into a Dagger
 * Factory.
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadInfoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideAppDownloadInfoServiceFactory implements Factory<AppDownloadInfoService> {
  private final BllModule module;

  public BllModuleProvideAppDownloadInfoServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public AppDownloadInfoService get() {
    // Every get() goes back to the module, so each call yields a fresh AppDownloadInfoRepository.
    // A null result raises NullPointerException.
    return Preconditions.checkNotNull(module.provideAppDownloadInfoService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppDownloadInfoService> create(BllModule module) {
    return new BllModuleProvideAppDownloadInfoServiceFactory(module);
  }
}
