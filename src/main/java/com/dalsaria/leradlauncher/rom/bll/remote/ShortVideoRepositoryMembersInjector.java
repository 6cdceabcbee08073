package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class ShortVideoRepositoryMembersInjector implements MembersInjector<ShortVideoRepository> {
  private final Provider<RequestFactory> requestFactoryProvider;

  public ShortVideoRepositoryMembersInjector(Provider<RequestFactory> requestFactoryProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public void injectMembers(ShortVideoRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = requestFactoryProvider.get();
  }

  public static MembersInjector<ShortVideoRepository> create(Provider<RequestFactory> requestFactoryProvider) {
    return new ShortVideoRepositoryMembersInjector(requestFactoryProvider);
  }
}
