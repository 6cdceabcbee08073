package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class SportRepositoryMembersInjector implements MembersInjector<SportRepository> {
  private final Provider<RequestFactory> requestFactoryProvider;

  public SportRepositoryMembersInjector(Provider<RequestFactory> requestFactoryProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public void injectMembers(SportRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.requestManager = requestFactoryProvider.get();
  }

  public static MembersInjector<SportRepository> create(Provider<RequestFactory> requestFactoryProvider) {
    return new SportRepositoryMembersInjector(requestFactoryProvider);
  }
}
