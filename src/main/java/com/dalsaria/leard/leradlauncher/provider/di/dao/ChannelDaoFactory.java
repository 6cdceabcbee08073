/*
 * Hands out ChannelDao objects through DaoModule.provideChannelDao, whose implementation is
 * DeviceInfoDaoImpl; create is a static shortcut for the constructor.
 */
package com.dalsaria.leard.leradlauncher.provider.di.dao;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ChannelDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelDaoFactory implements Factory<ChannelDao> {
  private final DaoModule module;

  public ChannelDaoFactory(DaoModule module) {
    this.module = module;
  }

  public static Factory<ChannelDao> create(DaoModule module) {
    return new ChannelDaoFactory(module);
  }

  @Override public ChannelDao get() {
    // No caching: each get() yields whatever the module builds, which is a new DeviceInfoDaoImpl
    // per call.
    return Preconditions
        .checkNotNull(module.provideChannelDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
