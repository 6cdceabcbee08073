package com.dalsaria.leradlauncher.rom.bll.remote.feed;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class SearchRepositoryMembersInjector implements MembersInjector<SearchRepository> {
  private final Provider<RequestFactory> httpClientProvider;

  public SearchRepositoryMembersInjector(final Provider<RequestFactory> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<SearchRepository> create(
      final Provider<RequestFactory> httpClientProvider) {
    return new SearchRepositoryMembersInjector(httpClientProvider);
  }

  @Override
    public void injectMembers(final SearchRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    else {
      instance.httpClient = httpClientProvider.get();
    }
  }

  public static void injectHttpClient(final SearchRepository instance,
      final Provider<RequestFactory> httpClientProvider) {
    instance.httpClient = httpClientProvider.get();
  }
}
