/*
 * Dagger members injector that sets AppTopicActivity's package-private appTopicPresenter field
 * from a provider. injectMembers rejects a null activity, and the static injectPresenter performs
 * the same assignment without that check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppTopicActivityMembersInjector implements MembersInjector<AppTopicActivity> {
  private final Provider<AppTopicPresenter> appTopicPresenterProvider;

  public AppTopicActivityMembersInjector(Provider<AppTopicPresenter> appTopicPresenterProvider) {
    this.appTopicPresenterProvider = appTopicPresenterProvider;
  }

  public static MembersInjector<AppTopicActivity> create(Provider<AppTopicPresenter> appTopicPresenterProvider) {
    return new AppTopicActivityMembersInjector(appTopicPresenterProvider);
  }

  @Override
  public void injectMembers(AppTopicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share a presenter depends on the
    // provider's scope.
    instance.appTopicPresenter = appTopicPresenterProvider.get();
  }

  public static void injectPresenter(AppTopicActivity instance, Provider<AppTopicPresenter> presenterProvider) {
    instance.appTopicPresenter = presenterProvider.get();
  }
}
