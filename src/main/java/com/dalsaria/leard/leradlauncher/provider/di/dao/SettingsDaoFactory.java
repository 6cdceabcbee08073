/*
 * Supplies the LocalStore binding by delegating to DaoModule.provideLocalStore, which builds a
 * LocalPlayRecordDaoImpl; the module reference is set once through the constructor or the static
 * create method and is the factory's only state.
 */
package com.dalsaria.leard.leradlauncher.provider.di.dao;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.LocalStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsDaoFactory implements Factory<LocalStore> {
  private final DaoModule module;

  public SettingsDaoFactory(DaoModule module) {
    this.module = module;
  }

  public static Factory<LocalStore> create(DaoModule module) {
    return new SettingsDaoFactory(module);
  }

  /**
   * Nothing is cached: each get() calls provideLocalStore() again, and a null result throws
   * NullPointerException.
   */
  @Override public LocalStore get() {
    return Preconditions
        .checkNotNull(module.provideLocalStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
