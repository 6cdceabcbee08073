/*
 * Creates AppDetailPresenter instances for injection. Each get builds a new presenter around the
 * Viewer from viewProvider. It then passes the presenter through the members injector, so its
 * service fields are set before it is returned. create is a static shortcut for the constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppDetailPresenterFactory implements Factory<AppDetailPresenter> {
  private final MembersInjector<AppDetailPresenter> membersInjector;

  private final Provider<Viewer> viewProvider;

  public AppDetailPresenterFactory(
      MembersInjector<AppDetailPresenter> membersInjector, Provider<Viewer> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public AppDetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AppDetailPresenter(viewProvider.get()));
  }

  public static Factory<AppDetailPresenter> create(
      MembersInjector<AppDetailPresenter> membersInjector, Provider<Viewer> viewProvider) {
    return new AppDetailPresenterFactory(membersInjector, viewProvider);
  }
}
