/*
 * Supplies TaskDao objects via DaoModule.provideTaskDao, backed by SystemPackDaoImpl; create wraps
 * the constructor.
 */
package com.dalsaria.leard.leradlauncher.provider.di.dao;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.TaskDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskDaoFactory implements Factory<TaskDao> {
  private final DaoModule module;

  public TaskDaoFactory(DaoModule module) {
    this.module = module;
  }

  public static Factory<TaskDao> create(DaoModule module) {
    return new TaskDaoFactory(module);
  }

  @Override public TaskDao get() {
    // Each call builds through the module with no caching, and a null result throws
    // NullPointerException.
    return Preconditions
        .checkNotNull(module.provideTaskDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
