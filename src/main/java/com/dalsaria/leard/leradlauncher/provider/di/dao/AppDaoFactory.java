/*
 * Hands out AppDao objects by delegating to DaoModule.provideAppDao, which builds an
 * AppUpdateDaoImpl; the factory holds only the module reference.
 */
package com.dalsaria.leard.leradlauncher.provider.di.dao;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDaoFactory implements Factory<AppDao> {
  private final DaoModule module;

  public AppDaoFactory(DaoModule module) {
    this.module = module;
  }

  public static Factory<AppDao> create(DaoModule module) {
    return new AppDaoFactory(module);
  }

  @Override public AppDao get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions
        .checkNotNull(module.provideAppDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
