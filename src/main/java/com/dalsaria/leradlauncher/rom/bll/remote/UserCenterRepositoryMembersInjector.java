package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ChannelDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.LocalStore;

import javax.inject.Provider;

public final class UserCenterRepositoryMembersInjector implements MembersInjector<UserCenterRepository> {
  private final Provider<RequestFactory> requestFactoryProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  public UserCenterRepositoryMembersInjector(Provider<RequestFactory> requestFactoryProvider, Provider<LocalStore> localStoreProvider, Provider<ChannelDao> channelDaoProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
    this.localStoreProvider = localStoreProvider;
    this.channelDaoProvider = channelDaoProvider;
  }

  @Override
  public void injectMembers(UserCenterRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.requester = requestFactoryProvider.get();
    instance.localStore = localStoreProvider.get();
    instance.channelDao = channelDaoProvider.get();
  }

  public static MembersInjector<UserCenterRepository> create(Provider<RequestFactory> requestFactoryProvider, Provider<LocalStore> localStoreProvider, Provider<ChannelDao> channelDaoProvider) {
    return new UserCenterRepositoryMembersInjector(requestFactoryProvider, localStoreProvider, channelDaoProvider);
  }
}
