package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class LoginRepositoryMembersInjector implements MembersInjector<LoginRepository> {
  private final Provider<RequestFactory> httpClientProvider;

  public LoginRepositoryMembersInjector(final Provider<RequestFactory> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<LoginRepository> create(
      final Provider<RequestFactory> httpClientProvider) {
    return new LoginRepositoryMembersInjector(httpClientProvider);
  }

  @Override
    public void injectMembers(final LoginRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    else {
      instance.httpClient = httpClientProvider.get();
    }
  }

  public static void injectHttpClient(final LoginRepository instance,
      final Provider<RequestFactory> httpClientProvider) {
    instance.httpClient = httpClientProvider.get();
  }
}
