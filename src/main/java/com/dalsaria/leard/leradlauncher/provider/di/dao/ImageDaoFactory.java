/*
 * Supplies ImageDao objects from DaoModule.provideImageDao, backed by UserDaoImpl; the only state
 * is the module passed at construction.
 */
package com.dalsaria.leard.leradlauncher.provider.di.dao;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ImageDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageDaoFactory implements Factory<ImageDao> {
  private final DaoModule module;

  public ImageDaoFactory(DaoModule module) {
    this.module = module;
  }

  public static Factory<ImageDao> create(DaoModule module) {
    return new ImageDaoFactory(module);
  }

  @Override public ImageDao get() {
    // Not cached: every call builds through the module, and a null result is rejected with
    // NullPointerException.
    return Preconditions
        .checkNotNull(module.provideImageDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
