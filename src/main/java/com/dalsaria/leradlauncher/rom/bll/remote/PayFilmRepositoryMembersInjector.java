package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class PayFilmRepositoryMembersInjector implements MembersInjector<PayFilmRepository> {
  private final Provider<RequestFactory> httpClientProvider;

  public PayFilmRepositoryMembersInjector(final Provider<RequestFactory> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<PayFilmRepository> create(
      final Provider<RequestFactory> httpClientProvider) {
    return new PayFilmRepositoryMembersInjector(httpClientProvider);
  }

  @Override
    public void injectMembers(final PayFilmRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    else {
      instance.httpClient = httpClientProvider.get();
    }
  }

  public static void injectHttpClient(final PayFilmRepository instance,
      final Provider<RequestFactory> httpClientProvider) {
    instance.httpClient = httpClientProvider.get();
  }
}
