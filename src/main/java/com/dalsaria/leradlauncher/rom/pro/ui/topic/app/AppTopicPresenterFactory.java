package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import mvp.support.base.core.view.BaseView;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppTopicPresenterFactory implements Factory<AppTopicPresenter> {
  private final MembersInjector<AppTopicPresenter> membersInjector;
  private final Provider<BaseView> baseViewProvider;

  public AppTopicPresenterFactory(MembersInjector<AppTopicPresenter> membersInjector, Provider<BaseView> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public AppTopicPresenter get() {
    // The constructor runs first, then field injection sets repository; loadFeed must not run
    // before this returns.
    return MembersInjectors.injectMembers(membersInjector, new AppTopicPresenter(baseViewProvider.get()));
  }

  public static Factory<AppTopicPresenter> create(MembersInjector<AppTopicPresenter> membersInjector, Provider<BaseView> baseViewProvider) {
    return new AppTopicPresenterFactory(membersInjector, baseViewProvider);
  }
}
