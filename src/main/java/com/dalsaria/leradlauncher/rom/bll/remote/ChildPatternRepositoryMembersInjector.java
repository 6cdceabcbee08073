package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class ChildPatternRepositoryMembersInjector implements MembersInjector<ChildPatternRepository> {
  private final Provider<RequestFactory> requestFactoryProvider;

  public ChildPatternRepositoryMembersInjector(Provider<RequestFactory> requestFactoryProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public void injectMembers(ChildPatternRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = requestFactoryProvider.get();
  }

  public static MembersInjector<ChildPatternRepository> create(Provider<RequestFactory> requestFactoryProvider) {
    return new ChildPatternRepositoryMembersInjector(requestFactoryProvider);
  }
}
