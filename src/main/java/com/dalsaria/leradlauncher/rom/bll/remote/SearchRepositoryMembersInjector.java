package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class SearchRepositoryMembersInjector implements MembersInjector<SearchRepository> {
  private final Provider<RequestFactory> requestFactoryProvider;

  public SearchRepositoryMembersInjector(Provider<RequestFactory> requestFactoryProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public void injectMembers(SearchRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchApi = requestFactoryProvider.get();
  }

  public static MembersInjector<SearchRepository> create(Provider<RequestFactory> requestFactoryProvider) {
    return new SearchRepositoryMembersInjector(requestFactoryProvider);
  }
}
