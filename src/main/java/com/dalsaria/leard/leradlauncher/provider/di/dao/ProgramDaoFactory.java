/*
 * Supplies the AppLocalRepository binding by delegating to DaoModule.provideAppLocalRepository,
 * which builds a MineAppDaoImpl; the factory stores only the module, set once through the
 * constructor or the static create method, and holds no instance between calls.
 */
package com.dalsaria.leard.leradlauncher.provider.di.dao;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppLocalRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgramDaoFactory implements Factory<AppLocalRepository> {
  private final DaoModule module;

  public ProgramDaoFactory(DaoModule module) {
    this.module = module;
  }

  public static Factory<AppLocalRepository> create(DaoModule module) {
    return new ProgramDaoFactory(module);
  }

  /**
   * Nothing is cached: each get() calls provideAppLocalRepository() again, and a null result throws
   * NullPointerException.
   */
  @Override public AppLocalRepository get() {
    return Preconditions
        .checkNotNull(module.provideAppLocalRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
