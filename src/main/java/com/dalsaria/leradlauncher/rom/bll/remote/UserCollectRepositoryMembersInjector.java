package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class UserCollectRepositoryMembersInjector implements MembersInjector<UserCollectRepository> {
  private final Provider<RequestFactory> requestFactoryProvider;

  public UserCollectRepositoryMembersInjector(Provider<RequestFactory> requestFactoryProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public void injectMembers(UserCollectRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.requester = requestFactoryProvider.get();
  }

  public static MembersInjector<UserCollectRepository> create(Provider<RequestFactory> requestFactoryProvider) {
    return new UserCollectRepositoryMembersInjector(requestFactoryProvider);
  }
}
