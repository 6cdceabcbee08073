package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class AppRecommendPresenterMembersInjector implements MembersInjector<AppRecommendPresenter> {
  private final Provider<RequestFactory> requestFactoryProvider;

  public AppRecommendPresenterMembersInjector(Provider<RequestFactory> requestFactoryProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public void injectMembers(AppRecommendPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiProvider = requestFactoryProvider.get();
  }

  public static MembersInjector<AppRecommendPresenter> create(Provider<RequestFactory> requestFactoryProvider) {
    return new AppRecommendPresenterMembersInjector(requestFactoryProvider);
  }
}
