/*
 * Supplies CarpoInstallerImpl to the graph. get calls InstallerModule.provideInstaller, which
 * returns the shared singleton, and throws with a fixed message if that returns null.
 */
package com.dalsaria.leard.leradlauncher.provider.installer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstallerFactory implements Factory<CarpoInstallerImpl> {
  private final InstallerModule module;

  public InstallerFactory(InstallerModule module) {
    this.module = module;
  }

  @Override
  public CarpoInstallerImpl get() {
    return Preconditions.checkNotNull(module.provideInstaller(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarpoInstallerImpl> create(InstallerModule module) {
    return new InstallerFactory(module);
  }
}
