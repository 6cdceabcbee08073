/*
 * Supplies HistoryDao objects by calling DaoModule.provideHistoryDao, which builds an
 * ImpressionAppDaoImpl; create simply wraps the constructor.
 */
package com.dalsaria.leard.leradlauncher.provider.di.dao;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.HistoryDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryDaoFactory implements Factory<HistoryDao> {
  private final DaoModule module;

  public HistoryDaoFactory(DaoModule module) {
    this.module = module;
  }

  public static Factory<HistoryDao> create(DaoModule module) {
    return new HistoryDaoFactory(module);
  }

  @Override public HistoryDao get() {
    // Each call delegates anew, so no instance is cached; a null result throws
    // NullPointerException.
    return Preconditions
        .checkNotNull(module.provideHistoryDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
