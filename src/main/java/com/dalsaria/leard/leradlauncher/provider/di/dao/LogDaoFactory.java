/*
 * Supplies the AppConfig binding by calling DaoModule.provideAppConfig, which builds a
 * UserPreferenceDaoImpl; the module reference is fixed at construction, and create is a static
 * shortcut for the constructor.
 */
package com.dalsaria.leard.leradlauncher.provider.di.dao;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogDaoFactory implements Factory<AppConfig> {
  private final DaoModule module;

  public LogDaoFactory(DaoModule module) {
    this.module = module;
  }

  public static Factory<AppConfig> create(DaoModule module) {
    return new LogDaoFactory(module);
  }

  /**
   * Nothing is cached: each get() calls provideAppConfig() again, and a null result throws
   * NullPointerException.
   */
  @Override public AppConfig get() {
    return Preconditions
        .checkNotNull(module.provideAppConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
