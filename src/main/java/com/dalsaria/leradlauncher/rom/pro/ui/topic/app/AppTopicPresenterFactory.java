/*
 * Dagger factory that builds a new AppTopicPresenter on each get. The presenter is built in two
 * steps: the constructor receives a Viewer from baseViewProvider, then membersInjector fills the
 * injected fields.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppTopicPresenterFactory implements Factory<AppTopicPresenter> {
  private final MembersInjector<AppTopicPresenter> membersInjector;
  private final Provider<Viewer> baseViewProvider;

  public AppTopicPresenterFactory(MembersInjector<AppTopicPresenter> membersInjector, Provider<Viewer> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public AppTopicPresenter get() {
    // The presenter is complete only after injectMembers returns, because loadFeed depends on the
    // injected repository.
    return MembersInjectors.injectMembers(membersInjector, new AppTopicPresenter(baseViewProvider.get()));
  }

  public static Factory<AppTopicPresenter> create(MembersInjector<AppTopicPresenter> membersInjector, Provider<Viewer> baseViewProvider) {
    return new AppTopicPresenterFactory(membersInjector, baseViewProvider);
  }
}
