package com.dalsaria.leradlauncher.rom.bll.di.module;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.FastUploadFileInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory over provideCacheDao. get() yields a new FastUploadFileInfoDao per call unless wrapped by a scoped
 * provider.
 */
public final class CacheDaoFactory implements Factory<FastUploadFileInfoDao> {
  private final DaoModule module;

  public CacheDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public FastUploadFileInfoDao get() {
    // A null result throws NullPointerException here instead of propagating to callers.
    return Preconditions.checkNotNull(module.provideCacheDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FastUploadFileInfoDao> create(DaoModule module) {
    return new CacheDaoFactory(module);
  }
}
