/*
 * Supplies PhrikeDownloadController by delegating to DownloadModule on each get(). Because the
 * module returns the singleton, every call yields the same instance, and a null result is
 * rejected.
 */
package com.dalsaria.leard.leradlauncher.provider.di.module.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadModuleProvideFactory implements Factory<PhrikeDownloadController> {
  private final DownloadModule module;

  public DownloadModuleProvideFactory(DownloadModule module) {
    this.module = module;
  }

  public static Factory<PhrikeDownloadController> create(DownloadModule module) {
    return new DownloadModuleProvideFactory(module);
  }

  @Override
  public PhrikeDownloadController get() {
    return Preconditions.checkNotNull(
        module.provideDownloadController(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
