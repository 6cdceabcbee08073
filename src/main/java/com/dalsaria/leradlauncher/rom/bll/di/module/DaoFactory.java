/*
 * Supplies ChildInfoDao by calling DaoModule.provideDao on every get(), so without a scoped
 * wrapper each call yields a fresh ChildInfoDaoImpl; a null result fails checkNotNull with a
 * NullPointerException.
 */
package com.dalsaria.leradlauncher.rom.bll.di.module;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ChildInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoFactory implements Factory<ChildInfoDao> {
  private final DaoModule module;

  public DaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public ChildInfoDao get() {
    return Preconditions.checkNotNull(module.provideDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChildInfoDao> create(DaoModule module) {
    return new DaoFactory(module);
  }
}
