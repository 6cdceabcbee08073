/*
 * Supplies the ChildInfoDao binding by delegating to DaoModule.provideChildInfoDao, which builds a
 * ChildInfoDaoImpl; the factory keeps a single module reference, set once by the constructor or by
 * the static create method.
 */
package com.dalsaria.leard.leradlauncher.provider.di.dao;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ChildInfoDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceDaoFactory implements Factory<ChildInfoDao> {
  private final DaoModule module;

  public DeviceDaoFactory(DaoModule module) {
    this.module = module;
  }

  public static Factory<ChildInfoDao> create(DaoModule module) {
    return new DeviceDaoFactory(module);
  }

  /**
   * Nothing is cached: each get() calls provideChildInfoDao() again, and a null result throws
   * NullPointerException.
   */
  @Override public ChildInfoDao get() {
    return Preconditions
        .checkNotNull(module.provideChildInfoDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
