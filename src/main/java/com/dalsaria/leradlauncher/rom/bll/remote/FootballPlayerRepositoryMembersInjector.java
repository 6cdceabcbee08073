package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class FootballPlayerRepositoryMembersInjector implements MembersInjector<FootballPlayerRepository> {
  private final Provider<RequestFactory> requestFactoryProvider;

  public FootballPlayerRepositoryMembersInjector(Provider<RequestFactory> requestFactoryProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public void injectMembers(FootballPlayerRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = requestFactoryProvider.get();
  }

  public static MembersInjector<FootballPlayerRepository> create(Provider<RequestFactory> requestFactoryProvider) {
    return new FootballPlayerRepositoryMembersInjector(requestFactoryProvider);
  }
}
