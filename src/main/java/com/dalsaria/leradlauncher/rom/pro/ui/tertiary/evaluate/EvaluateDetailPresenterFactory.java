package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateDetailPresenterFactory implements Factory<EvaluateDetailPresenter> {
  private final MembersInjector<EvaluateDetailPresenter> membersInjector;

  private final Provider<Viewer> viewerProvider;

  public EvaluateDetailPresenterFactory(
      MembersInjector<EvaluateDetailPresenter> membersInjector, Provider<Viewer> viewerProvider) {
    this.membersInjector = membersInjector;
    this.viewerProvider = viewerProvider;
  }

  @Override
  public EvaluateDetailPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new EvaluateDetailPresenter(viewerProvider.get()));
  }

  public static Factory<EvaluateDetailPresenter> create(
      MembersInjector<EvaluateDetailPresenter> membersInjector, Provider<Viewer> viewerProvider) {
    return new EvaluateDetailPresenterFactory(membersInjector, viewerProvider);
  }
}
