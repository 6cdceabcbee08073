/*
 * Provides the ScreensaverRepository binding by calling DaoModule.provideScreensaverDao on each
 * get(), which returns a new ScreensaverDaoImpl; Preconditions.checkNotNull rejects a null result
 * with a NullPointerException.
 */
package com.dalsaria.leradlauncher.rom.bll.di.module;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ScreensaverRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreensaverDaoFactory implements Factory<ScreensaverRepository> {
  private final DaoModule module;

  public ScreensaverDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public ScreensaverRepository get() {
    return Preconditions.checkNotNull(module.provideScreensaverDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreensaverRepository> create(DaoModule module) {
    return new ScreensaverDaoFactory(module);
  }
}
